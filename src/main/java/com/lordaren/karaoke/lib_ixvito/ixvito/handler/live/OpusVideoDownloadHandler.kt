/*
 * Downloads an opus file by trying URLs taken in order from the opus data's speeded URL list. Each
 * attempt is written to a temporary path and then either encrypted into the destination path or
 * renamed to it. handle loops over attempts, each bridged from the downloader's callback into a
 * suspended result pair; a failure that leaves URLs in the list pops the next one. The shared
 * OpusData is mutated throughout: the URL list is consumed, temp and destination paths are filled,
 * and retry count and state change. Errors reach the listener as negative codes, and handle
 * returns true only after a successful encrypt or rename.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.live

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_ixvito.ixvito.downloader.DownloadResult
import app.karaoke.engine.internal.ixvito.model.opus.OpusData
import app.karaoke.engine.internal.ixvito.callback.DownloadCallback
import app.karaoke.engine.internal.ixvito.handler.BaseDownloadHandler
import app.karaoke.engine.internal.ixvito.manager.IxviToManager
import app.karaoke.engine.internal.ixvito.util.Encryptor
import app.karaoke.engine.internal.ixvito.util.FileUtil
import app.karaoke.engine.internal.ixvito.util.StrUtil
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The opus data's listener is handed to the base handler and also receives every error and
 * progress report sent from here.
 */
class OpusVideoDownloadHandler(mOpusData: OpusData) : BaseDownloadHandler<Any?>(mOpusData.listener) {

    val opusData: OpusData = mOpusData

