/*
 * Delegates to StatusBarUtil, so a missing system dimen gives 0.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;

/**
 * Sizes of the window's system bars.
 */
public class WindowInsetsUtil {

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
