/*
 * Runs the chorus no-network handler in a coroutine and records its result in tracePoints. On
 * success it calls handleDownloadError on that handler with the chorus state; on failure it only
 * logs and sends no listener callback.
 */
package com.lordaren.modular.component.ixvito.executor.business

import app.chorus.ChorusState
import kotlinx.coroutines.launch
import chorus2.ChorusNoNetHandler
import ixvito.allSucceeded
import ixvito.handleDownloadError
import task.BaseSingTask
import app.lyric2.cancelCoroutine

/**
 * 无网络加载合唱
 */
class NoNetChorus(data: ChorusState) : BaseSingTask<ChorusState>(data) {
    override fun getTaskName(): String = "NoNetChorus"

    var chorusHandler: ChorusNoNetHandler? = null

    override fun execute() {
        launch {
            chorusHandler = ChorusNoNetHandler(data)
            // One handler result is stored, matching allSucceeded(1) below.
            tracePoints[chorusHandler!!] = chorusHandler!!.process()
            if (tracePoints.allSucceeded(1)) {
                logMessage("success")
                chorusHandler!!.handleDownloadError(data)
            } else {
                logMessage("error")
            }
        }
    }

    /**
     * Only the coroutine is stopped, since this task starts no follow-up task.
     */
    override fun cancel() {
        cancelCoroutine()
    }
}
