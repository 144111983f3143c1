/*
 * Stand-in for AMap's location SDK (no location servers here): one fix, its province and city.
 */
package com.amap.api.location;

public class AMapLocation {
    private final String province;
    private final String city;

    AMapLocation(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
