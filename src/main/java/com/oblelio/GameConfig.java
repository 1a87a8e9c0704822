/*
 * Holds fixed game settings as static constants and a string map of app parameters. getParam looks
 * keys up in that map and returns null for any key the map does not contain.
 */
package com.oblelio;

import java.util.HashMap;

/**
 * 游戏配置类。读取游戏的名称、参数等配置。
 */
public class GameConfig {
    public static final String gameEnName = "sdbrw";
    public static final String ServerConfigURL = "http://api.game-server.example/api/app.php?p=";
    public static final String platformSDKType = "tencent";
    /**
     * The map is filled once by an instance initializer in an anonymous HashMap subclass; for
     * example, "supportPayType" maps to "3".
     */
    private static final HashMap<String, String> paramMap = new HashMap<String, String>() {
        {
            put("app_source", "sdbrw_oblelio");
            put("supportPayType", "3");
            put("supportUpdateType", "2");
            put("isVoiceSupported", "true");
        };
    };

    /**
     * 获取app配置的参数
     */
    public static String getParam(String key) {
        return paramMap.get(key);
    }
}
