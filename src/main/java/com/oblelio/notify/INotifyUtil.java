package com.oblelio.notify;

import android.content.Context;

import org.json.JSONObject;

/**
 * 推送消息解析接口。从配置中找出当前时间要推送的消息。
 */
public interface INotifyUtil {

    /**
     * @param jsonResult    配置文件对应的json
     * @param context       上下文
     * @param curHourMinute 当前时间的时分。如：2201 ，即 22点01分
     * @return 要推送的消息，没有时返回null
     */
    Notify parseNotify(JSONObject jsonResult, Context context, String curHourMinute);
}
