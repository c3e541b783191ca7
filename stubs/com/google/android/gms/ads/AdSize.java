// Stand-in for the AdMob SDK (Google Mobile Ads), which no registry here serves: no network,
// ads load at once and play through when shown.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
