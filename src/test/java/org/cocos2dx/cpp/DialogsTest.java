/*
 * Checks the exit, rate-us and ad-loading dialogs by pressing back on a set-up AppActivity and
 * clicking their buttons, taking the open dialog from ShadowDialog.getLatestDialog. A store button
 * counts as working when the next recorded activity intent has the VIEW action, the expected URI
 * and every STORE_FLAGS bit. The package-level helpers back and openRateUs are reused by
 * FeedbackMailTest to reach the feedback form.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.garvavo.dialog.AdLoadingDialog;
import com.garvavo.dialog.ExitDialog;
import com.garvavo.dialog.RateUsDialog;
import com.velrobex.toddlerlaptoplearning.kidscomputer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Store intents must carry at least these three flags; callers mask with them, so other flags
     * may also be set.
     */
    static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    static ExitDialog back(AppActivity activity) {
        activity.onBackPressed();
        // The cast fails the test if back opened anything other than an ExitDialog.
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        return exit;
    }

    static RateUsDialog openRateUs(AppActivity activity) {
        // Rate-us is reached the way a user would reach it, through the exit dialog's rate button.
        back(activity).findViewById(R.id.exit_btn_rate).performClick();
        return (RateUsDialog) ShadowDialog.getLatestDialog();
    }

    private void assertStoreOpened(String uri) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
        // Example: flags of these three plus FLAG_ACTIVITY_NEW_TASK still AND to STORE_FLAGS, but
        // dropping any one of the three makes the result differ.
        assertEquals(STORE_FLAGS, started.getFlags() & STORE_FLAGS);
    }

    @Test
    public void exitOkOpensTheNewGameAndCloses() {
        ExitDialog exit = back(activity);
        exit.findViewById(R.id.exit_btn_ok).performClick();
        // The exit OK button is expected to open a fixed store page for another package, not this
        // game's.
        assertStoreOpened("https://play.google.com/store/apps/details?id=panipurimaker.cookinggames");
        assertFalse(exit.isShowing());
    }

    @Test
    public void exitRateClosesAndShowsRateUs() {
        ExitDialog exit = back(activity);
        exit.findViewById(R.id.exit_btn_rate).performClick();
        assertFalse(exit.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitCancelCloses() {
        ExitDialog exit = back(activity);
        exit.findViewById(R.id.exit_btn_cancel).performClick();
        assertFalse(exit.isShowing());
    }

    @Test
    public void rateUsOkClosesAndOpensThisGamesStorePage() {
        RateUsDialog rate = openRateUs(activity);
        rate.findViewById(R.id.ok).performClick();
        assertFalse(rate.isShowing());
        assertStoreOpened("market://details?id=" + activity.getPackageName());
    }

    @Test
    public void rateUsNoSwapsThePanelsAndCancelCloses() {
        RateUsDialog rate = openRateUs(activity);
        // No keeps the dialog open and swaps the love-it panel for the suggestion panel, which
        // FeedbackMailTest fills in.
        rate.findViewById(R.id.no).performClick();
        assertTrue(rate.isShowing());
        assertEquals(View.VISIBLE, rate.findViewById(R.id.dlg_rate_suggestionLl).getVisibility());
        assertEquals(View.GONE, rate.findViewById(R.id.dlg_rate_loveItLl).getVisibility());

        rate.findViewById(R.id.dlg_rate_cancelBtn).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void adLoadingDialogRunsTheLoadingFrames() {
        // showFullAd is what shows an AdLoadingDialog; the looper is not idled, so the dialog is
        // still up.
        AppActivity.armoredSDK.showFullAd();
        AdLoadingDialog loading = (AdLoadingDialog) ShadowDialog.getLatestDialog();
        ImageView frames = loading.findViewById(R.id.ad_dialg_Iva);
        AnimationDrawable animation = (AnimationDrawable) frames.getBackground();
        assertEquals(R.drawable.loading_frames, shadowOf(animation).getCreatedFromResId());
        assertTrue(animation.isRunning());
        // The ImageView's background is expected to be inflated from loading_frames, with 15
        // frames, and already running.
        assertEquals(15, animation.getNumberOfFrames());
    }
}
