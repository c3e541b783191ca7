/*
 * Builds AppActivity through its full setup, then calls Utils's static methods directly. It checks
 * the intents started, the dialogs shown, the log lines and the device services used. browserFor
 * decides which intents resolve, so an activity start either reaches the registered browser or
 * fails.
 */
package utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Vibrator;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;

/** The start: AppActivity opens as on a device, and the test calls Utils as the native game does. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the Utils init in onCreate has already run.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void startSetsTheBridgeGoingAndBackFinishes() {
        assertSame(activity, AppActivity.thiz);
        assertSame(activity, Utils.mContext);
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel(Utils.CHANNEL_ID));

        // The test expects Utils not to consume back here, so the default handling finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inviteStartsAChooserWhoseResultIsHandled() {
        // Title and text go in as UTF-8 bytes; the non-ASCII character checks that they are
        // decoded as UTF-8.
        Utils.invite("Invite".getBytes(StandardCharsets.UTF_8), "Play with me ☺".getBytes(StandardCharsets.UTF_8));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Utils.REQID, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Invite", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Play with me ☺", send.getStringExtra(Intent.EXTRA_TEXT));

        // Handing the result back routes it through onActivityResult with REQID to
        // Utils.handleInviteResult, which is expected to log INVITE OK for RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(logged("JAVA", "INVITE OK"));
    }

    @Test
    public void storePageOpensTheMarketLinkAndFallsBackToTheWebPage() {
        Utils.openStorePage("com.example.game");
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.game"), market.getData());
        // The flags are compared as a whole, so the market intent must carry exactly these three.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.game");
        // Now only the web URL resolves, so the market start fails and Utils must open the web
        // page instead.
        browserFor(web);
        Utils.openStorePage("com.example.game");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void facebookPageOpensOnTheWebAndAFailureBecomesADialog() {
        Uri web = Uri.parse("https://www.facebook.com/1234");
        browserFor(web);
        Utils.openFBPage("1234");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());

        // Nothing resolves for this page, so the start fails and an Error dialog is expected in
        // place of a started intent.
        Utils.openFBPage("5678");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void deviceQueries() {
        assertTrue(Utils.isAppInstalled(activity.getPackageName()));
        assertFalse(Utils.isAppInstalled("com.example.missing"));
        assertEquals("1.0", Utils.getAppVer());
        assertTrue(Utils.isAppRunning());
        assertTrue(Utils.hasInternet());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Clearing the active network makes hasInternet report false.
        assertFalse(Utils.hasInternet());
    }

    @Test
    public void vibrateTakesSeconds() {
        Utils.vibrate(0.5f);
        // An input of 0.5 gives 500 milliseconds, so the argument is seconds as a float.
        assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void alertDialogWithAnEmptyTitleIsTitledWithTheAppName() {
        Utils.showAlertDialog("", "Saved");
        // An empty title falls back to the app name, which the test expects to be Game.
        assertEquals("Game", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void facebookAppEventsAreLogged() {
        ShadowLog.clear();
        Utils.fbAppEventLog("tutorial_done");
        Utils.fbAppEventLvlLog("7");
        assertTrue(logged("AppEventsLogger", "event: tutorial_done"));
        // The level is passed as a string and logged under the standard level event and parameter
        // names.
        assertTrue(logged("AppEventsLogger", "event: fb_mobile_level_achieved fb_level=7"));
    }

    /** Only the given page resolves; any other start fails as with no app to open it. */
    private void browserFor(Uri page) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        // With checkActivities on, a start that matches no ResolveInfo throws
        // ActivityNotFoundException, which reaches the failure paths.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    static boolean logged(String tag, String msg) {
        // Matches the whole message exactly, among the lines with this tag since the last clear.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }
}
