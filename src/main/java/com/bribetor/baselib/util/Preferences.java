/*
 * Thin wrapper over the app's private SharedPreferences file "config". It is fetched through
 * BaseApplication.sApp on every call, so the application must be created first.
 */
package com.bribetor.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribetor.baselib.BaseApplication;

/** Key-value settings of the app, kept in its shared preferences. */
public class Preferences {

    private static SharedPreferences sp() {
        return BaseApplication.sApp.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply writes to disk asynchronously, but the new value is readable straight away.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
