/*
 * Tests the daily notification path: scheduling through Utils.setAlarm on a real WorkManager,
 * running NotificationWorker by hand, and reading back texts saved with Utils.saveNotifs. doWork
 * is called on the test thread, so the posted notification can be checked on the shadow
 * NotificationManager right afterwards.
 */
package utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/** The daily notification that the native game sets with saveNotifs and setAlarm. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void setAlarmLeavesOnePeriodicJob() throws Exception {
        // On a device the manifest's provider starts WorkManager; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A second call must not add a job: exactly one job under the tag may be left uncancelled.
        Utils.setAlarm();
        Utils.setAlarm();
        List<WorkInfo> jobs = WorkManager.getInstance(activity).getWorkInfosByTag("notification-fplay").get();
        // Cancelled jobs stay in the results, so they are filtered out before counting.
        List<WorkInfo> live = jobs.stream().filter(j -> j.getState() != WorkInfo.State.CANCELLED).collect(Collectors.toList());
        assertEquals(1, live.size());
        assertTrue(live.get(0).getTags().contains(NotificationWorker.class.getName()));
        // The id is used to load the stored work spec and check that the job is periodic.
        String id = live.get(0).getId().toString();
        // Room keeps its database off the main thread.
        assertTrue(CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(activity).getWorkDatabase().workSpecDao().getWorkSpec(id).isPeriodic()).get());
    }

    @Test
    public void workerPostsASavedTextThatOpensTheGame() {
        Utils.saveNotifs("Come back;Your reward waits".getBytes(StandardCharsets.UTF_8));
        // Hand-built parameters let doWork run without scheduling, and Runnable::run as the
        // executor runs background tasks inline.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new NotificationWorker(activity.getApplicationContext(), params).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(Utils.CHANNEL_ID, notification.getChannelId());
        assertEquals("Game", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getString(Notification.EXTRA_TEXT);
        // The text may be either saved entry, so the test accepts both.
        assertTrue(text, Arrays.asList("Come back", "Your reward waits").contains(text));
        // The tap intent must target AppActivity, which Utils.mainclass is expected to name.
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void savedTextsCollapseAndTheDefaultStandsInForNone() {
        // With nothing saved, getNotif returns this fixed default.
        assertEquals("Hello from the other side!", Utils.getNotif());
        Utils.saveNotifs("a;b;a".getBytes(StandardCharsets.UTF_8));
        Set<String> seen = new HashSet<>();
        // If getNotif picks at random, fifty draws make it near certain that both entries appear.
        // The duplicate a counts only once.
        for (int i = 0; i < 50; i++) {
            seen.add(Utils.getNotif());
        }
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), seen);
    }
}
