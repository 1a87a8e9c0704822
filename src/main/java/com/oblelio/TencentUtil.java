/*
 * Forwards each call unchanged to the static AppActivity method of the same purpose and returns
 * its result. It keeps no state of its own, so behaviour, threading and null results all come from
 * AppActivity.
 */
package com.oblelio;

import com.tencent.tmgp.sdbrw.AppActivity;

public class TencentUtil {

    /**
     * 获取腾讯登录返回的pf参数
     */
    public static String getTencentPf(){
        return AppActivity.getTencentPf();
    }
    
    /**
     * 获取腾讯登录返回的pfKey参数
     */
    public static String getTencentPfKey(){
        return AppActivity.getTencentPfKey();
    }
    
    /**
     * 获取腾讯支付所需的支付token
     */
    public static String getTencentPayToken(){
        return AppActivity.getTencentPayToken();
    }
    
    /**
     * 获取腾讯登录成功后 返回的AccessToKen
     */
    public static String getTencentAccessToKen(){
        return AppActivity.getTencentAccessToKen();
    }
    
    /**
     * 腾讯下 获取登录openid值
     */
    public static String getTencentOpenId(){
        return AppActivity.getTencentOpenId();
    }
    
    /**
     * 获取腾讯登录返回的pf中的平台参数
     */
    public static String getTencentPlateForm(){
        return AppActivity.getTencentPlateForm();
    }
    
    /**
     * 平台初始化
     * @param platform
     */
    public static void platformInit(String platform){
        // The platform string is passed through as given, with no check here.
        AppActivity.platformInit(platform);
    }
    
    /**
     * 腾讯支付下单
     * @param zone_id
     * @param rmb
     */
    public static void tencentPayMent(String zone_id,String rmb){
        // Zone and amount travel as strings, exactly as the caller supplied them; no parsing or
        // validation happens in this layer.
        AppActivity.tencentPayMent(zone_id,rmb);
    }
    
    /**
     * 腾讯自动登录
     */
    public static void tencentAutoLogin(){
        AppActivity.tencentAutoLogin();
    }
    
}
