/*
 * Turns a broadcast alarm into a user notification: onReceive reads the notificationType extra,
 * picks the message text and the activity to open, wraps that activity in a back stack and posts
 * the notification on a fixed channel. For a basket reminder while the app is in the foreground it
 * posts nothing and hands off to MainActivity.generateBasketPush instead, using isAppForeground to
 * decide.
 */
package com.galmevio.shifu.notification.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galmevio.shifu.R;
import com.galmevio.shifu.view.activity.impl.EstimateActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;

import java.util.Iterator;
import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Used both by the notification builder and by the channel created on Android O and later, so
     * the two must keep the same id or the notification has no channel to post to.
     */
    private static final String CHANNEL_ID = "com.ithinkers.prontopizza";

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent mainIntent;
        String message = "";

        // The extra must be present: a switch on a null String throws NullPointerException before
        // any case runs.
        switch (intent.getStringExtra("notificationType")) {
            case "basket":
                // Only the basket case checks foreground state; the ordering and default cases
                // always post a notification.
                if (isAppForeground(context)) {
                    MainActivity.generateBasketPush(context);
                    return;
                }
                message = context.getString(R.string.food_is_in_the_basket);
                mainIntent = new Intent(context, MainActivity.class);
                mainIntent.putExtra("basket", "click");
                break;

            case "ordering":
                message = context.getString(R.string.thank_to_order);
                mainIntent = new Intent(context, EstimateActivity.class);
                mainIntent.putExtra("order", "click");
                // The order id is forwarded only when the alarm carried one, so EstimateActivity
                // can receive the order flag without an id.
                String orderNumber = intent.getStringExtra("order_id");
                if (orderNumber != null) {
                    mainIntent.putExtra("order_id", orderNumber);
                }
                break;
            default:
                message = context.getResources().getString(R.string.app_name);
                mainIntent = new Intent(context, MainActivity.class);

        }


        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // Puts the parent activities declared for EstimateActivity beneath the target intent, so
        // Back from the opened screen walks that chain instead of leaving the app, whichever
        // activity mainIntent targets.
        taskStackBuilder.addParentStack(EstimateActivity.class);
        taskStackBuilder.addNextIntent(mainIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse one PendingIntent and
        // overwrite its extras, so only the latest order_id or basket flag is delivered on tap.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


        // The vibration pattern alternates off and on durations in milliseconds, starting with a
        // one-second wait; BigTextStyle lets a long message expand past one line.
        Notification notification = new NotificationCompat
                .Builder(context, CHANNEL_ID)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentText(message)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .build();


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not create a second one, so running this
            // on every alarm is harmless; below O the builder's channel id is ignored.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 0 means each new notification replaces the previous one rather than
        // stacking beside it.
        notificationManager.notify(0, notification);

    }

    /**
     * Scans the running processes for one named after this package with foreground importance;
     * returns false when the service or the list is unavailable or no process matches.
     */
    private boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes == null) return false;
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

}
