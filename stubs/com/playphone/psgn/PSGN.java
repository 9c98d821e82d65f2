// Stand-in for the PlayPhone SDK, which is not served here: no network. It keeps its properties;
// init completes on a later turn of the main looper when a secret key is set, and fails without.
package com.playphone.psgn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class PSGN {
    private static final HashMap<String, Object> properties = new HashMap<String, Object>();

    public static void setProperty(String key, String value, Activity activity) {
        properties.put(key, value);
    }

    public static void init(Activity activity, final PSGNHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                HashMap<String, Object> values = new HashMap<String, Object>(properties);
                if (properties.get(PSGNConst.PROPERTY_SECRET_KEY) != null) {
                    handler.onComplete(values);
                } else {
                    handler.onFail(values);
                }
            }
        });
    }

    public static void doAction(String action) {
        if (PSGNConst.PSGN_SHOW_ICON.equals(action)) {
            Log.d("PSGN", "icon shown with gravity " + properties.get(PSGNConst.PROPERTY_ICON_GRAVITY));
        }
    }
}
