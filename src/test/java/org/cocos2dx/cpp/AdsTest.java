/*
 * Drives the ad calls of the ArmoredSDK made by a freshly set-up AppActivity and checks their
 * effects through the dialogs shown and the log lines the SDK stubs write. The stub SDKs hand back
 * loads and caches by posting to the main looper. Each test therefore asserts once before idling
 * the looper, to pin down what happens synchronously, and again after.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.garvavo.dialog.AdLoadingDialog;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    /**
     * Read after the activity field, because field initializers run in order and onCreate is what
     * assigns AppActivity.armoredSDK.
     */
    private final ArmoredSDK sdk = AppActivity.armoredSDK;

    /**
     * Advances the main looper's clock by millis and runs every task due by then; idleFor(0) runs
     * only what is already due.
     */
    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showFullAdShowsTheLoadingDialogUntilTheInterstitialArrives() {
        sdk.showFullAd();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AdLoadingDialog);
        assertTrue(loading.isShowing());
        assertFalse(Logs.has("AppLovinInterstitial", "shown"));

        // The AppLovin load that showFullAd posted is delivered here, and the loading dialog is
        // expected to close as the interstitial shows.
        idleFor(0);
        assertFalse(loading.isShowing());
        assertTrue(Logs.has("AppLovinInterstitial", "shown"));
        assertTrue(Logs.has("TAG", "Interstitial Displayed"));
    }

    @Test
    public void showFullAdWithoutConnectionLoadsNothing() {
        // With no network, showFullAd is expected to show no loading dialog and request no ad.
        StoreAndSharingTest.allNetworksDown(activity);
        sdk.showFullAd();
        idleFor(0);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(Logs.has("AppLovinInterstitial", "shown"));
    }

    @Test
    public void displayVideoAdsTriesChartboostThenHeyzapThenAppLovin() {
        // Lets the Chartboost caching scheduled five seconds after launch run, so a rewarded video
        // is waiting for the first call.
        idleFor(5000);
        sdk.displayVideoAds();
        assertTrue(Logs.has("Chartboost", "shown rewarded video Default"));
        // Showing removed Chartboost's cached video, so this second call is expected to fall
        // through to Heyzap, and the third to AppLovin.
        sdk.displayVideoAds();
        assertTrue(Logs.has("HeyzapVideo", "shown"));
        sdk.displayVideoAds();
        assertTrue(Logs.has("AppLovinIncentivized", "shown"));

        // A new rewarded video is expected 3000 ms after the displays: absent at 2900 ms, present
        // once another 100 ms reaches 3000.
        idleFor(2900);
        assertFalse(Chartboost.hasRewardedVideo("Default"));
        idleFor(100);
        assertTrue(Chartboost.hasRewardedVideo("Default"));
    }

    @Test
    public void chartboostCacheCallsCacheTheirPlacementAndMoreAppsIsCachedAgainAfterShowing() {
        // All three cache calls only post to the main looper, so nothing is logged until
        // idleFor(0).
        sdk.CacheChartboost_FULLAD();
        sdk.CacheChartboost_MOREAPP();
        sdk.Cache_Chartboost_VIDEOADD();
        idleFor(0);
        assertTrue(Logs.has("Chartboost", "cached interstitial Default"));
        assertTrue(Logs.has("Chartboost", "cached rewarded video Default"));
        assertTrue(Logs.has("Chartboost", "cached more apps Default"));

        // Clearing the log lets the later cached-more-apps check prove a fresh cache made after
        // showing.
        ShadowLog.clear();
        sdk.showChartboost_MOREAPP();
        assertTrue(Logs.has("Chartboost", "shown more apps Default"));
        idleFor(0);
        assertTrue(Logs.has("Chartboost", "cached more apps Default"));
    }

    @Test
    public void showChartboostFullAdShowsHeyzapsInterstitial() {
        // Despite the method name, the expected effect is a Heyzap interstitial.
        sdk.showChartboost_FULLAD();
        assertTrue(Logs.has("HeyzapInterstitial", "shown"));
    }

    @Test
    public void showAdPutsTheBannerIntoTheAdContainerAndLoadsItWithChartboostExtras() {
        sdk.showAd();
        // The content view holds the activity's FrameLayout, whose first child is the ad
        // container.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup adContainer = (ViewGroup) frame.getChildAt(0);
        assertEquals(1, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        assertTrue(Logs.has("AdView", "banner YOUR_ADMOB_BANNER_ID loaded with extras {ChartboostAdapter=Bundle["));
        assertTrue(Logs.has("AdView", "CBFrameworkCocos2dx"));
    }
}
