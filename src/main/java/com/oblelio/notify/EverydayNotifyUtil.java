/*
 * Builds a Notify from the "EverydayNotify" array of the parsed configuration when an entry's
 * "hhmm" equals the current time. A matching entry therefore fires every day at that minute.
 */
package com.oblelio.notify;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class EverydayNotifyUtil implements INotifyUtil{

    private final static String TAG = "oblelioTAG";
    
    public Notify parseNotify(JSONObject jsonResult, Context context, String curHourMinute) {
        Notify notify = null;
        try {
            if (!jsonResult.isNull("EverydayNotify")) {
                JSONArray jsonArray = jsonResult.getJSONArray("EverydayNotify");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsObj = jsonArray.getJSONObject(i);

                    // Only the first matching entry is used, because the break skips any later
                    // entry with the same time; for "2201" it picks the first entry whose hhmm is
                    // "2201".
                    if (curHourMinute.equals(jsObj.getString("hhmm"))) {
                        notify = new Notify();
                        // A missing key or a non-numeric id throws, and the catch below turns that
                        // into a null result.
                        notify.setId(Integer.valueOf(jsObj.getString("id")));
                        notify.setTitle(jsObj.getString("title"));
                        notify.setContentTitle(jsObj.getString("title"));
                        notify.setContentText(jsObj.getString("content"));
                        break;
                    }

                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            notify = null;
        }

        return notify;
    }

}
