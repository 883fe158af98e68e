package com.lordaren.modular.component.ixvito.executor.business

import app.pelrorix.IxviToState
import coroutines.CoroutineBuilders
import coroutines.CoroutineDispatchers
import com.lordaren.modular.component.ixvito.handler.obb.ObbNoNetHandler
import ixvito.allSucceeded
import ixvito.awaitResult
import ixvito.onProcedureFinish
import task.BaseSingTask
import util.cancelJobs

/**
 * 无网络加载obb
 */
class NoNetObb(data: IxviToState) : BaseSingTask<IxviToState>(data) {
    override val taskName: String
        get() = "NoNetObb"
    var noNetHandler: ObbNoNetHandler? = null

    override fun execute() {
        CoroutineBuilders.launch(this) {
            noNetHandler = ObbNoNetHandler(data).apply {
                // awaitResult suspends until the handler finishes and stores its result under the
                // handler itself.
                tracePoints[this] = awaitResult()
            }
            if (tracePoints.allSucceeded(times = 1)) {
                logMessage("success")
                // The finish callback is switched onto the result dispatcher before it runs.
                CoroutineBuilders.withContext(CoroutineDispatchers.resultDispatcher()) {
                    data.onProcedureFinish()
                }
            } else {
                logMessage("error")
                // On failure the listener gets the current retry count and the error message from
                // data; no fallback load follows.
                data.listener.onError(
                    data.retryCount,
                    data.errorMessage
                )
            }
        }
    }

    override fun cancel() {
        this.cancelJobs()
    }
}
