// Stand-in for Google Mobile Ads, which is not served here: a plain coloured view of the banner's
// size; a load logs its unit id and the request's network extras, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.widthDp * density));
        setMinimumHeight((int) (size.heightDp * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Logs only; the real AdView fetches an ad.
     */
    public void loadAd(AdRequest request) {
        Log.d("AdView", "banner " + adUnitId + " loaded with extras " + request.networkExtras);
    }
}
