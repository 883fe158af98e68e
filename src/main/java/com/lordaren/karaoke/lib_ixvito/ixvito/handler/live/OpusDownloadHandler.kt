/*
 * Downloads an opus file by trying the urls in opusData one at a time, until one succeeds or none
 * remain. handler() first fills in a default save path if none is set. It then launches a
 * GlobalScope job that pulls urls with takeFirstUrl and awaits startDownload. startDownload stays
 * suspended until OpusDownloadCallback resumes it with a (succeeded, retry) pair. The outer
 * suspension resumes with true only on success, and cancelling it cancels the job.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.live

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_ixvito.ixvito.data.opus.OpusData
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.BaseHandler
import com.lordaren.karaoke.lib_ixvito.ixvito.manager.IxviToManager
import com.lordaren.karaoke.lib_ixvito.ixvito.utils.AudioFile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class OpusDownloadHandler(
    mOpusData: OpusData
) : BaseHandler<Any>(mOpusData.getCallback()) {

    var opusData = mOpusData


    override suspend fun handler(o: Any?): Boolean {

        //1.判断保存路径是否存在
        if (TextUtils.isEmpty(opusData.getSavePath())) {
            val fileId = opusData.getFileId()
            // 附加信息不为空时直接抛出异常
            if (opusData.getExtraInfo() != null) throw NullPointerException()
            // The default path is built from the file id with a "_tmp" suffix.
            opusData.setSavePath(AudioFile.getOpusSoftDecodeFilePath(fileId, 0) + "_tmp")
        }

        return suspendCancellableCoroutine { continuation ->

            val job = GlobalScope.launch {

                //2.获取url，如果当前获取失败，获取下一个，如果没有下一个，就返回
                var result = false
                // If there is no url at all, the loop is skipped and the result stays false.
                val uris = takeFirstUrl()

                if (!uris.isNullOrEmpty()) {

                    var isFailed = startDownload(uris)
                    // Example with urls [a, b]: a fails while b is left, so the pair is (false,
                    // true). The retry count then rises by one and b is taken. If b succeeds, the
                    // pair (true, false) ends the loop with true. If b fails, the list is empty,
                    // so the callback returns (false, false) and the loop exits with false.
                    while (true) {
                        if (isFailed.first) {
                            // 结束
                            result = true
                            break
                        } else if (!isFailed.second) {
                            break
                        } else {
                            opusData.setRetryCount(opusData.getRetryCount() + 1)
                            // The state is set to 1 before each retry; the callback sets it to 0
                            // on final failure.
                            opusData.setDownloadState(1)
                            val uri = takeFirstUrl()
                            if (uri.isNullOrEmpty()) break
                            isFailed = startDownload(uri)
                        }
                    }
                }
                continuation.resume(result)
            }
            continuation.invokeOnCancellation { job.cancel() }
        }
    }

    suspend fun startDownload(url: String?): Pair<Boolean, Boolean> {

        return suspendCancellableCoroutine { continuation ->
            LogUtil.i(getTag(), "startDownload, url: $url")
            // The suspension ends only when the downloader calls onDownloadSucceed or
            // onDownloadFailed on this listener.
            IxviToManager.getDownloader().download(opusData.getSavePath(), url, OpusDownloadCallback(continuation, this))
        }
    }

    /**
     * 取出第一个url
     */
    fun takeFirstUrl(): String? {
        // Returns null for a null or empty list; otherwise it removes and returns the head,
        // shrinking opusData's list.
        if (opusData.getUrls() != null && opusData.getUrls()?.size!! > 0) {
            return opusData.getUrls()?.removeAt(0)
        }
        return null
    }

    override fun getTag(): String = "OpusDownloadHandler"

    companion object
}
