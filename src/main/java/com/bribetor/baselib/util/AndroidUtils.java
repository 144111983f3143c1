/*
 * Reads this app's versionName from its own package info. It returns an empty string when the
 * package lookup fails.
 */
package com.bribetor.baselib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AndroidUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
