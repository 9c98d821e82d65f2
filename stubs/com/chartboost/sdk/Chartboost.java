// Stand-in for the Chartboost SDK, which is not served here: no network. A cache request fills
// its location on a later turn of the main looper; a cached location stays cached until shown.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static final Set<String> interstitials = new HashSet<String>();
    private static final Set<String> moreApps = new HashSet<String>();
    private static final Set<String> rewardedVideos = new HashSet<String>();

    public enum CBFramework {
        CBFrameworkCocos2dx
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "started with app id " + appId + " and signature " + appSignature);
    }

    /**
     * Empty here; Chartboost uses this call to follow the activity's lifecycle.
     */
    public static void onCreate(Activity activity) {
    }

    /**
     * A fixed text, where Chartboost returns its SDK version.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setAutoCacheAds(boolean autoCache) {
        Log.d(TAG, "auto cache " + autoCache);
    }

    public static void cacheInterstitial(String location) {
        cache(interstitials, "interstitial", location);
    }

    public static void cacheMoreApps(String location) {
        cache(moreApps, "more apps", location);
    }

    public static void cacheRewardedVideo(String location) {
        cache(rewardedVideos, "rewarded video", location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showMoreApps(String location) {
        show(moreApps, "more apps", location);
    }

    public static void showRewardedVideo(String location) {
        show(rewardedVideos, "rewarded video", location);
    }

    private static void cache(final Set<String> cached, final String kind, final String location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                cached.add(location);
                Log.d(TAG, "cached " + kind + " " + location);
            }
        });
    }

    /**
     * Only logs and forgets the location; Chartboost puts the ad on screen.
     */
    private static void show(Set<String> cached, String kind, String location) {
        if (cached.remove(location)) {
            Log.d(TAG, "shown " + kind + " " + location);
        } else {
            Log.d(TAG, "no " + kind + " cached at " + location);
        }
    }
}
