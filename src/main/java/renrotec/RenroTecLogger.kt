/*
 * Writes Android info logs only while isDisplayInfoLog is true. That flag starts from FeatureFlags
 * and can be reassigned at runtime.
 */
package renrotec

import android.util.Log
import app.flags.FeatureFlags

/**
 * RenroTec 日志工具类
 *
 */
object RenroTecLogger {
    @JvmField
    var displayInfoLogTag: String = "RenroTec--->"

    @JvmField
    var isDisplayInfoLog: Boolean = FeatureFlags.isEnabled()

    /**
     * Display 日志打印
     *
     */
    fun printDisplayInfoLog(tag: String, msg: String) {
        if (isDisplayInfoLog) Log.i(tag, msg)
    }

    /**
     * Logs any object through its toString under the shared tag.
     */
    fun Displayinfolog(msg: Any) {
        printDisplayInfoLog(displayInfoLogTag, msg.toString())
    }
}
