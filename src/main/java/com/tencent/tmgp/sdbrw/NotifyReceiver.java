/*
 * Each minute alarm runs one check: a new NotifyManager, given AppActivity as the activity a tap
 * opens and R.drawable.icon, looks for a message to post now.
 */
package com.tencent.tmgp.sdbrw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblelio.notify.NotifyManager;

/**
 * 每分钟的闹钟到时，检查并推送配置中的消息。
 */
public class NotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new NotifyManager(AppActivity.class, R.drawable.icon).doNotification(context);
    }
}
