/*
 * Stand-in for AMap's location SDK (no location servers here): startLocation reports one fix on
 * the main thread, its province and city taken from the settings "locationProvince" and
 * "locationCity" (baselib Preferences); empty ones when they are not set, as a failed fix;
 * onDestroy drops the listener.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bribetor.baselib.util.Preferences;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation fix = new AMapLocation(Preferences.getString("locationProvince"), Preferences.getString("locationCity"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    /** Drops the listener: a fix not yet reported is not reported. */
    public void onDestroy() {
        listener = null;
    }
}
