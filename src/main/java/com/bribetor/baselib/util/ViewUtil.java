package com.bribetor.baselib.util;

import android.os.SystemClock;

public class ViewUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    /** True when the click may go on: the last allowed one was at least MIN_INTERVAL ms ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClick && now - lastClick < MIN_INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
