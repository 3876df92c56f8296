/*
 * Hashes text with MD5 after encoding it in the named charset, and writes the 16 digest bytes as
 * 32 hex digits.
 */
package com.evvezo.massage.client.utils;

import java.security.MessageDigest;

public class MD5Util {
    /**
     * The upper-case hex MD5 of text in the given charset.
     */
    public static String Md5UpperCase(String text, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the signed byte non-negative, so %02X prints two digits. For
                // example, -1 gives "FF" rather than "FFFFFFFF".
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unknown charset name reaches the caller as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
