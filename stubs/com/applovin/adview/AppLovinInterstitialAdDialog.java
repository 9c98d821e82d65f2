// Stand-in for the AppLovin SDK, which is not served here: showing an ad logs it and tells the
// display listener.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private final Activity activity;
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog(Activity activity) {
        this.activity = activity;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * Ignored in this stub; AppLovin keeps this listener and calls it when the ad is clicked.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
    }

    public void showAndRender(AppLovinAd ad) {
        Log.d("AppLovinInterstitial", "shown " + ad + " on " + activity.getLocalClassName());
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
    }
}
