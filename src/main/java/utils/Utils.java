/*
 * Bridges the native game side to Android services through static calls: it sets up and shows
 * AdMob banner, interstitial and rewarded ads and Unity placement ads, and it reports ad outcomes
 * back through the native adComplete and adFailed methods. It also handles notification text,
 * store and Facebook links, sharing, vibration and device queries. Most methods read the static
 * mContext, which must be set before any call, and look up switches such as admob and unity as
 * boolean resources by name. initAds must run first, because it creates the single listener
 * instance and, through initAdMob, the shared request builder that the show and refresh methods
 * depend on. Ad state lives in static fields that the listener callbacks update.
 */
package utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;

/**
 * One instance, kept in adListener, receives the callbacks for AdMob rewarded video and for Unity
 * ad display and monetization; every other method and field is static.
 */
public class Utils implements  RewardedVideoAdListener, IShowAdListener, IUnityMonetizationListener {
    /**
     * Device hash passed to addTestDevice on the shared request builder.
     */
    private static final String ADMOB_TEST_DEV  = "F741EF417470B7355936AED18F8733C7";
    /**
     * Read by hasVideoAdMob alongside rewardedAdMobLoaded; the code here only reads it.
     */
    public static boolean interstitialAdMobLoaded = false;
    /**
     * Set by onRewardedVideoAdLoaded and cleared by onRewardedVideoAdClosed; a failed load leaves
     * it as it was.
     */
    public static boolean rewardedAdMobLoaded = false;
    /**
     * Request code that invite passes to startActivityForResult for the share chooser.
     */
    public static final int REQID = 54;
    /**
     * Channel id that createNotifChannel registers on API 26 and above.
     */
    public static String CHANNEL_ID = "gosiha";

    private static AdView mAdView;
    /**
     * Created in initAdMob's UI-thread runnable, and each load request in both refresh methods is
     * built from it, so those methods require that runnable to have run first.
     */
    private static AdRequest.Builder reqBuilder;
    private static RewardedVideoAd mRewardedVideoAd;
    static InterstitialAd mInterstitialAd;
    private static AppEventsLogger logger;

    /**
     * Must be assigned before any method that uses it, which is most of them.
     */
    public static Context mContext;
    public static Class mainclass = AppActivity.class;
    /**
     * Created lazily by initAds and cleared by onDestroy; passed to AdMob and Unity as their
     * callback receiver, so showVideoUnity and initAdUnity rely on it being set.
     */
    private static Utils adListener;

    /**
     * adComplete is called when a rewarded AdMob video grants its reward or a Unity ad finishes as
     * COMPLETED; adFailed is called when a Unity ad finishes in any other state.
     */
    public static native void adComplete();
    public static native void adFailed();

