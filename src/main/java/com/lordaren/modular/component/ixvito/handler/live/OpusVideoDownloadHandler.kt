/*
 * Downloads a playlist item's video to a temporary cache file, falling back through queued URLs in
 * extraItems until one download succeeds. process suspends the caller, then runs a loop in a
 * launched coroutine that takes URLs with pollUrl. startDownloading turns each proxy download into
 * a suspending call that resumes with (succeeded, retry). The target path is kept in
 * mOpusData.subtitle and is shared by all attempts. position and mode record the retries.
 */
package com.lordaren.modular.component.ixvito.handler.live

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.downloader.DownloadResult
import app.song.DownloadListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import playlist.model.PlaylistItem
import app.proxy.ProxyRegistry
import ixvito.IxviToHandler
import app.lyric2.CachePaths
import app.lyric2.StringUtils
import kotlin.coroutines.resume

class OpusVideoDownloadHandler(var mOpusData: PlaylistItem) : IxviToHandler<Any>(mOpusData.listener) {

    override val tag: String
        get() = "OpusVideoDownloadHandler"

    override suspend fun process(param: Any?): Boolean {
        // The caller is resumed with the loop's outcome, and cancelling the caller also cancels
        // the launched job.
        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch {
                continuation.resume(run download@{
                    var url: String? = pollUrl()
                    // An empty or null queue gives false right away, without calling onError.
                    if (url.isNullOrEmpty()) return@download false
                    var rslt = startDownloading(url)
                    while (!rslt.first) {
                        if (rslt.second) { // need retry
                            // position goes up by one on each retry, and the log shows how many
                            // URLs remain. For example, three queued URLs with the first two
                            // failing give position + 2 before the third URL succeeds.
                            mOpusData.position = mOpusData.position + 1
                            mOpusData.mode = 1
                            LogUtil.i(TAG, "handleDownloadFail() >>> can retry, last time(s):${mOpusData.extraItems?.size} , already retry:${mOpusData.position}")
                            url = pollUrl()
                            if (url.isNullOrEmpty()) return@download false
                            rslt = startDownloading(url)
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

    private suspend fun startDownloading(speededUrl: String): Pair<Boolean, Boolean> = suspendCancellableCoroutine { continuation ->
        LogUtil.i(TAG, "startDownloading() >>> speededUrl:$speededUrl")
        //下载分发接口返回的 链接
        if (StringUtils.isNullOrEmpty(mOpusData.subtitle)) {
            val path = CachePaths.getAudioCachePath(mOpusData.title, 0) + "_tmp"
            mOpusData.subtitle = path
        }
        // Exactly which listener callback resumes the continuation decides what this attempt
        // returns to the loop.
        ProxyRegistry.downloadProxy.downloadFile(mOpusData.subtitle, speededUrl, object : DownloadListener {
            override fun onDownloadFailed(url: String?, rsp: DownloadResult?) {
                LogUtil.w(TAG, "handleDownloadFail() >>> rsp:${rsp?.signature ?: "no fail desc"}")
                if (rsp?.status != null) {
                    LogUtil.i(TAG, "handleDownloadFail() >>> http status code：${rsp.status.code}")
                }
                // The failed URL has already been polled off, so a non-empty extraItems means an
                // untried URL is still available.
                if (!mOpusData.extraItems.isNullOrEmpty()) {
                    continuation.resume(Pair(first = false, second = true))
                } else {
                    LogUtil.w(TAG, "handleDownloadFail() >>> ")
                    // Before giving up, the listener gets the failure signature, or the text "no
                    // fail desc" when the signature is absent.
                    mOpusData.listener.onError(-216, rsp?.signature ?: "no fail desc")
                    continuation.resume(Pair(first = false, second = false))
                }
            }

            override fun onDownloadSucceed(s: String?, rsp: DownloadResult?) {
                LogUtil.i(TAG, "handleOpusRsp()>>> s:$s" + "result.getPath(): " + rsp!!.filePath)

                continuation.resume(Pair(first = true, second = false))
            }

            override fun onDownloadProgress(url: String?, totalSize: Long, progress: Float) {
                // Progress is passed straight to the item's listener while an attempt runs.
                mOpusData.listener.onProgress(progress)
            }
        })
        // This is logged once downloadFile returns, but the suspension ends only when a listener
        // callback resumes it.
        LogUtil.i(TAG, "startDownloading() >>> begin download, mTempOpusPath:${mOpusData.subtitle}")
    }

    /**
     * Removes and returns the front URL, so no URL is tried twice, and returns null when
     * extraItems is null or empty.
     */
    private fun pollUrl(): String? {
        return if (mOpusData.extraItems.isNullOrEmpty()) {
            null
        } else mOpusData.extraItems!!.removeAt(0)
    }

    companion object {
        private const val TAG = "OpusVideoDownloadHandler"
    }

}
