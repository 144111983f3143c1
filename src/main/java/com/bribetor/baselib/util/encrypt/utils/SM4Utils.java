/*
 * Encrypts UTF-8 text to hex and decrypts hex back to text. Both directions share one routine that
 * runs Bouncy Castle's padded SM4 block cipher.
 */
package com.bribetor.baselib.util.encrypt.utils;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** SM4 in ECB mode with PKCS7 padding (Bouncy Castle's engine): a 16-character key, hex ciphertext. */
public class SM4Utils {

    public static String sm4EncryptECB(String plain, String key) {
        return Hex.toHexString(crypt(true, key, plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String sm4DecryptECB(String cipher, String key) {
        // Hex.decode rejects input that is not hex. The result is read back as UTF-8.
        return new String(crypt(false, key, Hex.decode(cipher)), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(boolean encrypt, String key, byte[] input) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        // The key is the UTF-8 bytes of the string, and SM4 accepts only 16 bytes. A key of any
        // other byte length fails here.
        cipher.init(encrypt, new KeyParameter(key.getBytes(StandardCharsets.UTF_8)));
        // getOutputSize is an upper bound: encrypting 5 bytes gives 16, and encrypting 16 bytes
        // gives 32 because PKCS7 adds a full padding block.
        byte[] output = new byte[cipher.getOutputSize(input.length)];
        int length = cipher.processBytes(input, 0, input.length, output, 0);
        try {
            // doFinal writes the padded last block when encrypting, or strips the padding when
            // decrypting. On decryption, a bad length or padding throws and is rethrown as the
            // unchecked IllegalArgumentException.
            length += cipher.doFinal(output, length);
        } catch (InvalidCipherTextException e) {
            throw new IllegalArgumentException(e);
        }
        // Trims the buffer to the bytes actually produced. When decrypting, the buffer is larger
        // than the plaintext.
        return Arrays.copyOf(output, length);
    }
}
