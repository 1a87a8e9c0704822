/*
 * Launches AppActivity and checks what onCreate sets up and what one firing of the minute alarm
 * posts. fireAlarmAt sets the default zone so that local time reads the wanted hhmm, sends the
 * scheduled alarm's PendingIntent and runs the main looper so NotifyReceiver handles it.
 * Notifications pile up over a test, so counts are cumulative, and each test restores the default
 * zone afterwards.
 */
package com.tencent.tmgp.sdbrw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.oblelio.tjww.AppActivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Saved at construction so that restoreZone can undo the zones set by fireAlarmAt.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Sets the default zone so that the local time now is hhmm, then fires the alarm once. */
    private List<Notification> fireAlarmAt(String hhmm) throws Exception {
        // In the last 5 seconds of a minute, waits so the minute cannot roll over between
        // computing the offset and firing the alarm.
        if (System.currentTimeMillis() % 60000 > 55000) {
            Thread.sleep(5000);
        }
        // The UTC minute of the day; 13:30 UTC gives 810.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        // "2000" gives 20*60+0 = 1200.
        long wanted = Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(2));
        // Keeps the offset between -720 and 719 minutes; 1200-810 gives 390 (+6:30), and wanting
        // 60 at UTC 1380 gives floorMod(-600,1440)-720 = 120.
        long offset = Math.floorMod(wanted - utcMinute + 720, 1440) - 720;
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "test"));
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm leaves the alarm scheduled, so it can be fired again later in the
        // same test.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        // The broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns everything posted so far in the test, not just this firing.
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void startRegistersActivityAndSetsMinuteAlarm() {
        assertSame(activity, AppActivityManager.getInstance().getActivity());
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(60 * 1000, alarm.interval);
    }

    @Test
    public void alarmPostsEverydayNotifyAtItsTimeOpeningAppActivity() throws Exception {
        List<Notification> posted = fireAlarmAt("2000");
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("晚间活动", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("晚间活动开始了", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The total stays at 1 because nothing new is posted at 2001.
        assertEquals(1, fireAlarmAt("2001").size());// 2001无配置，不再推送
    }

    @Test
    public void registerNotifyIsPostedOnlyOnItsDay() throws Exception {
        assertEquals(0, fireAlarmAt("1900").size());// 首次启动当天为第0天
        SharedPreferences prefs = activity.getSharedPreferences("oblelio_notify", Context.MODE_PRIVATE);
        // The first firing above stored the real first-start day, so the default 0 is not used.
        long firstDay = prefs.getLong("firstStartDay", 0);
        // Moving the stored day back 2 makes today day 2, and back 3 makes it day 3; the test
        // expects the 1900 message only on day 3.
        prefs.edit().putLong("firstStartDay", firstDay - 2).commit();
        assertEquals(0, fireAlarmAt("1900").size());
        prefs.edit().putLong("firstStartDay", firstDay - 3).commit();
        List<Notification> posted = fireAlarmAt("1900");
        assertEquals(1, posted.size());
        assertEquals("三日礼包", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
