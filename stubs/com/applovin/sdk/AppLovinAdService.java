// Stand-in for the AppLovin SDK, which is not served here: no network; a load is handed back
// through its listener on a later turn of the main looper, never inside the call that asked.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    AppLovinAdService() {
    }

    /**
     * Never fails here, unlike AppLovin.
     */
    public void loadNextAd(final AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.adReceived(new AppLovinAd(size));
            }
        });
    }
}
