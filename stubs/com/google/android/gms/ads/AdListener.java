// Stand-in for the AdMob SDK (Google Mobile Ads), which no registry here serves: it sends no requests;
// ads load at once while the device is online (else the load fails) and play through when shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
