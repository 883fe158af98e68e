/*
 * Fetches an accompaniment for an IxviToState by running four handlers in sequence inside one
 * launched coroutine, storing each process result in tracePoints keyed by its handler, then either
 * calling onProcedureFinish on the IO dispatcher or reporting an error to the state's listener.
 */
package com.lordaren.modular.component.ixvito.executor.business

import com.lordaren.modular.component.ixvito.handler.obb.ObbDownloadHandler
import com.lordaren.modular.component.ixvito.handler.obb.ObbDownloadJceHandler
import com.lordaren.modular.component.ixvito.handler.obb.ObbSongJceHandler
import kotlinx.coroutines.Dispatchers
import app.lyric2.cancelCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.obb.ObbProcessHandler
import ixvito.allSucceeded
import ixvito.onProcedureFinish
import app.pelrorix.IxviToState
import task.BaseSingTask

class NormalObb(data: IxviToState) : BaseSingTask<IxviToState>(data) {
    /**
     * These handler fields stay null until execute's coroutine creates them, so reading them
     * before that yields null.
     */
    var songHandler: ObbSongJceHandler? = null
    var jceDownloadHandler: ObbDownloadJceHandler? = null
    var downloadHandler: ObbDownloadHandler? = null
    var auxHandler: ObbProcessHandler? = null

    override fun getTaskName(): String = "NormalObb"

    override fun execute() {
        launch {
            songHandler = ObbSongJceHandler(data)
            jceDownloadHandler = ObbDownloadJceHandler(data)
            downloadHandler = ObbDownloadHandler(data)
            auxHandler = ObbProcessHandler(data)
            tracePoints[songHandler!!] = songHandler!!.process()
            tracePoints[jceDownloadHandler!!] = jceDownloadHandler!!.process()
            tracePoints[auxHandler!!] = auxHandler!!.process()
            // Each step runs even if an earlier one failed; only the download step receives the
            // coroutine scope, and it runs last, after auxHandler.
            tracePoints[downloadHandler!!] = downloadHandler!!.process(this)

            logMessage("results:\n$tracePoints")
            logMessage("time:${dumpReport()}")
            // The count of 4 matches the four entries recorded above; on failure the listener gets
            // code -1 and the coroutine returns without finishing.
            if (!tracePoints.allSucceeded(4)) {
                logMessage("error")
                data.listener.onError(-1, "网络异常，伴奏下载失败，请检查网络设置")
                return@launch
            } else {
                withContext(Dispatchers.IO) {
                    onProcedureFinish(data)
                }
                logMessage("success")
            }
        }
    }

    override fun cancel() {
        logMessage("stopHandle")
        cancelCoroutine()
    }
}
