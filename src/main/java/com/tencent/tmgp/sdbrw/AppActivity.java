/*
 * Runs at game start: onCreate registers the activity and schedules a repeating broadcast to
 * NotifyReceiver every minute. The static login and pay methods build a TencentServices on that
 * registered activity, so onCreate must have run before any of them are called. Login results go
 * into five static fields shared by all callers, and getters and payment read them back.
 */
package com.tencent.tmgp.sdbrw;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblelio.tjww.AppActivityManager;
import com.oblelio.util.JyLog;
import com.tencent.stub.TencentServices;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主Activity。启动时登记到AppActivityManager，并设置每分钟检查一次推送消息的闹钟；
 * 保存腾讯登录的状态，供TencentUtil调用。
 */
public class AppActivity extends Cocos2dxActivity {

    private final static String TAG = "oblelioTAG";
    /**
     * 60,000 ms, one alarm per minute; AppActivityTest checks this interval.
     */
    private final static long NOTIFY_INTERVAL = 60 * 1000;

    // 腾讯登录返回的参数，登录前为空串
    private static String tencentOpenId = "";
    private static String tencentAccessToKen = "";
    private static String tencentPayToken = "";
    private static String tencentPf = "";
    private static String tencentPfKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any static Tencent call, because getTencentServices takes its context
        // from this registration.
        AppActivityManager.getInstance().setActivity(this);

        // 每分钟由NotifyReceiver检查一次是否有要推送的消息
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A fixed request code and intent give the same PendingIntent on each onCreate, so
        // setRepeating replaces the earlier alarm instead of adding a second one.
        PendingIntent notifyIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, NotifyReceiver.class), 0);
        // The first trigger is now, and RTC_WAKEUP wakes the device for each check.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), NOTIFY_INTERVAL, notifyIntent);
    }

    private static TencentServices getTencentServices() {
        // A new instance on every call, so nothing is kept in the object itself between calls.
        return new TencentServices(AppActivityManager.getInstance().getActivity());
    }

    /**
     * 保存登录结果，登录失败时清空
     */
    private static void setLogin(TencentServices.Account account) {
        // A null account clears all five fields to empty strings, so a failed login also drops an
        // earlier one.
        tencentOpenId = account == null ? "" : account.openId;
        tencentAccessToKen = account == null ? "" : account.accessToken;
        tencentPayToken = account == null ? "" : account.payToken;
        tencentPf = account == null ? "" : account.pf;
        tencentPfKey = account == null ? "" : account.pfKey;
    }

    /**
     * 平台初始化，在qq或wx上登录
     */
    public static void platformInit(String platform) {
        setLogin(getTencentServices().login(platform));
    }

    /**
     * 用设备上保存的帐号自动登录
     */
    public static void tencentAutoLogin() {
        setLogin(getTencentServices().autoLogin());
    }

    /**
     * 腾讯支付下单，结果写入日志
     */
    public static void tencentPayMent(String zone_id, String rmb) {
        // Pays with whatever openId and payToken the last login stored, which is empty strings
        // before any login.
        String result = getTencentServices().pay(tencentOpenId, tencentPayToken, zone_id, rmb);
        JyLog.e(TAG, "tencentPayMent zone_id=" + zone_id + " rmb=" + rmb + " openid=" + tencentOpenId + " : " + result);
    }

    public static String getTencentOpenId() {
        return tencentOpenId;
    }

    public static String getTencentAccessToKen() {
        return tencentAccessToKen;
    }

    public static String getTencentPayToken() {
        return tencentPayToken;
    }

    public static String getTencentPf() {
        return tencentPf;
    }

    public static String getTencentPfKey() {
        return tencentPfKey;
    }

    /**
     * pf中第一个“-”之前的平台参数，如qq、wx
     */
    public static String getTencentPlateForm() {
        // "qq-android" gives "qq"; an empty pf splits into one empty string and gives "", and a pf
        // with no dash comes back whole.
        return tencentPf.split("-")[0];
    }
}
