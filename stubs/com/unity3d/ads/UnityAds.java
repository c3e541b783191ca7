// Stand-in for the Unity Ads SDK, which no registry here serves: no network, every placement is
// ready once initialised and its ad plays through when shown.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
