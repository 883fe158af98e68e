package com.lordaren.modular.component.ixvito.executor.business

import app.chorus.ChorusState
import coroutines.CoroutineBuilders
import chorus2.ChorusNoNetHandler
import ixvito.allSucceeded
import ixvito.awaitResult
import ixvito.handleDownloadError
import task.BaseSingTask
import util.cancelJobs

/**
 * 无网络加载合唱
 */
class NoNetChorus(data: ChorusState) : BaseSingTask<ChorusState>(data) {
    override val taskName: String
        get() = "NoNetChorus"

    var chorusHandler: ChorusNoNetHandler? = null

    override fun execute() {
        CoroutineBuilders.launch(this) {
            chorusHandler = ChorusNoNetHandler(data)
            // One handler result is stored, matching allSucceeded(times = 1) below.
            tracePoints[chorusHandler!!] = chorusHandler!!.awaitResult()
            if (tracePoints.allSucceeded(times = 1)) {
                logMessage("success")
                // handleDownloadError is called on success too; on failure only a log is written
                // and no listener is called.
                chorusHandler!!.handleDownloadError(data)
            } else {
                logMessage("error")
            }
        }
    }

    override fun cancel() {
        this.cancelJobs()
    }
}
