package report2

import app.instance.ServiceHolder
import com.lordaren.rif.reporter.env.ReportEnv

/**
 * 上报模块的日志工具
 */
object ReportLog {
    /**
     * debug 版本下输出 log
     */
    @JvmStatic
    fun logError(moduleName: String, message: String) {
        // Logging runs only when isOnline is true, despite the local name; every other case
        // returns without output.
        val isDebug = ReportEnv.getInstance().isOnline
        if (!isDebug) {
            return
        }
        // The tag is prefixed with "ReportLog-" so all report module logs can be filtered
        // together.
        ServiceHolder.getInstance().e("ReportLog-$moduleName", message)
    }

    /**
     * debug 版本下输出 log
     */
    @JvmStatic
    fun logInfo(moduleName: String, message: String) {
        val isDebug = ReportEnv.getInstance().isOnline
        if (!isDebug) {
            return
        }
        ServiceHolder.getInstance().i("ReportLog-$moduleName", message)
    }

    /**
     * debug 版本下输出 log
     */
    @JvmStatic
    fun logWarn(moduleName: String, message: String) {
        val isDebug = ReportEnv.getInstance().isOnline
        if (!isDebug) {
            return
        }
        ServiceHolder.getInstance().w("ReportLog-$moduleName", message)
    }

}
