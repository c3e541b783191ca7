package utils;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps Utils.interstitialAdMobLoaded in step with the interstitial and reloads it once closed.
 */
public class AdmobInterstitialListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Utils.interstitialAdMobLoaded = true;
    }

    @Override
    public void onAdClosed() {
        Utils.interstitialAdMobLoaded = false;
        Utils.refreshInterstitialAdMob();
    }
}
