/*
 * Every method delegates to DisplayUtil, so both names round alike; the context-free form uses the
 * system density, not a context's.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;

/**
 * dp to px conversion under the two names callers use.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int dpToPx(float dp) {
        return DisplayUtil.dpToPx(dp);
    }
}
