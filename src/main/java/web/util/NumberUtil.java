/*
 * Defines powers of ten from 100 to 100000000 as int constants and parses digit-only strings to
 * long, falling back to a default value.
 */
package web.util;

import android.text.TextUtils;

/**
 * 和字符串，数字转换相关的公共方法
 */
public class NumberUtil {
    public static final int hundred = (int) Math.pow(10, 2);
    public static final int thousand = (int)Math.pow(10,3);
    public static final int tenThousand = (int) Math.pow(10, 4);
    public static final int hundredThousand = (int) Math.pow(10, 5);
    public static final int million = (int)Math.pow(10, 6);
    public static final int tenMillion = (int) Math.pow(10, 7);
    public static final int hundredMillion = (int) Math.pow(10, 8);

    /**
     * 将字符串转成long，空或非数字策略默认
     */
    public static long parseLongOrDefault(String str, long defaultValue) {
        // isDigitsOnly rejects signs, so "-5" gives the default. A digit string too long for long
        // still reaches parseLong, which throws NumberFormatException.
        if (TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str)) {
            return defaultValue;
        }

        return Long.parseLong(str);
    }
}
