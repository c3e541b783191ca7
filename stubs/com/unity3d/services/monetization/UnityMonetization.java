// Stand-in for the Unity Ads SDK, which no registry here serves: no network, every placement is
// ready once initialised and its ad plays through when shown.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.util.Log;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public enum PlacementContentState {
        READY,
        NOT_AVAILABLE
    }

    private static String gameId;

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        UnityMonetization.gameId = gameId;
        Log.i("UnityMonetization", "initialized: " + gameId + (testMode ? " in test mode" : ""));
    }

    public static boolean isReady(String placementId) {
        return gameId != null && !gameId.isEmpty();
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return isReady(placementId) ? new ShowAdPlacementContent(placementId) : null;
    }
}
