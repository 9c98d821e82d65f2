// Stand-in for the AppLovin SDK, which is not served here: a preloaded ad is held until shown.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {
    private final Context context;
    private AppLovinAd preloaded;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            public void adReceived(AppLovinAd ad) {
                preloaded = ad;
                listener.adReceived(ad);
            }

            public void failedToReceiveAd(int errorCode) {
                listener.failedToReceiveAd(errorCode);
            }
        });
    }

    /**
     * Only logs and drops the held ad here; AppLovin plays the rewarded ad on screen.
     */
    public void show(Activity activity) {
        if (preloaded == null) {
            Log.d("AppLovinIncentivized", "no preloaded ad to show");
            return;
        }
        Log.d("AppLovinIncentivized", "shown " + preloaded);
        preloaded = null;
    }
}
