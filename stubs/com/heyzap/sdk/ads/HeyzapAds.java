// Stand-in for the Heyzap SDK, which is not served here.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
    public static void start(String publisherId, Activity activity) {
        Log.d("HeyzapAds", "started with publisher id " + publisherId);
    }
}