    override suspend fun handle(arg: Any?): Boolean {
        // Callback work runs on GlobalScope; cancelling the caller cancels the download loop too.
        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch {
                var suc = false
                // With a null or empty URL list no attempt is made and handle returns false
                // without any listener error from this class.
                val speededUrl = popSpeededUrl()
                if (!speededUrl.isNullOrEmpty()) {
                    var pair = startDownloading2(speededUrl)
                    do {
                        if (pair.first) {
                            suc = true
                            break
                        } else if (pair.second) {
                            // Counts only retries, not the first attempt. Example with URLs [a, b,
                            // c] all failing: a and b each report retry, so retryCount reaches 2;
                            // c fails with the list empty, so -216 is reported and the loop ends.
                            opusData.retryCount++
                            opusData.downloadState = 1
                            LogUtil.i(
                                TAG,
                                "handleDownloadFail() >>> can retry, last time(s):" + opusData.speededUrls?.size + " , already retry:" + opusData.retryCount
                            )
                            val url = popSpeededUrl()
                            // Normally non-empty, since retry is only signalled while the list had
                            // entries; an empty string entry still ends the loop, with no further
                            // listener error.
                            if (url.isNullOrEmpty()) {
                                break
                            } else {
                                pair = startDownloading2(url)
                            }

                        } else {
                            break
                        }
                    } while (true)
                }
                // Resumed only after the loop ends, so handle's caller stays suspended across all
                // attempts.
                continuation.resume(suc)
            }
            continuation.invokeOnCancellation { job.cancel() }
        }
    }

    // Resolves to (download succeeded, another URL may be tried).
    private suspend fun startDownloading2(speededUrl: String): Pair<Boolean, Boolean> {
        return suspendCancellableCoroutine { continuation ->
            LogUtil.i(TAG, "startDownloading() >>> speededUrl:$speededUrl")
            // Missing args is reported once as -214 and returns no-retry, so remaining URLs are
            // never tried.
            if (null == opusData.args) {
                LogUtil.w(TAG, "startDownloading() >>> mArgs is null!")
                opusData.listener.onError(-214, "mArgs is null")
                continuation.resume(Pair(false, false))
                return@suspendCancellableCoroutine
            }

            // The temp path is computed only on the first attempt and reused, so every retry
            // writes to the same file.
            if (StrUtil.isEmpty(opusData.tempOpusPath)) {
                opusData.tempOpusPath = FileUtil.toFileName(opusData.opusPath, opusData.args?.opusInfo()?.ugcMask ?: 0) + "_tmp"
            }

            // Each branch of onFail and onSuccess resumes the continuation exactly once; progress
            // callbacks never resume it.
            IxviToManager.downloader().download(
                opusData.tempOpusPath,
                speededUrl,
                object : DownloadCallback {
                    override fun onFail(s: String?, result: DownloadResult?) {
                        LogUtil.w(
                            TAG,
                            "handleDownloadFail() >>> rsp:" + (result?.checksum ?: "no fail desc")
                        )
                        if (result?.status != null) {
                            LogUtil.i(
                                TAG,
                                "handleDownloadFail() >>> http status code："
                                    + result.status.code
                            )
                        }
                        // Whether to retry depends on the list as it is when the failure arrives,
                        // so only the last URL's failure is reported to the listener.
                        if (opusData.speededUrls.isNullOrEmpty()) {
                            LogUtil.w(TAG, "handleDownloadFail() >>> ")
                            opusData.listener.onError(
                                -216, result?.checksum ?: "no fail desc"
                            )
                            continuation.resume(Pair(false, false))
                        } else {
                            continuation.resume(Pair(false, true))
                        }
                    }

                    override fun onSuccess(s: String?, result: DownloadResult?) {
                        LogUtil.i(
                            TAG,
                            "handleOpusRsp()>>> s:" + s.toString() + "result.getPath(): " + result!!.filePath
                        )
                        if (null == opusData.args) {
                            LogUtil.w(TAG, "handleOpusRsp() >>> mArgs is null!")
                            opusData.listener.onError(-214, "mArgs is null")
                            continuation.resume(Pair(false, false))
                        } else {
                            // The destination is the same name built for the temp path, without
                            // the "_tmp" suffix.
                            opusData.dstPath =
                                FileUtil.toFileName(opusData.opusPath, opusData.args?.opusInfo()?.ugcMask ?: 0)
                            LogUtil.i(
                                TAG,
                                "handleOpusRsp() >>> dstPath:" + opusData.dstPath
                            )
                            if (opusData.tempOpusPath.isNullOrEmpty()) {
                                opusData.listener.onError(-217, "miss temp opus file,mTempOpusPath null")
                                continuation.resume(Pair(false, false))
                            } else {
                                val tempOpusFile = File(opusData.tempOpusPath)
                                if (!tempOpusFile.exists()) {
                                    LogUtil.w(
                                        TAG,
                                        "handleOpusRsp() >>> miss temp opus file! mTempOpusPath:" + opusData.tempOpusPath
                                    )
                                    opusData.listener.onError(-217, "miss temp opus file")
                                    continuation.resume(Pair(false, false))
                                } else if (opusData.args?.opusInfo()?.isNoEncrypt() == false) {
                                    LogUtil.i(TAG, "handleOpusRsp() >>> do encrypt")
                                    val suc = processEncrypt2(
                                        opusData.tempOpusPath!!,
                                        opusData.dstPath
                                    )
                                    // Success-side results never set the retry flag, so a failed
                                    // encrypt or rename ends handle without trying another URL.
                                    continuation.resume(Pair(suc, false))
                                } else {
                                    LogUtil.i(
                                        TAG,
                                        "handleOpusRsp() >>> had encrypted, rename directly"
                                    )
                                    val suc = processRename2(tempOpusFile, opusData.dstPath)
                                    continuation.resume(Pair(suc, false))
                                }
                            }

                        }
                    }

                    // The downloader's progress value is passed through unchanged.
                    override fun onDownloadProgress(s: String?, l: Long, p: Float) {
                        opusData.listener.onProgress(p)
                    }
                })
            // Runs right after download() is called; the suspension ends only when onFail or
            // onSuccess resumes it.
            LogUtil.i(TAG, "startDownloading() >>> begin download, mTempOpusPath:" + opusData.tempOpusPath)
        }
    }

    /**
     * Removing the head means each URL is tried at most once, and the list size logged on retry is
     * the number still left.
     */
    private fun popSpeededUrl(): String? {
        return if (opusData.speededUrls.isNullOrEmpty()) {
            null
        } else {
            opusData.speededUrls!!.removeAt(0)
        }
    }

    /**
     * Encrypts the temp file into dstPath and deletes the temp file on success; on failure both
     * files are deleted and -218 is reported.
     */
    private fun processEncrypt2(srcPath: String, dstPath: String?): Boolean {
        LogUtil.i(TAG, "processEncrypt() >>> srcPath:$srcPath dstPath:$dstPath")
        // A null or empty destination returns false without notifying the listener.
        if (dstPath.isNullOrEmpty()) {
            return false
        } else if (Encryptor.instance().encrypt(srcPath, dstPath)) {
            LogUtil.i(TAG, "processEncrypt() >>> encrypt suc, delRst:" + File(srcPath).delete())
            return true
        } else {
            LogUtil.w(
                TAG,
                "processEncrypt() >>> fail to encrypt, delete file, " + "delSrcRst:" + File(srcPath).delete() + " ,delDstRst:" + File(dstPath).delete()
            )
            opusData.listener.onError(-218, "fail to encrypt")
            return false
        }

    }

    /**
     * Moves the already-encrypted temp file to dstPath. A missing file or empty destination
     * reports -217; a failed rename deletes the temp file and reports -219.
     */
    private fun processRename2(srcFile: File?, dstPath: String?): Boolean {
        if (null != srcFile && srcFile.exists() && !dstPath.isNullOrEmpty()) {
            LogUtil.i(TAG, "processRename() >>> srcFile:" + srcFile.absolutePath + " dstPath:" + dstPath)
            if (!srcFile.renameTo(File(dstPath))) {
                LogUtil.w(TAG, "handleOpusRsp() >>> fail to rename! delRst:" + srcFile.delete())
                opusData.listener.onError(-219, "fail to rename")
                return false
            } else {
                return true
            }
        } else {
            LogUtil.w(TAG, "processRename() >>> srcFile is null or don't exist!")
            opusData.listener.onError(-217, "miss temp opus file")
            return false
        }
    }

    /**
     * Returns the same string as TAG.
     */
    override fun tag(): String {
        return "OpusVideoDownloadHandler"
    }

    companion object {
        private const val TAG = "OpusVideoDownloadHandler"
    }
}
