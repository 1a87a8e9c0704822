/*
 * Walks the game's calls in the order they depend on each other: the activity is set up first so
 * the static calls have a registered context, and platformInit comes before tencentAutoLogin so a
 * platform is saved to sign in again with. Payment then runs with the fresh tokens, so the stub
 * answers unpaid. The alarm fires at the real local time in the unchanged default zone, so how
 * many notifications appear depends on the clock when it runs.
 */
package com.tencent.tmgp.sdbrw;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.oblelio.GameUtil;
import com.oblelio.TencentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches AppActivity under Robolectric, then calls GameUtil and TencentUtil as the
 * game's scripts would, prints what they answer, and fires the notification alarm once.
 * Run it with: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("getGameEnName: " + GameUtil.getGameEnName());
        System.out.println("getPlatformSDKType: " + GameUtil.getPlatformSDKType());
        System.out.println("getServerConfigURL: " + GameUtil.getServerConfigURL());
        // "none" is not a known key, so, as GameUtilTest checks, it prints as empty quotes.
        for (String key : new String[] {"app_source", "supportPayType", "isVoiceSupported", "getPhoneInfo", "getFacNo", "none"}) {
            System.out.println("getParam(" + key + "): \"" + GameUtil.getParam(key) + "\"");
        }

        TencentUtil.platformInit("qq");
        System.out.println("platformInit(qq)");
        System.out.println("getTencentOpenId: " + TencentUtil.getTencentOpenId());
        System.out.println("getTencentAccessToKen: " + TencentUtil.getTencentAccessToKen());
        System.out.println("getTencentPayToken: " + TencentUtil.getTencentPayToken());
        System.out.println("getTencentPf: " + TencentUtil.getTencentPf());
        System.out.println("getTencentPfKey: " + TencentUtil.getTencentPfKey());
        System.out.println("getTencentPlateForm: " + TencentUtil.getTencentPlateForm());
        TencentUtil.tencentAutoLogin();
        // The open id printed here matches the one after platformInit, while the tokens are new.
        System.out.println("tencentAutoLogin, getTencentOpenId: " + TencentUtil.getTencentOpenId());
        TencentUtil.tencentPayMent("1", "6");
        // Prints every line logged under the tag, including the payment answer.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("oblelioTAG")) {
            System.out.println("log: " + item.msg);
        }

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm takes the alarm off the shadow's schedule as it returns it, unlike
        // the peek used in AppActivityTest.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        // The broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Prints the wall time in the default zone, which this example leaves unchanged.
        System.out.println("alarm fired at " + new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date())
                + ", notifications posted: " + shadowOf(nm).getAllNotifications().size());
        for (Notification notification : shadowOf(nm).getAllNotifications()) {
            System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
