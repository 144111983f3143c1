/*
 * Stores the selected area's code, name and web id through Preferences. The getters return fixed
 * defaults until the matching setter runs. It also parses the bundled raw city list with Gson.
 */
package com.bribetor.baselib.util;

import com.bribetor.baselib.BaseApplication;
import com.bribetor.baselib.R;
import com.bribetor.baselib.model.CityModel;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The area the user picked; LanZhouXinQu's own area until another is picked. */
public class CityCacheUtils {

    private static final String AREA_CODE = "AREA_CODE";
    private static final String AREA_NAME = "AREA_NAME";
    private static final String WEB_ID = "WEB_ID";

    public static String getAreaCode() {
        // This code is the default returned until setAreaCode stores another.
        return Preferences.getString(AREA_CODE, "620124000000");
    }

    public static void setAreaCode(String areaCode) {
        Preferences.saveString(AREA_CODE, areaCode);
    }

    public static String getAreaName() {
        return Preferences.getString(AREA_NAME, "兰州新区");
    }

    public static void setAreaName(String areaName) {
        Preferences.saveString(AREA_NAME, areaName);
    }

    /**
     * The web id is written here, and this class has no matching getter.
     */
    public static void setWebId(String webId) {
        Preferences.saveString(WEB_ID, webId);
    }

    /** The cities the user can switch to (res/raw/city.json). */
    public static CityModel getCityModel() {
        // The whole raw JSON is parsed again on every call; nothing is cached. The call needs
        // BaseApplication.sApp to exist already.
        return new Gson().fromJson(new InputStreamReader(BaseApplication.sApp.getResources().openRawResource(R.raw.city),
                StandardCharsets.UTF_8), CityModel.class);
    }
}
