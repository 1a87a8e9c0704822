/*
 * Exposes GameConfig's constants through static getters and resolves parameters by key. Two
 * special keys go to inherited methods, and every other key goes to the GameConfig map.
 */
package com.oblelio;

/**
 * 游戏工具类。直接继承于BaseGameUtil。在GameConfig中修改和配置游戏参数。
 * 
 */
public class GameUtil extends BaseGameUtil {

    public static String getGameEnName() {
        return GameConfig.gameEnName;
    }

    public static String getPlatformSDKType() {
        return GameConfig.platformSDKType;
    }

    public static String getServerConfigURL() {
        return GameConfig.ServerConfigURL;
    }

    public static String getParam(String key) {
        String val;
        if ("getPhoneInfo".equals(key)) {
            val = getPhoneInfo();
        } else if ("getFacNo".equals(key)) {
            val = getFacNo();
        } else {
            val = GameConfig.getParam(key);
        }
        // Callers never get null: getParam("supportPayType") yields "3", while an unconfigured key
        // yields "".
        if (val == null) {// 未配置的参数返回空串
            val = "";
        }
        return val;
    }
}
