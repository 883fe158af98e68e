/*
 * Runs the obb no-network handler once in a coroutine. On success it finishes the procedure on the
 * main dispatcher; on failure it reports to the state's listener, with no fallback loader.
 */
package com.lordaren.modular.component.ixvito.executor.business

import app.pelrorix.IxviToState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lordaren.modular.component.ixvito.handler.obb.ObbNoNetHandler
import ixvito.allSucceeded
import ixvito.onProcedureFinish
import task.BaseSingTask
import app.lyric2.cancelCoroutine

/**
 * 无网络加载obb
 */
class NoNetObb(data: IxviToState) : BaseSingTask<IxviToState>(data) {
    override fun getTaskName(): String = "NoNetObb"
    var noNetHandler: ObbNoNetHandler? = null

    override fun execute() {
        launch {
            // apply stores the process result, keyed by the handler, before the handler is
            // assigned to noNetHandler.
            noNetHandler = ObbNoNetHandler(data).apply {
                tracePoints[this] = process()
            }
            if (tracePoints.allSucceeded(1)) {
                logMessage("success")
                withContext(Dispatchers.Main) {
                    onProcedureFinish(data)
                }
            } else {
                logMessage("error")
                // Unlike the success path, this callback is not switched to Dispatchers.Main.
                data.listener.onError(
                    data.retryCount,
                    data.errorMessage
                )
            }
        }
    }

    override fun cancel() {
        cancelCoroutine()
    }
}
