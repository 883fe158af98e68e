package com.lordaren.modular.common.base.util;

import android.content.Context;

/**
 * Screen measures; the status bar height is StatusBarUtil's.
 */
public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
