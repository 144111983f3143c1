/*
 * Stand-in for AMap's location SDK (no location servers here): the options are taken and not
 * needed, as the client's one fix comes from a setting.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setInterval(long interval) {
    }

    public void setHttpTimeOut(long timeOut) {
    }
}
