/*
 * Static formatting helper; null input gives an empty string.
 */
package com.tencent.karaoke.glide.utils;

/**
 * File helpers for the image loader's logs.
 */
public class FileUtil {
    /** Lower-case hex of the bytes, two digits each. */
    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // b & 0xff maps the signed byte to 0..255, so -1 prints as ff rather than
                // ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
        }
        return sb.toString();
    }
}
