/*
 * Runs two download handlers on the same opus data, one after the other, inside a launched
 * coroutine. Each result is stored in the executor's handler result map, keyed by its handler
 * instance. It then sets the status to success and passes downloadHandler and the data to
 * HandlerUtils.runNext, or sets the status to error. The two handler fields stay null until that
 * coroutine assigns them.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.executor.business

import com.lordaren.karaoke.lib_ixvito.ixvito.data.opus.OpusData
import com.lordaren.karaoke.lib_ixvito.ixvito.executor.BaseExecutor
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.HandlerUtils
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.file.FileDownloadHandler
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.live.OpusVideoDownloadHandler
import com.lordaren.karaoke.lib_ixvito.ixvito.utils.ExecutorUtils
import kotlinx.coroutines.launch

/**
 * # 包含video和opus
 */
class VideoOpus(data: OpusData) : BaseExecutor<OpusData>(data) {

    var fileDownloader: FileDownloadHandler? = null
    var downloadHandler: OpusVideoDownloadHandler? = null

    override fun combine() {

        // The second execute() runs only after the first call has returned, because both are
        // called in order within this coroutine.
        launch {
            // 1.创建下载
            fileDownloader = FileDownloadHandler(getData())
            downloadHandler = OpusVideoDownloadHandler(getData())
            getHandlerResults()[fileDownloader!!] = fileDownloader!!.execute()
            getHandlerResults()[downloadHandler!!] = downloadHandler!!.execute()

            // HandlerUtils.isAllSuccess gets the map holding the two results stored above,
            // together with the count 2.
            if (HandlerUtils.isAllSuccess(getHandlerResults(), 2)) {
                setStatus("success")
                // 执行下一个
                HandlerUtils.runNext(downloadHandler!!, getData())
            } else {
                setStatus("error")
            }
        }
    }

    override fun release() {
        ExecutorUtils.release(this)
    }

    override fun getName(): String = "VideoOpus"
}
