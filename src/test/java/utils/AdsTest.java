/*
 * Starts AppActivity with NativeGame standing in for Utils's native ad callbacks, then calls the
 * ad methods and checks view visibility, load flags, log lines and callback counts. Loads succeed
 * or fail by the shadow connectivity state, and shows play through at once, so each assertion can
 * directly follow its call.
 */
package utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static utils.AppActivityTest.logged;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The ads that initAds sets up at the start, shown as the native game asks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeGame.class)
public class AdsTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        // The counters are static and outlive each test, so they are reset before the new activity
        // is built.
        NativeGame.completed = 0;
        NativeGame.failed = 0;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Drops the log lines written during setup, so logged() sees only what the test itself
        // causes.
        ShadowLog.clear();
    }

    @Test
    public void bannerIsAddedHiddenAndToggled() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The banner is expected to be the last child added to the content view.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());
        Utils.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        Utils.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void rewardedVideoRewardsOnceAndLoadsAgain() {
        assertTrue(Utils.hasVideoAdMob());
        Utils.showVideoAdMob();
        assertEquals(1, NativeGame.completed);
        assertTrue(Utils.rewardedAdMobLoaded);
        // With the rewarded ad loaded, a video request must not fall back to the interstitial.
        assertFalse(logged("InterstitialAd", "interstitial shown: ca-app-pub-0000000000000000/0000000002"));
    }

    @Test
    public void interstitialIsShownAndLoadsAgain() {
        Utils.showFullBanner();
        assertTrue(logged("InterstitialAd", "interstitial shown: ca-app-pub-0000000000000000/0000000002"));
        assertTrue(Utils.interstitialAdMobLoaded);
        assertEquals(0, NativeGame.completed);
    }

    @Test
    public void adsThatFailToLoadOfflineLoadAgainOnTheNextShow() {
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Offline, every load fails: the rewarded ad stays unloaded and the failed interstitial is
        // dropped.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Utils.showVideoAdMob();
        Utils.showFullBanner();
        assertFalse(Utils.hasVideoAdMob());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Back online, a single interstitial request is expected to leave both the rewarded and
        // the interstitial ad loaded.
        Utils.showFullBanner();
        assertTrue(Utils.rewardedAdMobLoaded);
        assertTrue(Utils.interstitialAdMobLoaded);
    }

    @Test
    public void afterDestroyTheInterstitialStandsInAndANewRewardedAdIsBuilt() {
        // Destroying the activity leaves no rewarded ad. The first video request shows the
        // interstitial instead, and the second finds a newly built rewarded ad.
        controller.pause().stop().destroy();
        Utils.showVideoAdMob();
        assertTrue(logged("InterstitialAd", "interstitial shown: ca-app-pub-0000000000000000/0000000002"));
        assertFalse(logged("RewardedVideoAd", "rewarded video shown: ca-app-pub-3940256099942544/5224354917"));

        Utils.showVideoAdMob();
        assertTrue(logged("RewardedVideoAd", "rewarded video shown: ca-app-pub-3940256099942544/5224354917"));
    }

    @Test
    public void unityVideoCompletesOnceAndASkippedOrFailedOneFails() {
        assertTrue(Utils.hasVideoUnity());
        Utils.showVideoUnity();
        assertEquals(1, NativeGame.completed);
        assertTrue(logged("UnityMonetization", "ad shown: rewardedVideo"));

        // Calls Utils's onAdFinished directly, as the Unity show listener would, with the two
        // non-completed states.
        Utils listener = new Utils();
        listener.onAdFinished("rewardedVideo", UnityAds.FinishState.SKIPPED);
        listener.onAdFinished("rewardedVideo", UnityAds.FinishState.ERROR);
        // Skipped and error each count one failure and add no completion.
        assertEquals(2, NativeGame.failed);
        assertEquals(1, NativeGame.completed);
    }
}
