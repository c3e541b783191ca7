/*
 * Builds and posts a single notification each time WorkManager runs it. The title is the app_name
 * string, the text comes from Utils.getNotif, and tapping it opens Utils.mainclass in a new or
 * cleared task. It always returns success, so a run is never retried.
 */
package utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The daily job that Utils.setAlarm enqueues. It posts one notification with a saved text on
 * Utils.CHANNEL_ID; tapping it opens Utils.mainclass.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // WorkManager may start the process without the activity.
        if(Utils.mContext == null){Utils.mContext = context;}
        // The icon and title are looked up by name. If either is missing from this package,
        // getIdentifier returns 0 and building the notification fails.
        Resources res = context.getResources();
        String pkg = context.getPackageName();

        Intent intent = new Intent(context, Utils.mainclass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is needed on Android 12 and later, where every PendingIntent must state
        // its mutability.
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Utils.CHANNEL_ID)
                .setSmallIcon(res.getIdentifier("icon","drawable",pkg))
                .setContentTitle(res.getString(res.getIdentifier("app_name","string",pkg)))
                .setContentText(Utils.getNotif())
                .setContentIntent(pending)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each run replace the previous notification instead of adding
        // another.
        notificationManager.notify(1, builder.build());
        return Result.success();
    }
}
