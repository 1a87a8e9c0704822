/*
 * Picks the push message for the player's day since first launch. parseNotify keeps the
 * RegisterNotify entries whose day equals that count, wraps them as an EverydayNotify list and
 * passes it to EverydayNotifyUtil, which matches the current hhmm. The first-launch day is stored
 * in SharedPreferences by the first call whose config has a RegisterNotify key, so that call
 * counts as day 0.
 */
package com.oblelio.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.TimeZone;

/**
 * 注册后第几天的推送。配置中每项的day为距玩家首次启动的天数，首次启动当天为第0天。
 */
public class RegisterNotifyUtil implements INotifyUtil {

    private final static String TAG = "oblelioTAG";
    private final static String PREFS_NAME = "oblelio_notify";
    /** 首次启动的日期，以本地时间计的自1970-01-01起的天数 */
    private final static String KEY_FIRST_START_DAY = "firstStartDay";
    private final static long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * One instance reused for every call, so the hhmm matching is the same as for daily messages.
     */
    private final EverydayNotifyUtil everydayNotifyUtil = new EverydayNotifyUtil();

    public Notify parseNotify(JSONObject jsonResult, Context context, String curHourMinute) {
        Notify notify = null;
        try {
            // isNull is true both for a missing key and for a JSON null, and either one leaves the
            // result null.
            if (!jsonResult.isNull("RegisterNotify")) {
                int day = getDaysSinceFirstStart(context);
                JSONArray todayArray = new JSONArray();
                JSONArray jsonArray = jsonResult.getJSONArray("RegisterNotify");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsObj = jsonArray.getJSONObject(i);
                    // getString also accepts a numeric day by coercing it to text, so both day: 3
                    // and day: '3' match.
                    if (day == Integer.parseInt(jsObj.getString("day"))) {
                        todayArray.put(jsObj);
                    }
                }
                // 当天的消息按每日消息的规则匹配hhmm：第一条符合的推送
                JSONObject todayConfig = new JSONObject().put("EverydayNotify", todayArray);
                notify = everydayNotifyUtil.parseNotify(todayConfig, context, curHourMinute);
            }
        } catch (Exception e) {
            // day不是数字时整个列表作废，与EverydayNotifyUtil相同
            Log.e(TAG, e.getMessage(), e);
            notify = null;
        }

        return notify;
    }

    /**
     * 距首次启动的天数。首次调用时记下当天为首次启动日。
     */
    private int getDaysSinceFirstStart(Context context) {
        long now = System.currentTimeMillis();
        // Shifts UTC millis by the zone's offset at this instant before dividing, so days roll
        // over at local midnight; at UTC+8, 20:00 UTC on day 1000 is 04:00 local and gives day
        // 1001.
        long today = (now + TimeZone.getDefault().getOffset(now)) / DAY_MILLIS;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_FIRST_START_DAY)) {
            prefs.edit().putLong(KEY_FIRST_START_DAY, today).commit();
        }
        // If the stored day is 1001 and today is 1004, the count is 3; the default is never used
        // here, because the key was written above.
        return (int) (today - prefs.getLong(KEY_FIRST_START_DAY, today));
    }
}
