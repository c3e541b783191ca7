// Stand-in for the AdMob SDK (Google Mobile Ads), which no registry here serves: it sends no requests;
// ads load at once while the device is online (else the load fails) and play through when shown.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
