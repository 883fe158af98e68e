/*
 * Encoding and decoding both use NO_WRAP, so the output has no line breaks and the two round-trip.
 * null passes through as null.
 */
package util;

import android.util.Base64;

/**
 * Base64 text of byte arrays, and number parsing that falls back to a default instead of throwing.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Null or text that is not Base64 gives null.
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            // The text is trimmed first, so " 42 " gives 42. Null text throws inside the try and
            // gives the default, as do "4.2" and a number outside int range.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static long parseLong(String text, long defaultValue) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
