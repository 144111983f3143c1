/*
 * Decodes Base64 text into bytes, then into a Bitmap. BitmapFactory returns null when the bytes
 * are not a decodable image.
 */
package com.bribetor.baselib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapUtil {

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
