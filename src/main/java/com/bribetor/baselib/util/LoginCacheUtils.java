/*
 * Keeps the session in Preferences: a login flag, the user object as Gson JSON, the password and
 * the token. clear resets all four.
 */
package com.bribetor.baselib.util;

import com.bribetor.baselib.model.UserInfoModel;
import com.google.gson.Gson;

/** The logged-in user's state: login flag, user info, password as sent to the server, and token. */
public class LoginCacheUtils {

    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String USER_INFO = "USER_INFO";
    private static final String USER_PSD = "USER_PSD";
    private static final String TOKEN = "TOKEN";

    public static boolean isLogin() {
        return Preferences.getBoolean(IS_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        Preferences.saveBoolean(IS_LOGIN, login);
    }

    public static UserInfoModel getUserInfo() {
        // With nothing stored the JSON is null, and Gson's fromJson returns null, so callers get
        // null while logged out.
        return new Gson().fromJson(Preferences.getString(USER_INFO, null), UserInfoModel.class);
    }

    public static void setUserInfo(UserInfoModel userInfo) {
        Preferences.saveString(USER_INFO, new Gson().toJson(userInfo));
    }

    public static String getUserPsd() {
        // Uses the "" default, so an absent password reads as an empty string, never null.
        return Preferences.getString(USER_PSD);
    }

    public static void setUserPsd(String psd) {
        Preferences.saveString(USER_PSD, psd);
    }

    public static String getToken() {
        // Like the password, an absent token reads as "".
        return Preferences.getString(TOKEN);
    }

    public static void setToken(String token) {
        Preferences.saveString(TOKEN, token);
    }

    public static void clear() {
        // After clear, isLogin is false, getUserInfo returns null and the password and token read
        // as "".
        setLogin(false);
        // Putting null into SharedPreferences removes the key, which brings back each getter's
        // default.
        Preferences.saveString(USER_INFO, null);
        setUserPsd(null);
        setToken(null);
    }
}
