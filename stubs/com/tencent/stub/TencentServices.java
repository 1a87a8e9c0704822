/*
 * Stand-in for Tencent's sign-in and payment services, which cannot be had here; it is not their
 * SDK. Sign-in takes "qq" or "wx", keeps a stable open id per platform on the device and issues
 * fresh random tokens each time; pf is "<platform>-android". Payment never charges: it answers
 * unpaid, or not signed in.
 */
package com.tencent.stub;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class TencentServices {

    public static final String PAY_UNPAID = "unpaid";
    public static final String PAY_NOT_SIGNED_IN = "not signed in";

    private static final String PREFS_NAME = "tencent_stand_in";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_PAY_TOKEN = "payToken";

    /** A signed-in account. */
    public static class Account {
        public String openId;
        public String accessToken;
        public String payToken;
        public String pf;
        public String pfKey;
    }

    private final SharedPreferences prefs;

    public TencentServices(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Signs in on "qq" or "wx" and saves the account; null for any other platform. */
    public Account login(String platform) {
        if (!"qq".equals(platform) && !"wx".equals(platform)) {
            return null;
        }
        String openIdKey = openIdKey(platform);
        Account account = new Account();
        account.openId = prefs.getString(openIdKey, randomToken());
        account.accessToken = randomToken();
        account.payToken = randomToken();
        account.pf = platform + "-android";
        account.pfKey = randomToken();
        prefs.edit().putString(openIdKey, account.openId).putString(KEY_PLATFORM, platform)
                .putString(KEY_PAY_TOKEN, account.payToken).commit();
        return account;
    }

    /** Signs in again with the account saved on the device; null when there is none. */
    public Account autoLogin() {
        String platform = prefs.getString(KEY_PLATFORM, null);
        return platform == null ? null : login(platform);
    }

    /** Takes an order for the account that holds the last pay token issued. */
    public String pay(String openId, String payToken, String zoneId, String rmb) {
        String platform = prefs.getString(KEY_PLATFORM, null);
        boolean signedIn = platform != null && openId.equals(prefs.getString(openIdKey(platform), null))
                && payToken.equals(prefs.getString(KEY_PAY_TOKEN, null));
        return signedIn ? PAY_UNPAID : PAY_NOT_SIGNED_IN;
    }

    /** The open id of each platform is kept under its own key. */
    private static String openIdKey(String platform) {
        return "openId_" + platform;
    }

    private static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
