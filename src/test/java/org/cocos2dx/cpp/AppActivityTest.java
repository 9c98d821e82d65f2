/*
 * Launches AppActivity under Robolectric and checks what onCreate sets up at once and what it
 * schedules. At once, the static SDK field is set, a RelativeLayout is the frame's first child,
 * and Chartboost is started with the configured id and signature. Chartboost caching must then run
 * at five seconds and not before.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchStartsTheSdksAndCachesChartboostFiveSecondsLater() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertNotNull(AppActivity.armoredSDK);
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frame = (FrameLayout) content.getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof RelativeLayout);
        assertTrue(Logs.has("Chartboost", "app id YOUR_CHARTBOOST_APP_ID and signature YOUR_CHARTBOOST_SIGNATURE"));

        // At 4900 ms the AppLovin status is already logged but no Chartboost cache has run yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(Logs.has("APLOVIN AD STATUS", "TRUE"));
        assertFalse(Logs.has("Chartboost", "cached"));

        // Another 100 ms reaches 5000 ms, when all three Chartboost locations get cached.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Logs.has("Chartboost", "cached rewarded video Default"));
        assertTrue(Logs.has("Chartboost", "cached more apps Default"));
        assertTrue(Logs.has("Chartboost", "cached interstitial Default"));
    }
}
