/*
 * Initializes the unified download library on the main thread, after the "generic" task, and
 * declares "accept_privacy" as its sub-task. The app ID comes from FrameworkConfig.appid, QUA
 * comes from AppEnvironment.getToken(), and this object is passed in as the library's log sink.
 */
package app.startup

import app.base.AppEnvironment
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadLogEvent
import com.tencent.libunifydownload.InitParam
import com.lordaren.initializer.base.TaskMode
import com.lordaren.town.base.FrameworkConfig
import app.init2.BaseTask
import taskcontext.TaskContext

class DownloaderInitializer : BaseTask<Any>(), IDownloadLogEvent {
    override fun run(data: TaskContext, metaData: Any?) {
        // Integer.parseInt throws NumberFormatException when FrameworkConfig.appid is not a
        // decimal int, so run fails before initInterface is called and the library stays
        // uninitialized.
        DownloadInterface.initInterface(
            data.application, InitParam.Builder()
                .appID(Integer.parseInt(FrameworkConfig.appid))
                .udid("udid")
                .uid("none")
                .QUA(AppEnvironment.getToken())
                .logEvent(this).build()
        )
    }

    override fun getMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }

    override fun getSubTasks(): List<String> {
        return mutableListOf("accept_privacy")
    }

    override fun declareDependencies(): List<String> {
        return mutableListOf("generic")
    }

    private val tag = "DownloaderInitializer"
    /**
     * All five log callbacks write at info level through LogUtil.i. Only the message prefix shows
     * the level the library asked for.
     */
    override fun debugLog(message: String?) {
        LogUtil.i(tag, "debugLog $message")
    }

    override fun errorLog(message: String?) {
        LogUtil.i(tag, "errorLog $message")
    }

    override fun infoLog(message: String?) {
        LogUtil.i(tag, "infoLog $message")
    }

    override fun traceLog(message: String?) {
        LogUtil.i(tag, "traceLog $message")
    }

    override fun warnLog(message: String?) {
        LogUtil.i(tag, "warnLog $message")
    }

    companion object
}
