/*
 * Hashes UTF-8 text with MessageDigest and writes each byte as two lowercase hex digits.
 */
package com.melvinix.yx.qm.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 摘要加密，调用方再转成大写
 */
public class SHA256Util {

    /**
     * @param text    原文（UTF-8）
     * @param encName 算法名，空时为 SHA-256
     * @return 小写十六进制摘要，失败时为 null
     */
    public static String Encrypt(String text, String encName) {
        // An unknown algorithm name throws inside the try below and ends in null.
        if (TextUtils.isEmpty(encName)) {
            encName = "SHA-256";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(encName);
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff maps a negative byte into 0–255, so byte -1 prints as "ff" rather than
                // as a sign-extended value.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
