// Stand-in for the Heyzap SDK, which is not served here: no network. A fetch makes a video
// available on a later turn of the main looper; it stays available until displayed.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VideoAd {
    private static boolean available;

    public static void fetch() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                available = true;
            }
        });
    }

    public static boolean isAvailable() {
        return available;
    }

    public static void display(Activity activity) {
        if (available) {
            available = false;
            Log.d("HeyzapVideo", "shown on " + activity.getLocalClassName());
        } else {
            Log.d("HeyzapVideo", "no video fetched");
        }
    }
}