    //RewardedVideoAdListener
    @Override
    public void onRewarded(RewardItem rewardItem) {
        adComplete();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.i("AdMob", "close and refresh reward ad ");
        // The flag is cleared before reloading, so hasVideoAdMob reports no rewarded ad until the
        // new load's onRewardedVideoAdLoaded arrives.
        rewardedAdMobLoaded = false;
        refreshRewardedAdMob();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        // The flag is left unchanged. Dropping the instance lets the next showVideoAdMob or
        // showFullBanner find it null and load again.
        Log.i("AdMob", "reward ad load failed: " + error);
        mRewardedVideoAd = null;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.i("AdMob", "reward ad click ");
    }
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("AdMob", "reward video loaded");
        // From here hasVideoAdMob returns true, and showVideoAdMob prefers this ad over the
        // interstitial.
        rewardedAdMobLoaded = true;
    }


    @Override
    public void onRewardedVideoAdOpened() {
        Log.i("AdMob", "reward ad  open");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.i("AdMob", "reward ad complete");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.i("AdMob", "reward ad start");
    }

    //IShowAdListener
    @Override
    public void onAdStarted(String placementId) {

    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        // Only COMPLETED counts as success, so a skipped or errored finish both report adFailed.
        if(finishState == UnityAds.FinishState.COMPLETED) {
            adComplete();
        }else{
           adFailed();
        }
    }



    /**
     * Forwards the pause to the rewarded ad only when the admob switch is on and an instance
     * exists; getBoolean throws if the admob resource is absent from the package, so that resource
     * must exist.
     */
    public static void onPause(){
        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        if(res == null){return;}
        boolean admob = res.getBoolean(res.getIdentifier("admob","bool",pkg));
        if(admob && mRewardedVideoAd != null){
            mRewardedVideoAd.pause(mContext);
        }
    }

    public static void onResume(){
        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        if(res == null){return;}
        boolean admob = res.getBoolean(res.getIdentifier("admob","bool",pkg));
        if(admob && mRewardedVideoAd != null){
            mRewardedVideoAd.resume(mContext);
        }

    }

    /**
     * After destroying the rewarded ad, both references are dropped so a later initAds builds a
     * new listener and refreshRewardedAdMob a new ad instance.
     */
    public static void onDestroy(){

        Resources res = mContext.getResources();
        if(res != null){
            boolean admob = res.getBoolean(res.getIdentifier("admob","bool",mContext.getPackageName()));
            if(admob && mRewardedVideoAd != null ){
                mRewardedVideoAd.destroy(mContext);
            }
        }
        adListener = null;
        mRewardedVideoAd = null;
    }
    public static void onStart(){
        Resources res = mContext.getResources();
        if(res == null){return;}
    }
    public static void onStop(){
        Resources res = mContext.getResources();
        if(res == null){return;}
    }
    public static void createNotifChannel(){
        // Channels exist only from API 26; re-creating a channel with the same id updates it
        // instead of adding a second one, so repeated calls do not stack channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "gosiha";
            String desc = "gosiha";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(desc);
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    public static boolean onBackPressed(){
        Resources res = mContext.getResources();
        if(res == null){return false;}
        return false;


    }
    /**
     * Must run before fbAppEventLog or fbAppEventLvlLog, which call logEvent on this logger.
     */
    public static void initFBLogger(){
        logger =  AppEventsLogger.newLogger(mContext);
    }

    /**
     * The two switches are read independently, so both networks can be initialised; the listener
     * is created once, by whichever branch runs first.
     */
    public static void initAds(){

        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        if(res.getBoolean(res.getIdentifier("admob","bool",pkg))){
            if(adListener == null){adListener = new Utils();}
            initAdMob();

        }
        if(res.getBoolean(res.getIdentifier("unity","bool",pkg))){
            if(adListener == null){adListener = new Utils();}
            initAdUnity();
        }



    }

    public static void initAdUnity(){
        // Initialises Unity with the activity, the unity_id string, the shared listener and the
        // unity_test flag, so adListener must already exist.
        AppActivity activity = AppActivity.thiz;
        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        boolean testMode = res.getBoolean(res.getIdentifier("unity_test","bool",pkg));
        String unityId = res.getString(res.getIdentifier("unity_id","string",pkg));
        UnityMonetization.initialize(activity, unityId, adListener, testMode);
    }


    public static void initAdMob(){

        // The whole setup runs later on the UI thread, so fields it assigns, such as reqBuilder
        // and mAdView, are still null if another method runs before this runnable does.
        AppActivity.thiz.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Resources res = mContext.getResources();
                String pkg = mContext.getPackageName();

                // Any exception, such as a missing resource, is logged and ends setup at that
                // step, leaving later fields such as mAdView unset.
                try {
                    Log.i("Admob JAVA","init ADMOB begins");
                    int idAdmob = res.getIdentifier("admob_id","string",pkg);
                    MobileAds.initialize(AppActivity.thiz,res.getString(idAdmob));
                    reqBuilder = new AdRequest.Builder();
                    reqBuilder.addTestDevice(ADMOB_TEST_DEV);
                    // Both ad objects are created here before the refresh calls, so those calls
                    // skip their own creation branch and only start loads.
                    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
                    mRewardedVideoAd.setRewardedVideoAdListener(adListener);
                    mInterstitialAd = new InterstitialAd(mContext);
                    mInterstitialAd.setAdListener(new AdmobInterstitialListener());
                    idAdmob = res.getIdentifier("admob_interstitial_id","string",pkg);
                    mInterstitialAd.setAdUnitId(res.getString(idAdmob));
                    refreshRewardedAdMob();
                    refreshInterstitialAdMob();
                    int bannerId = res.getIdentifier("admob_banner","string",pkg);
                    String bannerIdStr = res.getString(bannerId);
                    // An empty admob_banner string skips the banner; mAdView then stays null and
                    // showBanner and hideBanner return at once.
                    if (bannerIdStr.equals("")){
                        return;
                    }
                    mAdView = new AdView(mContext);
                    AdRequest adRequest  = reqBuilder.build();
                    mAdView.setAdUnitId(bannerIdStr);
                    mAdView.setAdSize(AdSize.BANNER);
                    mAdView.loadAd(adRequest);
                    // The banner goes into the activity's content frame, anchored bottom-centre,
                    // and starts hidden until showBanner makes it visible.
                    ViewGroup layout = AppActivity.thiz.getWindow().getDecorView().findViewById(android.R.id.content);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
                    layout.addView(mAdView,params);
                    mAdView.setVisibility(View.GONE);
                    Log.i("Admob JAVA","init ADMOB ok");
                }catch (Exception e){
                    Log.i("Admob JAVA","ex "+e.getMessage());
                }




            }
        });
    }

    public static void showBanner(){
        // The null check runs on the calling thread, so a call made before initAdMob's runnable
        // has created the view does nothing.
        if(mAdView == null){return;}
        AppActivity.thiz.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

    }
    public static void hideBanner(){

        if(mAdView == null){return;}
        AppActivity.thiz.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads admob_test and admob_video_id, and in test mode replaces the configured id with a
     * fixed unit id. It recreates the rewarded instance if a failed load or onDestroy dropped it,
     * then starts one load with a fresh request from reqBuilder.
     */
    public static void refreshRewardedAdMob(){

        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        boolean testMode = res.getBoolean(res.getIdentifier("admob_test","bool",pkg));
        String adId = res.getString(res.getIdentifier("admob_video_id","string",pkg));
        if(testMode){
            adId = "ca-app-pub-3940256099942544/5224354917";
        }
        if(mRewardedVideoAd == null){
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
            mRewardedVideoAd.setRewardedVideoAdListener(adListener);
        }
        mRewardedVideoAd.loadAd(adId, reqBuilder.build());

    }

    /**
     * Creates and configures the interstitial only when it is absent, otherwise reuses it; each
     * call starts one load with a fresh request.
     */
    public static void refreshInterstitialAdMob(){
        if(mInterstitialAd == null){
            Resources res = mContext.getResources();
            mInterstitialAd = new InterstitialAd(mContext);
            mInterstitialAd.setAdListener(new AdmobInterstitialListener());
            int idAdmob = res.getIdentifier("admob_interstitial_id","string",mContext.getPackageName());
            mInterstitialAd.setAdUnitId(res.getString(idAdmob));
        }
        mInterstitialAd .loadAd(reqBuilder.build());
    }

    /**
     * Returns true as soon as any placement in the unity_videos array is ready; a disabled unity
     * switch or an empty array gives false.
     */
    public static boolean hasVideoUnity(){
        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        boolean unity = res.getBoolean(res.getIdentifier("unity","bool",pkg));
        if(!unity){return false;}

        String[] adIds = res.getStringArray(res.getIdentifier("unity_videos","array",pkg));
        for(String adId : adIds){
            if(UnityMonetization.isReady(adId)){return true;}
        }
        return false;
    }

    /**
     * True when AdMob is enabled and either flag is set, which matches showVideoAdMob falling back
     * to the interstitial. Example: rewarded false and interstitial true gives true.
     */
    public static boolean hasVideoAdMob(){
        Resources res = mContext.getResources();
        boolean admob = res.getBoolean(res.getIdentifier("admob","bool",mContext.getPackageName()));
        if(!admob) return false;
        boolean hasAd = (rewardedAdMobLoaded || interstitialAdMobLoaded);
        Log.i("Admob JAVA","hasVideoAdMob() return: "+rewardedAdMobLoaded+", "+interstitialAdMobLoaded);
        return hasAd;
    }

    /**
     * Walks unity_videos in order and shows the first ready placement whose type is SHOW_AD, with
     * adListener receiving onAdFinished; ready placements of other types are passed over, and if
     * none qualifies nothing is shown and neither native callback is called from here.
     */
    public static void showVideoUnity(){
        Resources res = mContext.getResources();
        String pkg = mContext.getPackageName();
        boolean unity = res.getBoolean(res.getIdentifier("unity","bool",pkg));
        if(!unity){return;}

        AppActivity activity = AppActivity.thiz;
        String[] adIds = res.getStringArray(res.getIdentifier("unity_videos","array",pkg));
        for(String id : adIds){
            if(UnityMonetization.isReady(id)){
                PlacementContent content = UnityMonetization.getPlacementContent(id);
                if(content.getType().equalsIgnoreCase("SHOW_AD")){
                    // The cast rests on the SHOW_AD type check just above it.
                    ShowAdPlacementContent adcontent = (ShowAdPlacementContent)content;
                    adcontent.show(activity,adListener);
                    break;
                }
            }
        }
    }
    public static void showVideoAdMob(){

        Resources res = mContext.getResources();
        boolean admob = res.getBoolean(res.getIdentifier("admob","bool",mContext.getPackageName()));
        if(!admob){return;}

        Log.i("AdMob JAVA","showVideoAdMob() ");
        AppActivity.thiz.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The rewarded ad takes priority; a loaded interstitial is shown only when the
                // rewarded ad is missing or not loaded, and if neither is ready nothing is shown.
                if(mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()){
                    mRewardedVideoAd.show();
                }else if(mInterstitialAd != null && mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

                // Only a null instance is recreated and reloaded; an existing ad that is not
                // loaded is left to its pending load or to its close callback.
                if(mRewardedVideoAd == null){refreshRewardedAdMob();}
                if(mInterstitialAd == null){refreshInterstitialAdMob();}



            }
        });


    }

    public static void showFullBanner(){
        Resources res = mContext.getResources();
        boolean admob = res.getBoolean(res.getIdentifier("admob","bool",mContext.getPackageName()));
        if(!admob){return;}

        Log.i("AdMob JAVA","showFullBanner() Admob ");
        AppActivity.thiz.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Shows only a loaded interstitial and never falls back to the rewarded ad.
                if(mInterstitialAd != null && mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

                if(mRewardedVideoAd == null){refreshRewardedAdMob();}
                if(mInterstitialAd == null){refreshInterstitialAdMob();}
            }
        });
    }

    /**
     * Absence is signalled only by NameNotFoundException; the flags value 0 asks for no extra
     * metadata.
     */
    public static boolean isAppInstalled(String pkgName) {
        try {
            mContext.getPackageManager().getApplicationInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the versionName of this app's own package, or the string "-1" if the lookup throws
     * NameNotFoundException.
     */
    public static String getAppVer(){
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "-1";
        }
    }

    public static void setAlarm(){

        WorkManager wManager = WorkManager.getInstance();
        if(wManager == null){return;}
        String tag = "notification-fplay";

        // Cancelling by tag before enqueueing keeps repeated calls from stacking periodic jobs.
        // The single job runs NotificationWorker once per 24 hours within a 30-minute flex window
        // at the end of each period.
        wManager.cancelAllWorkByTag(tag);
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NotificationWorker.class,24,TimeUnit.HOURS,30,TimeUnit.MINUTES);
        builder.addTag(tag);
        PeriodicWorkRequest request = builder.build();
        wManager.enqueue(request);


    }

    /**
     * Picks a uniformly random entry of the notifs set saved by saveNotifs. Example: with 3 saved
     * strings and Math.random() at 0.7, idx is 2, so the loop skips two entries and returns the
     * third in the set's iteration order.
     */
    public static String getNotif(){
        String tempNotif = "Hello from the other side!";
        SharedPreferences pref  = mContext.getSharedPreferences(mContext.getPackageName(),Context.MODE_PRIVATE);
        Set<String> notifList = new HashSet<String>();
        // With no saved set the default holds only the greeting, so size is 1, idx is 0 and the
        // greeting is returned; an empty saved set also yields the greeting, since the loop never
        // runs.
        notifList.add(tempNotif);
        notifList = pref.getStringSet("notifs",notifList);
        int size = notifList.size();
        int idx = (int)(Math.random()*size);
        int count = 0;
        Iterator<String> iterator = notifList.iterator();
        while (iterator.hasNext()){
            if(count == idx){
                tempNotif = iterator.next();
                break;
            }

            iterator.next();
            count++;
        }
        return tempNotif;

    }
    /**
     * Decodes the bytes as UTF-8 and replaces the whole saved set with the semicolon-separated
     * pieces. Duplicates collapse in the HashSet, and split drops trailing empty pieces, so
     * "a;b;;" saves a and b, while an empty input saves one empty string.
     */
    public static void saveNotifs(byte[] notifs){
        try{
            String notifList =  new String(notifs,"UTF-8");
            String[] notif_arr = notifList.split(";");

            Set<String> notifSet = new HashSet<String>();

            for(int i = 0; i < notif_arr.length; i++){
                notifSet.add(notif_arr[i]);
                Log.i("Utils Class","notif: "+notif_arr[i]);
            }

            SharedPreferences pref  = mContext.getSharedPreferences(mContext.getPackageName(),Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putStringSet("notifs",notifSet);
            // commit writes synchronously, so a getNotif call that follows sees the new set.
            edit.commit();
        }catch (UnsupportedEncodingException e){
            Log.i("Utils Class","save notif has exception");
        }

    }

    public static int getAndroidVer(){
        return android.os.Build.VERSION.SDK_INT;
    }

    public static void rateApp(){
        openStorePage(mContext.getPackageName());
    }
    public static void fbAppEventLog(String event){
        logger.logEvent(event);
    }
    public static void fbAppEventLvlLog(String lvl){
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_LEVEL, lvl);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, params);

    }

    /**
     * Tries the market scheme first and falls back to the web store page when no app handles it.
     * The fallback has no catch of its own, so it throws if nothing handles that either.
     */
    public static void openStorePage(String packageName) {

        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_DOCUMENT opens the store in its own recents entry, and NO_HISTORY drops that entry
        // once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Chooses an fb page link when the com.facebook.katana package is installed and the https page
     * otherwise; launch failures are shown in an alert dialog instead of being thrown.
     */
    public static void openFBPage(String pageId){
        Intent facebookIntent;
        try {
            mContext.getPackageManager().getPackageInfo("com.facebook.katana",0);
            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/"+pageId));

        }catch (PackageManager.NameNotFoundException e){
            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" +pageId));
        }

        try {
            mContext.startActivity(facebookIntent);
        } catch (ActivityNotFoundException e) {
            showAlertDialog("Error","error: "+e.getMessage());

        }catch (AndroidRuntimeException e){
            showAlertDialog("Error","error: "+e.getMessage());
        }

    }

    public static boolean hasInternet(){
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when no network is active or the active one is not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if(info != null && info.isConnected()){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isAppRunning(){

        // Below API 21 it compares the package of the single top task, since getRunningTasks(1)
        // returns at most one entry.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP){
            ActivityManager mgr = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> listTaskInfo = mgr.getRunningTasks(1);
            ActivityManager.RunningTaskInfo runningTaskInfo = listTaskInfo.get(0);
            String topPackageName = runningTaskInfo.topActivity.getPackageName().toLowerCase();
            if (topPackageName.equals(mContext.getPackageName())) {
                return true;
            } else {
                return false;
            }

        }else{
            // From API 21 it reads this process's importance, and foreground or visible counts as
            // running. Otherwise the result depends only on the keyguard, so a backgrounded app on
            // an unlocked screen still returns true.
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            boolean isActive = (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
            if (isActive==false){
                KeyguardManager keyguardManager = (KeyguardManager)mContext.getSystemService(Context.KEYGUARD_SERVICE);
                if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P){
                    return !keyguardManager.inKeyguardRestrictedInputMode();

                }else{
                    return !keyguardManager.isKeyguardLocked();

                }

            }
            return true;
        }

    }

    /**
     * Only logs the result of the share chooser that invite starts with request code REQID.
     */
    public static void handleInviteResult(int resultCode){

        if (resultCode == Activity.RESULT_OK) {
            Log.i("JAVA","INVITE OK");

        }else if (resultCode == Activity.RESULT_CANCELED ){
            Log.i("JAVA","INVITE CANCEL");

        }
        else {

            Log.i("JAVA","INVITE UNKNOWN RESULT");

        }

    }


    public static String getDeviceUniqueID(){
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * duration is in seconds, so 0.25 becomes 250 ms. Nothing happens without a vibrator, and API
     * 26 and above use a one-shot effect at default amplitude.
     */
    public static void vibrate(float duration){

        Vibrator v = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if(v.hasVibrator()){
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                v.vibrate(VibrationEffect.createOneShot((long)(duration*1000),VibrationEffect.DEFAULT_AMPLITUDE));

            }else{
                v.vibrate((long)(duration*1000));
            }
        }

    }
    /**
     * An empty title is replaced by the app_name string. The dialog is built on the UI thread with
     * mContext, and any RuntimeException from show is swallowed, for example the window error
     * raised when mContext is not an activity.
     */
    public static void showAlertDialog(final String title, final String msg){
        AppActivity.thiz.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String t = title;
                if(title.equals("")){
                    int resId = mContext.getResources().getIdentifier("app_name","string",mContext.getPackageName());
                    t = mContext.getResources().getString(resId);
                }
                try{
                    new AlertDialog.Builder(mContext)
                            .setTitle(t)
                            .setMessage(msg)
                            .setNeutralButton("OK",null)
                            .show();
                }catch (RuntimeException e){

                }
            }
        });

    }

    /**
     * Decodes the title and message as UTF-8 and opens a plain-text share chooser whose result
     * comes back under REQID. If decoding throws, the invite_msg string and a fixed chooser title
     * are used instead.
     */
    public static void invite(byte[] tmpTitle, byte[] tmpMsg) {
        try{
            String title  = new String(tmpTitle,"UTF-8");
            String msg = new String(tmpMsg,"UTF-8");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setType("text/plain");
            AppActivity.thiz.startActivityForResult(Intent.createChooser(intent,title),REQID);
        }catch (UnsupportedEncodingException e){
            Log.i("Utils Class","save notif has exception");
            Resources res = mContext.getResources();
            int idName = res.getIdentifier("invite_msg","string",mContext.getPackageName());
            String msg = res.getString(idName);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setType("text/plain");
            AppActivity.thiz.startActivityForResult(Intent.createChooser(intent,"Invite Friends"),REQID);
        }

    }

    //UnityMonetization
    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {    }
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {    }
    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {    }
}
