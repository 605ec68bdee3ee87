package com.galmevio.shifu.notification.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * Sets the alarm that AlarmReceiver turns into a notification. Every alarm uses the same request
 * code with FLAG_UPDATE_CURRENT, so a newer alarm replaces the pending one and its extras.
 */
public final class AlarmScheduler {

    /** The basket reminder comes an hour after the last addition. */
    public static final long BASKET_DELAY = TimeUnit.HOURS.toMillis(1);
    /** The thank-you comes two hours after the order. */
    public static final long ORDERING_DELAY = TimeUnit.HOURS.toMillis(2);

    private AlarmScheduler() {
    }

    /** An alarm of notificationType ("basket", "ordering") in delay ms; orderId is left out when null. */
    public static void schedule(Context context, String notificationType, String orderId, long delay) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("notificationType", notificationType);
        if (orderId != null) {
            intent.putExtra("order_id", orderId);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }
}
