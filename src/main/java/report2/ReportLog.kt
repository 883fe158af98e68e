/*
 * Gates the report module's error, info and warn logs on ReportEnv.get().isOnline. When that is
 * true, each message goes to ServiceHolder.instance at the matching level under the tag
 * "ReportLog-" plus the module name, so module "Upload" logs as "ReportLog-Upload". When it is
 * false, each method returns without logging.
 */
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
        val isDebug = ReportEnv.get().isOnline
        if (!isDebug) {
            return
        }
        ServiceHolder.instance.e("ReportLog-$moduleName", message)
    }

    /**
     * debug 版本下输出 log
     */
    @JvmStatic
    fun logInfo(moduleName: String, message: String) {
        val isDebug = ReportEnv.get().isOnline
        if (!isDebug) {
            return
        }
        ServiceHolder.instance.i("ReportLog-$moduleName", message)
    }

    /**
     * debug 版本下输出 log
     */
    @JvmStatic
    fun logWarn(moduleName: String, message: String) {
        val isDebug = ReportEnv.get().isOnline
        if (!isDebug) {
            return
        }
        ServiceHolder.instance.w("ReportLog-$moduleName", message)
    }

}
