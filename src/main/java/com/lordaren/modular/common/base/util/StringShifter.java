/*
 * Shifts every character of a string down by a fixed amount, through a shared instance that is
 * created on first use.
 */
package com.lordaren.modular.common.base.util;

/**
 * 字符偏移
 */
public final class StringShifter {

    public static StringShifter instance;

    public StringShifter() {
        byte[] data = new byte[0];
        new String(data);
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized StringShifter getInstance() {
        if (instance == null) {
            instance = new StringShifter();
        }

        return instance;
    }

    public synchronized String shiftChars(String str_, int shiftBytes) {
        int n;
        // 偏移量为0或字符串为空时直接返回
        if (shiftBytes == 0 || str_ == null || str_.isEmpty()) {
            return str_;
        }

        StringBuilder sb = new StringBuilder();
        for (n = 0; n < str_.length(); ++n) {
            // Subtracts the shift from each UTF-16 unit: "b" with shift 1 gives "a". A negative
            // shift moves characters up, and the char cast wraps results modulo 65536.
            char cur = (char) (str_.charAt(n) + -shiftBytes);
            sb.append(cur);
        }

        return sb.toString();
    }
}
