/*
 * Bridges the downloader's listener calls to a suspended coroutine by resuming it with a Pair. The
 * first value is true on success, and the second is true when a failed attempt may be retried. It
 * reads the handler's opusData to decide whether to retry and to report progress. On a final
 * failure it resets the download state and calls the error callback.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.live

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_ixvito.ixvito.downloader.DownloadResult
import com.lordaren.karaoke.lib_ixvito.ixvito.listener.DownloadListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class OpusDownloadCallback(
        val continuation: CancellableContinuation<Pair<Boolean, Boolean>>,
        val handler: OpusDownloadHandler
) : DownloadListener {

    override fun onDownloadFailed(objectId: String?, downloadResult: DownloadResult?) {
        LogUtil.w(handler.getTag(), "onDownloadFailed:$objectId")
        // Both downloadResult and its status are checked so that status!! cannot throw while
        // logging.
        if (downloadResult!= null && downloadResult.status != null){
            LogUtil.i(handler.getTag(), "onDownloadFailed -> status code：${downloadResult.status!!.process}")
        }

        // 还有url时重试下一个，否则回调失败
        return if (handler.opusData.getUrls()?.isNullOrEmpty() == false) {
            LogUtil.i(handler.getTag(), "onDownloadFailed, retry")
            // Only the two terminal callbacks resume the continuation; resuming the same
            // continuation twice throws IllegalStateException.
            continuation.resume(Pair(false, true))
        } else {
            handler.opusData.setDownloadState(0)
            handler.opusData.getCallback().onError(0, "onDownloadFailed:$objectId")
            continuation.resume(Pair(false, false))
        }
    }

    /**
     * Success ignores downloadResult and always signals no retry.
     */
    override fun onDownloadSucceed(objectId: String?, downloadResult: DownloadResult?) {
        continuation.resume(Pair(first = true, second = false))
    }

    override fun onDownloadProgress(objectId: String?, transferred: Long, progress: Float) {
        handler.opusData.getCallback().onProgress(progress)
    }
}
