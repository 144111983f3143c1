package com.bribetor.baselib.util;

import android.text.TextUtils;

/** Display helpers: masking of phone and ID numbers, null-safe text. */
public class StringUtils {

    /** The ID number with all but its first 6 and last 4 characters replaced by '*'. */
    public static String idEncrypt(String id) {
        return mask(id, 6, 4);
    }

    public static String secretIdCard(String idCard) {
        return mask(idCard, 6, 4);
    }

    /** The phone number with all but its first 3 and last 4 digits replaced by '*'. */
    public static String secretPhone(String phone) {
        return mask(phone, 3, 4);
    }

    public static String obj2Str(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    public static String null2EmptyStr(String str) {
        return str == null ? "" : str;
    }

    public static String null2zero(Object obj) {
        return obj == null || TextUtils.isEmpty(obj.toString()) ? "0" : obj.toString();
    }

    private static String mask(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return null2EmptyStr(text);
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
