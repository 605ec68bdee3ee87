/*
 * Sends explicit broadcasts to AlarmReceiver under Robolectric and checks what it produces for
 * each notificationType. broadcast() sends the intent and idles the main looper. opened() reads
 * the posted notification, checks its title and text, and returns the intent its tap would open;
 * deliver() chains the two. setForeground() fakes the running-process list, and the basket test
 * shows a toast in the foreground but a notification in the background. The third test instead
 * drives MainActivity and OrderingActivity and reads the single alarm they leave in the shadow
 * AlarmManager.
 */
package com.galmevio.shifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.notification.notification.AlarmReceiver;
import com.galmevio.shifu.view.activity.impl.EstimateActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.activity.impl.OrderingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Job "notifications": the app sets its alarms, and an alarm broadcast to the declared AlarmReceiver
 * becomes a notification of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    static {
        // Runs once when the class loads, before any test instance exists, so StandIn.server()
        // precedes every test.
        StandIn.server();
    }

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final NotificationManager mNotifications =
            (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    private final AlarmManager mAlarms = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void notificationBasket_inForegroundGoesToTheApp_inBackgroundOpensBasket() {
        // In the foreground the receiver posts no notification and only shows the basket text as a
        // toast.
        setForeground(true);
        broadcast("basket", null);
        assertEquals(0, shadowOf(mNotifications).size());
        assertEquals(mContext.getString(R.string.food_is_in_the_basket), ShadowToast.getTextOfLatestToast());

        // In the background the same broadcast posts a notification whose tap opens MainActivity
        // with basket set to "click".
        setForeground(false);
        Intent opened = deliver("basket", null, R.string.food_is_in_the_basket);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("click", opened.getStringExtra("basket"));
    }

    @Test
    public void notificationOrdering_opensEstimateWithTheOrderId_otherTypesShowTheAppName() {
        // The ordering notification thanks for the order and passes order_id 1042 on to
        // EstimateActivity.
        Intent opened = deliver("ordering", "1042", R.string.thank_to_order);
        assertEquals(EstimateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1042", opened.getStringExtra("order_id"));

        // Building EstimateActivity from the opened intent shows 1042 inside order_accepted_id, so
        // the extra reaches the screen.
        EstimateActivity estimate = Robolectric.buildActivity(EstimateActivity.class, opened).setup().get();
        assertTrue(((TextView) estimate.findViewById(R.id.order_accepted_id)).getText().toString().contains("1042"));

        // A news type falls back to the app name as text and opens MainActivity with no basket
        // extra.
        opened = deliver("news", null, R.string.app_name);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(opened.getStringExtra("basket"));
    }

    /**
     * On a 400x2000 dp screen, adding Тірамісу from Десерти must leave exactly one alarm, of type
     * basket.
     */
    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void notificationAlarms_productAddedSetsTheBasketReminder_orderReplacesItWithTheThanks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the Десерти row is in the window before clicking it.
        StandIn.await(() -> StandIn.find(main.getWindow().getDecorView(), "Десерти") != null);
        StandIn.row(main, "Десерти").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.row(main, "Тірамісу").findViewById(R.id.product_add).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = scheduledAlarm();
        assertEquals("basket", shadowOf(alarm.operation).getSavedIntent().getStringExtra("notificationType"));

        setForeground(false);
        // Firing the stored alarm in the background posts the basket notification that opens
        // MainActivity.
        shadowOf(mAlarms).fireAlarm(alarm);
        assertEquals(MainActivity.class.getName(), opened(R.string.food_is_in_the_basket).getComponent().getClassName());

        PreferencesManager.getInstance().setUserNumber("+380671117005");
        OrderingActivity ordering = Robolectric.buildActivity(OrderingActivity.class).setup().get();
        ((TextView) ordering.findViewById(R.id.ordering_street)).setText("Хрещатик");
        ((TextView) ordering.findViewById(R.id.ordering_house)).setText("5");
        ordering.findViewById(R.id.ordering_send).performClick();
        // A fragment in ordering_container marks that the order got an answer; only then is the
        // alarm read.
        StandIn.await(() -> ordering.getSupportFragmentManager().findFragmentById(R.id.ordering_container) != null);
        // scheduledAlarm still demands a single alarm, now of type ordering, so the basket
        // reminder no longer stands beside it.
        Intent thanks = shadowOf(scheduledAlarm().operation).getSavedIntent();
        assertEquals("ordering", thanks.getStringExtra("notificationType"));
        // The alarm's order_id must be the number the thank-you screen shows through
        // ordering_order_number.
        assertEquals(ordering.getString(R.string.ordering_order_number, thanks.getStringExtra("order_id")),
                ((TextView) ordering.findViewById(R.id.order_accepted_id)).getText().toString());
    }

    /** The one alarm that is set. */
    private ShadowAlarmManager.ScheduledAlarm scheduledAlarm() {
        // Fails unless exactly one alarm is pending, so a leftover or duplicate alarm breaks the
        // test.
        assertEquals(1, shadowOf(mAlarms).getScheduledAlarms().size());
        return shadowOf(mAlarms).getScheduledAlarms().get(0);
    }

    /** The intent that the posted notification opens. */
    private Intent deliver(String type, String orderId, int text) {
        broadcast(type, orderId);
        return opened(text);
    }

    /** The intent that the posted notification of text opens. */
    private Intent opened(int text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the notification posted under id 0 with no tag.
        Notification posted = shadowOf(mNotifications).getNotification(0);
        assertEquals(mContext.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(mContext.getString(text), posted.extras.getString(Notification.EXTRA_TEXT));
        // The content PendingIntent may hold several intents; the last saved one is taken as the
        // screen that opens.
        Intent[] intents = shadowOf(posted.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    private void broadcast(String type, String orderId) {
        // An explicit intent to AlarmReceiver; a null orderId still puts an order_id extra whose
        // value is null.
        mContext.sendBroadcast(new Intent(mContext, AlarmReceiver.class)
                .putExtra("notificationType", type).putExtra("order_id", orderId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setForeground(boolean foreground) {
        // Fakes one running process named as the app, FOREGROUND or CACHED, replacing the shadow's
        // process list.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = mContext.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }
}
