/*
 * Downloads an opus for a PlaylistItem: one launched coroutine fetches its URL and then runs the
 * download, recording both results in tracePoints keyed by handler.
 */
package com.lordaren.modular.component.ixvito.executor.business

import com.lordaren.modular.component.ixvito.handler.live.OpusDownloadHandler
import app.lyric2.cancelCoroutine
import kotlinx.coroutines.launch
import app.opus.url.OpusGetUrlHandler
import playlist.model.PlaylistItem
import ixvito.allSucceeded
import ixvito.onDownloadFinished
import task.BaseSingTask

class Opus(data: PlaylistItem) : BaseSingTask<PlaylistItem>(data) {

    override fun getTaskName(): String = "Opus"

    override fun execute() {
        launch {
            val urlHandler = OpusGetUrlHandler(data)
            val downloadHandler = OpusDownloadHandler(data)
            tracePoints[urlHandler] = urlHandler.process()
            tracePoints[downloadHandler] = downloadHandler.process()
            // onDownloadFinished is called only when both recorded results pass allSucceeded(2); a
            // failure is just logged, with no listener call.
            if (tracePoints.allSucceeded(2)) {
                logMessage("success")
                downloadHandler.onDownloadFinished(data)
            } else {
                logMessage("error")
            }
        }
    }

    override fun cancel() {
        cancelCoroutine()
    }
}
