/*
 * Both methods read through the application context or StatusBarUtil; peekHeight uses the
 * application context's metrics, not those of any activity.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;

import app.context.AppContext;

/**
 * Screen measures; the status bar height is StatusBarUtil's.
 */
public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * The peek height of a bottom sheet pinned to the top of the screen: the screen's height, so it
     * shows whole.
     */
    public static int peekHeight() {
        return AppContext.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
