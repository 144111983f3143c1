/*
 * Reads a whole file into memory and returns it as a single Base64 string.
 */
package com.bribetor.loginmodule.new_register.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /**
     * 图片文件转 Base64
     */
    public static String fileToBase64(String path) throws IOException {
        // try-with-resources closes the stream even when a read fails, and the IOException goes to
        // the caller.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP leaves out line breaks; AuthenticateFragment decodes with the same flag.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
