// Stand-in for the AppLovin SDK, which is not served here: an ad that a load handed back.
package com.applovin.sdk;

public class AppLovinAd {
    private final AppLovinAdSize size;

    AppLovinAd(AppLovinAdSize size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "AppLovinAd[" + size + "]";
    }
}
