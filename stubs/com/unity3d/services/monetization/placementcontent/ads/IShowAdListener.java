// Stand-in for the Unity Ads SDK, which no registry here serves: no network, every placement is
// ready once initialised and its ad plays through when shown.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public interface IShowAdListener {
    void onAdStarted(String placementId);

    void onAdFinished(String placementId, UnityAds.FinishState finishState);
}
