/*
 * Checks the ArmoredSDK's store links, sharing, connectivity test and screen height on a set-up
 * AppActivity, using Robolectric shadows. started records the activities the SDK launches.
 * packages lets a test install apps or register intent filters, so that a share or store link has
 * somewhere to go. Each test builds its own activity, so the SDK read from AppActivity.armoredSDK
 * is the one that activity's onCreate made. allNetworksDown is also used by AdsTest to cut off the
 * network.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StoreAndSharingTest {
    /**
     * The web link AppActivity builds from the package name; the SDK is expected to share it and
     * to fall back to it for rate-us.
     */
    private static final String GAMELINK = "https://play.google.com/store/apps/details?id=com.velrobex.toddlerlaptoplearning.kidscomputer";

    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final ArmoredSDK sdk = AppActivity.armoredSDK;
    private final ShadowActivity started = shadowOf(activity);
    private final ShadowPackageManager packages = shadowOf(activity.getPackageManager());

    /**
     * Each store gets its own recognizable URIs, so the links returned show which store was
     * picked. The order matches AppActivity's call: Google rate, Google more, PlayPhone more,
     * PlayPhone rate, Amazon more, Amazon rate.
     */
    private void initStore(String store) {
        sdk.initStore(store, "google://rate", "google://more", "playphone://more", "playphone://rate",
                "amazon://more", "amazon://rate");
    }

    private void assertLinks(String rate, String more) {
        sdk.rateUs();
        // getNextStartedActivity takes the oldest recorded intent, so rateUs and moreGames are
        // read back in the order they were called.
        Intent rateIntent = started.getNextStartedActivity();
        assertEquals(rate, rateIntent.getDataString());
        assertEquals(DialogsTest.STORE_FLAGS, rateIntent.getFlags() & DialogsTest.STORE_FLAGS);
        sdk.moreGames();
        assertEquals(more, started.getNextStartedActivity().getDataString());
    }

    /**
     * Registers the activity under the filter so the shadow package manager resolves matching
     * intents to it.
     */
    private void handle(String packageName, String activityName, IntentFilter filter) {
        ComponentName component = new ComponentName(packageName, activityName);
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void eachStoreSetsItsLinksAndPlayPhoneShowsItsIconOnceInitCompletes() {
        initStore("STORE_AMAZONE");
        assertLinks("amazon://rate", "amazon://more");
        initStore("STORE_GOOGLE");
        assertLinks("google://rate", "google://more");
        sdk.initStore("STORE_UNKNOWN", "x://rate", "x://more", "x://more", "x://rate", "x://more", "x://rate");
        assertLinks("google://rate", "google://more");

        initStore("STORE_PLAYPHONE");
        assertLinks("playphone://rate", "playphone://more");
        // The PlayPhone icon is expected only after the main looper runs the work that initStore
        // posted.
        assertFalse(Logs.has("PSGN", "icon shown"));
        shadowOf(getMainLooper()).idle();
        assertTrue(Logs.has("PSGN", "icon shown with gravity 51"));
    }

    @Test
    public void rateUsFallsBackToTheGameLinkAndMoreGamesIgnoresAnUnhandledLink() {
        // With this on, startActivity throws when nothing resolves the intent, so only intents
        // that some activity can handle get recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        handle("com.android.browser", "com.android.browser.Browser", web);

        sdk.rateUs();
        assertEquals(GAMELINK, started.getNextStartedActivity().getDataString());
        sdk.moreGames();
        // The market search link has no handler either, and moreGames is expected to start nothing
        // and not throw.
        assertNull(started.getNextStartedActivity());
    }

    @Test
    public void shareAppOffersTheGameLinkInAChooser() {
        sdk.shareApp();
        Intent chooser = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Game!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertEquals("Kids Computer", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(GAMELINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareTwitterNeedsTwitterInstalled() {
        // Without the Twitter package installed, nothing is started.
        sdk.shareTwitter();
        assertNull(started.getNextStartedActivity());

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Installing the package is enough; the composer is started by explicit component, with no
        // intent filter registered.
        packages.installPackage(twitter);
        sdk.shareTwitter();
        Intent composer = started.getNextStartedActivity();
        assertEquals("com.twitter.android.composer.ComposerActivity", composer.getComponent().getClassName());
        assertEquals(GAMELINK, composer.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareFbGoesToFacebookOrElseFacebookLite() throws Exception {
        IntentFilter textShare = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        textShare.addCategory(Intent.CATEGORY_DEFAULT);
        // With no app handling text shares, nothing is started.
        sdk.shareFb();
        assertNull(started.getNextStartedActivity());

        handle("com.facebook.lite", "com.facebook.lite.composer.ShareActivity", textShare);
        sdk.shareFb();
        assertEquals("com.facebook.lite", started.getNextStartedActivity().getComponent().getPackageName());

        // Lite's filter is removed before the main app is registered, so this last share shows the
        // pick when only the main Facebook app handles it.
        packages.clearIntentFilterForActivity(new ComponentName("com.facebook.lite", "com.facebook.lite.composer.ShareActivity"));
        handle("com.facebook.katana", "com.facebook.composer.shareintent.ShareHandler", textShare);
        sdk.shareFb();
        Intent share = started.getNextStartedActivity();
        assertEquals("com.facebook.composer.shareintent.ShareHandler", share.getComponent().getClassName());
        assertEquals("Kids Computer", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(GAMELINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Clears wifi, mobile and the active network, the three sources hasConnection is expected to
     * consult.
     */
    static ShadowConnectivityManager allNetworksDown(AppActivity activity) {
        ShadowConnectivityManager connectivity = shadowOf(activity.getSystemService(ConnectivityManager.class));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setActiveNetworkInfo(null);
        return connectivity;
    }

    @Test
    public void hasConnectionOnWifiMobileOrAnotherActiveNetworkOnly() {
        ShadowConnectivityManager connectivity = allNetworksDown(activity);
        assertFalse(ArmoredSDK.hasConnection(activity));

        // Ethernet is set only as the active network, showing that any connected active network
        // counts.
        connectivity.setActiveNetworkInfo(connected(ConnectivityManager.TYPE_ETHERNET));
        assertTrue(ArmoredSDK.hasConnection(activity));
        connectivity.setActiveNetworkInfo(null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, connected(ConnectivityManager.TYPE_MOBILE));
        assertTrue(ArmoredSDK.hasConnection(activity));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected(ConnectivityManager.TYPE_WIFI));
        assertTrue(ArmoredSDK.hasConnection(activity));
    }

    /**
     * A connected, available NetworkInfo of the given type with subtype 0.
     */
    private static NetworkInfo connected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void getScreenHeightIsTheDisplayHeightInPixels() {
        assertEquals(1280, sdk.getScreenHeight());
    }
}
