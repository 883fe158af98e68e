/*
 * Passes info, debug and warning lines unchanged to LogUtil; @JvmStatic lets Java call LogHelper.i
 * without going through INSTANCE.
 */
package logging

import com.tencent.component.utils.LogUtil

/**
 * The audio effect controller's log, over the app's LogUtil.
 */
object LogHelper {
    @JvmStatic
    fun i(tag: String, msg: String) = LogUtil.i(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = LogUtil.d(tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String) = LogUtil.w(tag, msg)
}
