/*
 * Static entry points for launch bookkeeping: report logs the launch source and sends it as an
 * app_launch_source event, and markLaunch hands start-time marking to AppRuntime.
 */
package app.launch

import app.base.AppRuntime
import beacon.ReportManager2
import com.tencent.component.utils.LogUtil

/**
 * 上报本次拉起 App 的来源（scheme 的 source 参数或分享渠道）
 */
object LaunchSourceReporter {

    @JvmStatic
    fun report(from: String) {
        LogUtil.i("LaunchSourceReporter", "launch from $from")
        // The event carries one parameter, "from", holding the source unchanged.
        ReportManager2.getInstance().report("app_launch_source", mapOf("from" to from))
    }

    /**
     * Marks the launch when its first screen is created (the privacy task's activity callbacks):
     * AppRuntime's start time, which later screens keep and the page stats count from.
     */
    @JvmStatic
    fun markLaunch() {
        AppRuntime.markStartIfUnset()
    }
}
