/*
 * Follows the same steps as Opus for video: one launched coroutine runs the URL handler and then
 * the video download handler, records both results in tracePoints and, if both pass, calls
 * onDownloadFinished on the download handler.
 */
package com.lordaren.modular.component.ixvito.executor.business

import com.lordaren.modular.component.ixvito.handler.live.OpusVideoDownloadHandler
import app.lyric2.cancelCoroutine
import kotlinx.coroutines.launch
import app.opus.url.OpusVideoGetUrlHandler
import playlist.model.PlaylistItem
import ixvito.allSucceeded
import ixvito.onDownloadFinished
import task.BaseSingTask

class VideoOpus(data: PlaylistItem) : BaseSingTask<PlaylistItem>(data) {
    /**
     * These fields are set only inside execute's coroutine, so both stay null before it runs.
     */
    var preprocessHandler: OpusVideoGetUrlHandler? = null
    var videoDownloadHandler: OpusVideoDownloadHandler? = null

    override fun execute() {
        launch {
            preprocessHandler = OpusVideoGetUrlHandler(data)
            videoDownloadHandler = OpusVideoDownloadHandler(data)
            tracePoints[preprocessHandler!!] = preprocessHandler!!.process()
            tracePoints[videoDownloadHandler!!] = videoDownloadHandler!!.process()

            if (tracePoints.allSucceeded(2)) {
                logMessage("success")
                videoDownloadHandler!!.onDownloadFinished(data)
            } else {
                logMessage("error")
            }
        }
    }

    override fun getTaskName(): String = "VideoOpus"

    /**
     * Results already recorded in tracePoints are not cleared on cancel.
     */
    override fun cancel() {
        cancelCoroutine()
    }
}
