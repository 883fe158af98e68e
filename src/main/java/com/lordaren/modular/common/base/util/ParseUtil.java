/*
 * Parses strings into int or long and returns the caller's default instead of throwing.
 */
package com.lordaren.modular.common.base.util;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

/**
 * 字符串转换为其他类型
 */
public class ParseUtil {

    private static final String TAG = "ParseUtil";

    /**
     * 将String转为int，转换过程中有异常返回默认值
     * */
    public static int safeParseInt(String s, int defaultValue) {
        // Null or empty input returns the default without logging. Text such as "12a", or a value
        // past int range such as "3000000000", is logged and also returns the default.
        int ret = defaultValue;
        if (s != null && !TextUtils.isEmpty(s)) {
            try {
                ret = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, String.format("safeParseInt source s-> %s exception %s", s, e));
            }
        }
        return ret;
    }
    
    public static long safeParseLong(String s, long defaultValue) {
        // Same rules with long range, so "3000000000" parses here.
        long ret = defaultValue;
        if (s != null && !TextUtils.isEmpty(s)) {
            try {
                ret = Long.parseLong(s);
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, String.format("safeParseLong source s-> %s exception %s", s, e));
            }
        }
        return ret;
    }
}
