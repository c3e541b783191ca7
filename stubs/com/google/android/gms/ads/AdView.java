// Stand-in for the AdMob SDK (Google Mobile Ads), which no registry here serves: it sends no requests;
// ads load at once while the device is online (else the load fails) and play through when shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
