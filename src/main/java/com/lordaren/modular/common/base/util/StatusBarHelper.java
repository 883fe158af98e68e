/*
 * Delegates to StatusBarUtil's default form, which reads the application context.
 */
package com.lordaren.modular.common.base.util;

/**
 * The status bar's height, for views placed under it.
 */
public class StatusBarHelper {

    public static int getHeight() {
        return StatusBarUtil.getStatusBarHeight();
    }
}
