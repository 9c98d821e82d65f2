// Stand-in for the Heyzap SDK, which is not served here: no network.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    public static void display(Activity activity) {
        Log.d("HeyzapInterstitial", "shown on " + activity.getLocalClassName());
    }
}
