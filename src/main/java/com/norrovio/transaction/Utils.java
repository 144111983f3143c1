/*
 * Maps a theme's display name to an icon resource by substring checks tried in a fixed order:
 * business words, then household words, then relief words, else the other icon. A null name is
 * treated as empty, so it gets the fallback.
 */
package com.norrovio.transaction;

public class Utils {

    /** The icon of a theme, chosen by words of its display name. */
    public static int getThemeIcon(String themeName) {
        String name = themeName == null ? "" : themeName;
        // The first match wins: a name containing both 企业 and 社保 gets the business icon, not the
        // relief one.
        if (name.contains("企业") || name.contains("开业")) {
            return R.drawable.transaction_ic_theme_business;
        } else if (name.contains("户籍") || name.contains("婚姻") || name.contains("生育")) {
            return R.drawable.transaction_ic_theme_household;
        } else if (name.contains("救助") || name.contains("社保") || name.contains("医疗")) {
            return R.drawable.transaction_ic_theme_relief;
        }
        return R.drawable.transaction_ic_theme_other;
    }
}
