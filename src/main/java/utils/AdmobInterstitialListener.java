package utils;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps Utils.interstitialAdMobLoaded in step with the interstitial and reloads it once closed.
 * A failed load drops the interstitial, so the next show call builds and loads a new one.
 */
public class AdmobInterstitialListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Utils.interstitialAdMobLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Utils.mInterstitialAd = null;
    }

    @Override
    public void onAdClosed() {
        Utils.interstitialAdMobLoaded = false;
        Utils.refreshInterstitialAdMob();
    }
}
