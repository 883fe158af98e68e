/*
 * Parses integer strings. Whenever parsing throws NumberFormatException it logs the input and
 * returns a caller-chosen default. That exception covers null, empty, malformed, out-of-range and
 * bad-radix input. The two short forms use radix 10 and default 0.
 */
package com.lordaren.modular.common.base.util;

import com.tencent.component.utils.LogUtil;

public class NumberParseUtil {
    /**
     * 按指定进制解析 int，失败时记录日志并返回默认值
     */
    public static int parseIntOrDefault(String num, int radix, int defaultNum) {
        int result;
        try {
            // For example, ("ff", 16, -1) gives 255, while "2147483648" in radix 10 overflows int
            // and returns the default.
            result = Integer.parseInt(num, radix);
        } catch (NumberFormatException e) {
            result = defaultNum;
            LogUtil.i("NumberParseUtil", "num = " + num + " radix = " + radix + " defaultNum = " + defaultNum);
        }

        return result;
    }

    /**
     * 按指定进制解析 long，失败时记录日志并返回默认值
     */
    public static long parseLongOrDefault(String num, int radix, long defaultNum) {
        long result;
        try {
            result = Long.parseLong(num, radix);
        } catch (NumberFormatException e) {
            result = defaultNum;
            LogUtil.i("NumberParseUtil", "num = " + num + " radix = " + radix + " defaultNum = " + defaultNum);
        }

        return result;
    }

    /**
     * 按十进制解析 int，失败时返回 0
     */
    public static int parseInt(String num) {
        return parseIntOrDefault(num, 10, 0);
    }

    /**
     * 按十进制解析 long，失败时返回 0
     */
    public static long parseLong(String num) {
        return parseLongOrDefault(num, 10, 0L);
    }
}
