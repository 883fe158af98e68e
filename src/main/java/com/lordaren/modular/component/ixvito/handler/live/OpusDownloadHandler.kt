/*
 * Downloads a playlist item's opus to a temporary cache file, trying queued URLs one at a time
 * until one succeeds or none are left. process suspends the caller and runs the retry loop in a
 * launched coroutine. pollUrl takes each URL off the front of mOpusData.items, and startDownload
 * turns the callback-based download proxy into a suspending call. DownloadCallback reports each
 * attempt as a pair meaning (succeeded, retry). The shared mOpusData holds the URL queue, the
 * target path in description, and the retry counters.
 */
package com.lordaren.modular.component.ixvito.handler.live

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.downloader.DownloadResult
import app.song.DownloadListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import playlist.model.PlaylistItem
import app.proxy.ProxyRegistry
import ixvito.IxviToHandler
import app.lyric2.CachePaths
import kotlin.coroutines.resume

class OpusDownloadHandler(var mOpusData: PlaylistItem) : IxviToHandler<Any>(mOpusData.listener) {

    override val tag: String
        get() = "OpusDownloadHandler"

    override suspend fun process(param: Any?): Boolean {
        // The temporary path is made only when none is set, so every attempt, including retries,
        // writes to the same file.
        if (TextUtils.isEmpty(mOpusData.description)) {
            val path = CachePaths.getCachePath(
                mOpusData.title,
                0
            ) + "_tmp"
            mOpusData.description = path
        }
        // The caller stays suspended until the launched job resumes it with the loop's result, and
        // cancelling the caller also cancels that job.
        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch {
                continuation.resume(run download@{
                    var url: String? = pollUrl()
                    // If the queue is empty from the start, the result is false without any
                    // download or listener error.
                    if (url.isNullOrEmpty()) return@download false
                    var rslt = startDownload(url)
                    // The loop ends on the first success, or with false when a failure allows no
                    // retry or no URL is left.
                    while (!rslt.first) {
                        if (rslt.second) {
                            // position counts the retries made so far, and mode is set to 1
                            // whenever a retry starts.
                            mOpusData.position = mOpusData.position + 1
                            mOpusData.mode = 1
                            url = pollUrl()
                            if (url.isNullOrEmpty()) return@download false
                            rslt = startDownload(url)
                        } else {
                            return@download false
                        }
                    }
                    true
                })
            }
            continuation.invokeOnCancellation { job.cancel() }
        }
    }

    // Resumes with (downloaded, retry with the next url)
    class DownloadCallback(private val continuation: CancellableContinuation<Pair<Boolean, Boolean>>, private val handler: OpusDownloadHandler) : DownloadListener {
        /**
         * pollUrl has already removed the failed URL, so items holds only untried URLs. For
         * example, with items [a, b], a fails while [b] is left, so b is tried next. If b then
         * fails, items is empty, so onError(0, …) is reported and process returns false.
         */
        override fun onDownloadFailed(url: String?, result: DownloadResult?) {
            LogUtil.w(TAG, "onDownloadFailed:$url")
            if (result?.status != null) {
                LogUtil.i(TAG, "onDownloadFailed -> status code：${result.status.code}")
            }
            val items = handler.mOpusData.items
            if (items.isNullOrEmpty()) {
                // On the final failure, mode returns to 0 before the listener is told about the
                // error.
                handler.mOpusData.mode = 0
                handler.mOpusData.listener.onError(0, "onDownloadFailed:$url")
                continuation.resume(Pair(first = false, second = false))
            } else {
                LogUtil.i(TAG, "onDownloadFailed, retry")
                continuation.resume(Pair(first = false, second = true))
            }
        }

        override fun onDownloadSucceed(url: String?, result: DownloadResult?) {
            continuation.resume(Pair(first = true, second = false))
        }

        override fun onDownloadProgress(url: String?, totalSize: Long, progress: Float) {
            handler.mOpusData.listener.onProgress(progress)
        }

    }

    private suspend fun startDownload(url: String): Pair<Boolean, Boolean> = suspendCancellableCoroutine { continuation ->
        LogUtil.i(TAG, "startDownload, url: $url")
        // The file goes to the path in description, and the callback resumes this suspension with
        // the attempt's pair.
        ProxyRegistry.downloadProxy.downloadFile(mOpusData.description, url, DownloadCallback(continuation, this))
    }

    /**
     * Removes and returns the head URL, or null when items is null or empty, so each URL is tried
     * at most once.
     */
    private fun pollUrl(): String? {
        var url: String? = null
        if (mOpusData.items != null) {
            if (mOpusData.items!!.size > 0) {
                url = mOpusData.items?.removeAt(0)
            }
        }
        return url
    }

    companion object {
        private const val TAG = "OpusDownloadHandler"
    }

}
