/*
 * Reads a JSON notification configuration from the app assets and formats the current time as
 * four-digit HHmm. It gives both to two parsers in turn, and posts each Notify they return as a
 * system notification whose tap opens the activity class passed in. doNotification is the entry
 * point, but the posting method is also public, so a caller can post a ready-made Notify. The icon
 * and activity class are fixed at construction and shared by every notification.
 */
package com.oblelio.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.oblelio.util.FileUtil;
import com.oblelio.util.JyLog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import org.json.JSONObject;
import org.json.JSONTokener;

public class NotifyManager {

    private final static String TAG = "oblelioTAG";
    private Class<?> appActivityClass;
    private int appIcon ;
    private RegisterNotifyUtil registerNotifyUtil;
    private EverydayNotifyUtil everydayNotifyUtil;
    
    public NotifyManager(Class<?> appActivityClass,int appIcon){
        this.appActivityClass = appActivityClass;
        this.appIcon = appIcon;
        registerNotifyUtil = new RegisterNotifyUtil();
        everydayNotifyUtil = new EverydayNotifyUtil();
    }
    
    /**
     * The configuration is read again on every call, so one call posts at most one notification
     * per parser, for the minute in which it runs.
     */
    public void doNotification(Context context) {
        JSONObject jsonResult = readNotificationConfig(context);
        String curHourMinute = getCurHourMinute();//当前时间，如：2201   22点01分
        if (jsonResult != null) {
            // Both parsers run even if the first one posts; if both return the same id, the second
            // notification replaces the first.
            execNotify(registerNotifyUtil,jsonResult, context,curHourMinute);
            execNotify(everydayNotifyUtil,jsonResult, context,curHourMinute);
        }
    }
    
    /**
     * 执行推送消息
     * @param notifyUtil    工具类
     * @param jsonResult    配置文件对应的json
     * @param context       上下文
     * @param curHourMinute 当前时间的时分。如：2201 ，即 22点01分
     */
    private void execNotify(INotifyUtil notifyUtil,JSONObject jsonResult,Context context,String curHourMinute){
        if(jsonResult != null){
            Notify notify = notifyUtil.parseNotify(jsonResult, context, curHourMinute);
            if(notify != null){
                execNotify(context, notify);
            }
        }
    }

    /**
     * 读取配置文件
     * @param context
     * @return
     */
    private JSONObject readNotificationConfig(Context context) {
        JSONObject jsonResult = null;
        try {
            // Any failure here, such as a missing asset or malformed JSON, is only printed and
            // leaves the result null, so doNotification then posts nothing.
            InputStream inputStream = context.getAssets().open("config/Notification.json");
            String strJson = FileUtil.readFileContent(new InputStreamReader(inputStream, "UTF-8"));
            // 转换为JsonObject
            jsonResult = new JSONObject(new JSONTokener(strJson));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonResult;
    }

    /**
     * 执行消息推送。
     * @param context
     * @param notify
     * 
     */
    public void execNotify(Context context,Notify notify) {
        JyLog.e(TAG, "==executeNotification==");
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        PendingIntent pendingIntentSafe = PendingIntent.getActivity(context, 1, new Intent(),
                Notification.FLAG_AUTO_CANCEL);// 实际查看时需要启动一个Intent，

        mBuilder.setContentTitle(notify.getContentTitle()).setContentText(notify.getContentText())
                .setContentIntent(pendingIntentSafe).setTicker(notify.getTitle()).setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX).setOngoing(false).setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(appIcon);
        // 点击通知后自动清除
        mBuilder.setAutoCancel(true).setContentTitle(notify.getContentTitle())
                .setContentText(notify.getContentText()).setTicker(notify.getContentTitle());
        Intent resultIntent = new Intent(context, appActivityClass);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);// Activity已在栈顶时复用，不再新建
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, which is updated in place rather than created anew each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // This replaces the empty-intent content intent set above, so tapping the notification
        // opens appActivityClass.
        mBuilder.setContentIntent(pendingIntent);
        // Posting under the Notify id means a later notification with the same id replaces this
        // one instead of adding a second.
        mNotificationManager.notify(notify.getId(), mBuilder.build());
    }
    
    
    private String getCurHourMinute() {
        String curHourMinute = "";
        Calendar c = Calendar.getInstance();
        int minute = c.get(Calendar.MINUTE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // Hours and minutes are zero-padded to two digits on the 24-hour clock, so 9:05 gives
        // "0905" and 22:01 gives "2201", matching the hhmm values in the configuration.
        curHourMinute += hour >= 10 ? String.valueOf(hour) : "0" + String.valueOf(hour);
        curHourMinute += minute >= 10 ? String.valueOf(minute) : "0" + String.valueOf(minute);
        return curHourMinute;
    }
    
}
