/*
 * Declares a yes/no check on an activity, which EnvRouter forwards to its delegate.
 */
package app.env

import android.app.Activity

/**
 * 检测当前环境是否允许执行
 */
interface EnvCheck {
    fun isAllowed(act: Activity): Boolean
}
