/*
 * A Kotlin object whose lookups read the android package's own dimen and bool resources by name
 * and return 0 or false when the platform lacks them. The notch height comes instead from the
 * default display's cutout.
 */
package com.lordaren.modular.common.base.util

import android.content.Context
import android.content.res.Resources
import app.context.AppContext

/**
 * Heights of the status bar, navigation bar and notch, read from the system dimensions.
 */
object StatusBarUtil {

    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context = AppContext.getContext()): Int = dimen(context, "status_bar_height")

    fun measureStatusBarHeight(context: Context): Int = getStatusBarHeight(context)

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // False both when the resource is missing and when the platform says the bar is not shown.
        return id > 0 && context.resources.getBoolean(id)
    }

    @JvmStatic
    fun isNotchScreen(context: Context): Boolean = getNotchHeight(context) > 0

    /** The notch is as tall as the status bar where the system reports one, else zero. */
    @JvmStatic
    fun getNotchHeight(context: Context): Int {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as? android.view.WindowManager)?.defaultDisplay
        // No window service, or a display without a cutout, gives 0.
        return display?.cutout?.safeInsetTop ?: 0
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DisplayUtil.dpToPx(context, dp)

    private fun dimen(context: Context, name: String): Int {
        val resources: Resources = context.resources
        val id = resources.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 for an unknown name, hence the check for a positive id.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
