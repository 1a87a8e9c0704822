/*
 * Joins the maker, model and Android release from Build with commas, and returns the device serial
 * as Build reports it.
 */
package com.oblelio;

import android.os.Build;

/**
 * 游戏工具基类。提供设备相关的信息。
 */
public class BaseGameUtil {

    /**
     * 获取手机信息：厂商、型号和Android版本
     */
    public static String getPhoneInfo() {
        return Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    /**
     * 获取设备的出厂序列号
     */
    public static String getFacNo() {
        return Build.SERIAL;
    }
}
