/*
 * Stand-in for AMap's location SDK (no location servers here): receives the fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
