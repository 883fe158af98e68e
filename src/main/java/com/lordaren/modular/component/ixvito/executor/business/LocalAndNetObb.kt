/*
 * Tries the no-network obb handler first inside a coroutine. If its single recorded result
 * succeeds, the procedure is finished on the main dispatcher; otherwise a NormalObb task is built
 * from the same state and run. cancel stops this task's coroutine and also cancels the fallback
 * task when one was created.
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
 * 先加载无网络缓存obb，如果成功则直接返回，否则走普通加载
 */
class LocalAndNetObb(data: IxviToState) : BaseSingTask<IxviToState>(data) {
    var noNetHandler: ObbNoNetHandler? = null
    var normalObb: NormalObb? = null

    override fun getTaskName(): String = "LocalAndNetObb"

    override fun execute() {
        launch {
            noNetHandler = ObbNoNetHandler(data)
            // Only the no-network handler is recorded, so allSucceeded(1) checks that
            // single result.
            tracePoints[noNetHandler!!] = noNetHandler!!.process()
            if (tracePoints.allSucceeded(1)) {
                logMessage("success")
                withContext(Dispatchers.Main) {
                    onProcedureFinish(data)
                }
            } else {
                logMessage("error")
                // Created only on failure, so cancel's safe call skips it while the no-network
                // path is still running or after it succeeded.
                normalObb = NormalObb(data)
                normalObb!!.execute()
            }
        }

    }

    override fun cancel() {
        cancelCoroutine()
        normalObb?.cancel()
    }
}
