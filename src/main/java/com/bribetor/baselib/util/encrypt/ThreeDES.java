package com.bribetor.baselib.util.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede) in ECB mode with PKCS5 padding. The key's UTF-8 bytes are cut or padded with zeros to
 * 24 bytes; the cipher text comes back as hex when hex is true, else as Base64.
 */
public class ThreeDES {

    public static String encryptThreeDESECB(String data, String key, boolean hex) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        if (!hex) {
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : encrypted) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
