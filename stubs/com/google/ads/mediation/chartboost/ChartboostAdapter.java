// Stand-in for the AdMob mediation adapter for Chartboost, which is not served here: its extras
// builder writes the framework into the bundle that an ad request carries.
package com.google.ads.mediation.chartboost;

import android.os.Bundle;

import com.chartboost.sdk.Chartboost;

public class ChartboostAdapter {
    public static class ChartboostExtrasBundleBuilder {
        private final Bundle extras = new Bundle();

        public ChartboostExtrasBundleBuilder setFramework(Chartboost.CBFramework framework, String version) {
            extras.putString("framework", framework.name());
            extras.putString("framework_version", version);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
