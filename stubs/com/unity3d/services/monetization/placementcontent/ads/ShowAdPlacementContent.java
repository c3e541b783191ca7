// Stand-in for the Unity Ads SDK, which no registry here serves: no network, every placement is
// ready once initialised and its ad plays through when shown.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId, "SHOW_AD");
    }

    public void show(Activity activity, IShowAdListener listener) {
        Log.i("UnityMonetization", "ad shown: " + placementId);
        if (listener != null) {
            listener.onAdStarted(placementId);
            listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
        }
    }
}
