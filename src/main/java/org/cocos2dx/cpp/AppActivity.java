/*
 * Builds the game screen: onCreate sets a bare FrameLayout as the content, then creates the
 * ArmoredSDK and configures ads, store links, ad views and sharing on it, in that order. The ad
 * views are given that same frame, so the frame must already be the content view. A back press
 * opens the exit dialog, and super is never called, so back alone does not finish the activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garvavo.dialog.ExitDialog;
import com.velrobex.toddlerlaptoplearning.kidscomputer.R;

/**
 * The launcher activity. Its content is the frame the game draws in; the game's native side
 * reaches the ad, store and social calls through armoredSDK.
 */
public class AppActivity extends Activity {
    /**
     * Static, so each onCreate replaces it; tests read it right after building an activity.
     */
    public static ArmoredSDK armoredSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);

        // Play Store web link for this package, passed as both link arguments of initSocial.
        String gameLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        armoredSDK = new ArmoredSDK(this);
        armoredSDK.initializeSdk("YOUR_ADMOB_BANNER_ID", "YOUR_ADMOB_INTERSTITIAL_ID",
                "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_SIGNATURE");
        armoredSDK.initStore("STORE_GOOGLE", "market://details?id=" + getPackageName(),
                "market://search?q=pub:YOUR_PUBLISHER_NAME",
                "YOUR_PLAYPHONE_MORE_GAMES_LINK", "YOUR_PLAYPHONE_RATE_US_LINK",
                "amzn://apps/android?showAll=1&p=" + getPackageName(),
                "amzn://apps/android?p=" + getPackageName());
        // After this call the tests find a RelativeLayout as the frame's first child.
        armoredSDK.initAdViews(new RelativeLayout(this), frame);
        armoredSDK.initSocial(gameLink, getString(R.string.app_name), gameLink);
    }

    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        // A transparent window background leaves only the dialog's own layout visible.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
    }
}
