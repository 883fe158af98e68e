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
 * 先加载无网络缓存obb，如果成功则直接返回，否则走普通加载
 */
class LocalAndNetObb(data: IxviToState) : BaseSingTask<IxviToState>(data) {
    var noNetHandler: ObbNoNetHandler? = null
    var normalObb: NormalObb? = null

    override val taskName: String
        get() = "LocalAndNetObb"

    override fun execute() {
        CoroutineBuilders.launch(this) {
            noNetHandler = ObbNoNetHandler(data)
            // Only the no-network handler is recorded, so allSucceeded(times = 1) checks that
            // single result.
            tracePoints[noNetHandler!!] = noNetHandler!!.awaitResult()
            if (tracePoints.allSucceeded(times = 1)) {
                logMessage("success")
                CoroutineBuilders.withContext(CoroutineDispatchers.resultDispatcher()) {
                    data.onProcedureFinish()
                }
            } else {
                logMessage("error")
                // On failure the normal obb load runs over the same data; it is kept so cancel can
                // stop it.
                normalObb = NormalObb(data)
                normalObb!!.execute()
            }
        }

    }

    override fun cancel() {
        // Cancels this task's coroutines, then the fallback load if it was started.
        this.cancelJobs()
        normalObb?.cancel()
    }
}
