// Stand-in for the AppLovin SDK, which is not served here: one instance per process.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Only creates the instance and logs, unlike AppLovin, which sets up its SDK here.
     */
    public static void initializeSdk(Context context) {
        getInstance(context);
        Log.d("AppLovinSdk", "initialized for " + context.getPackageName());
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
