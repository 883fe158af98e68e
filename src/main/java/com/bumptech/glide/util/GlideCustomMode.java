/*
 * Holds two process-wide switches that are written through logging setters and read through the
 * getters; both start false until a setter is called.
 */
package com.bumptech.glide.util;

import com.tencent.component.utils.LogUtil;

public class GlideCustomMode {

    private static final String TAG = "GlideCustomMode";

    private static boolean is565Fix;
    private static boolean isScaleFix;

    /**
     * Each change is logged before the new value is stored.
     */
    public static void setIs565Fix(boolean is565Fix) {
        LogUtil.i(TAG, "setIs565Fix:" + is565Fix);
        GlideCustomMode.is565Fix = is565Fix;
    }

    public static void setIsScaleFix(boolean isScaleFix) {
        LogUtil.i(TAG, "setIsScaleFix: " + isScaleFix);
        GlideCustomMode.isScaleFix = isScaleFix;
    }

    public static boolean isIs565Fix() {
        return is565Fix;
    }

    public static boolean isIsScaleFix() {
        return isScaleFix;
    }


}
