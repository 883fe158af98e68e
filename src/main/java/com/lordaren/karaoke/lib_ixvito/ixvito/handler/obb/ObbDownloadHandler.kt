/*
 * Downloads the obbligato file and the song file for one karaoke obbligato, each held in a type
 * slot (0 or 1). downloadAll starts one coroutine per download-info entry, and each runs a retry
 * loop in downloadSingle. That loop resolves a URL and local path, suspends on the shared
 * downloader through a callback, and then checks the result in processDownloadResult. Per-type
 * state is shared across attempts through mObbData: the host index and try count in
 * mObbligatoNotes, and the urls, localPaths, progresses and state bits. Once both slots' text
 * contents are read, they are concatenated and written to a hash file.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb

import android.os.SystemClock
import android.util.Log
import com.base.os.info.network.NetworkCallback
import com.base.os.info.network.NetworkUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_ixvito.ixvito.data.obb.DownloadHost
import com.lordaren.karaoke.lib_ixvito.ixvito.data.obb.ObbData
import com.lordaren.karaoke.lib_ixvito.ixvito.data.obb.ObbligatoNote
import com.lordaren.karaoke.lib_ixvito.ixvito.downloader.DownloadResult
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.BaseDownloadHandler
import com.lordaren.karaoke.lib_ixvito.ixvito.listener.DownloadListener
import com.lordaren.karaoke.lib_ixvito.ixvito.manager.IxviToManager
import com.lordaren.karaoke.lib_ixvito.ixvito.util.FileUtils
import com.lordaren.karaoke.lib_ixvito.ixvito.util.ObbligatoUrlUtil
import com.lordaren.karaoke.lib_ixvito.ixvito.util.ObbligatoUtil
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Handles one ObbData task, and the base handler is keyed by its taskId; the param passed to
 * downloadAll must be a CoroutineScope.
 */
class ObbDownloadHandler(val mObbData: ObbData): BaseDownloadHandler<Any?>(mObbData.taskId) {

    /**
     * Refreshed from the host selector on each downloadAll; when true, URLs are rewritten onto
     * selected hosts and failures may be retried.
     */
    var configEnabled: Boolean = false
    /**
     * Set to true when a failed download reports status code 6, and reset to false when a new
     * attempt finds the network available.
     */
    var networkFailed: Boolean = false
    /**
     * Server file id for each type slot; processDownloadResult matches fileIds[0] plus ".tkm"
     * against a URL to tell the slots apart.
     */
    val fileIds = arrayOf<String>("", "")
    /**
     * File text read after each successful download, indexed by type; cleared at the start of
     * every downloadAll so stale values never join the hash.
     */
    val hashes = arrayOfNulls<String>(2)
    /**
     * isHq of the latest attempt that needed a download; it picks the hash-file path and is
     * recorded with the download.
     */
    var hq: Boolean = false

    override val tag: String
        get() = "ObbDownloadHandler"

    /**
     * Returns true only if every per-info download returns true, or if both ready bits were
     * already set; start() and finish() bracket every exit path.
     */
    override suspend fun downloadAll(param: Any?): Boolean {
        start()
        // bit 1: obbligato file ready, bit 2: song file ready
        if ((mObbData.state and 1) > 0 && (mObbData.state and 2) > 0) {
            finish()
            return true
        }

        // A param that is not a CoroutineScope makes this cast throw.
        val scope = param as CoroutineScope
        hashes[1] = null
        hashes[0] = null
        var downloadResult = true
        val obbInfoTable = mObbData.downloadInfos
        // Nothing to download counts as failure, not success.
        if (obbInfoTable == null || obbInfoTable.isEmpty()) {
            finish()
            return false
        }

        // Read once per run, so every slot below sees the same host-selection setting.
        loadConfig()

        // Downloads run concurrently, but all of them are awaited before the combined result is
        // returned, so one failure does not cancel the others.
        val download = mutableListOf<Deferred<Boolean>>()
        for (downloadInfo in obbInfoTable) {
            download += scope.async {
                downloadSingle(downloadInfo)
            }
        }
        download.forEach {
            val result = it.await()
            if (!result) {
                downloadResult = false
            }
        }

        finish()
        return downloadResult
    }

    /**
     * Suspends until the callback reports success or failure; progress events do not resume it.
     * The URL and target path must already be set in mObbData for this type.
     */
    private suspend fun awaitDownloadByType(type: Int) = suspendCancellableCoroutine<DownloadResultData> {
        LogUtil.i(tag, "download begin type : $type")
        IxviToManager.instance.downloader.download(mObbData.localPaths[type], mObbData.urls[type], true, ObbDownloadCallback(it))
    }

    /**
     * Returns success with no retry if the file is already stored locally; otherwise it prepares a
     * URL and path, downloads, and returns what processDownloadResult decides. The lock only
     * covers the code before the first suspension point.
     */
    @Synchronized
    private suspend fun downloadObbligato(obbligatoFileid: String, fileUrl: String, type: Int, isHq: Boolean): Pair<Boolean, RetryData> {
        LogUtil.i(tag, "downloadObbligato begin -> obbligatoFileid:%s, type:%d, isHq:%b".format(obbligatoFileid, type, isHq))

        // An empty path means no stored copy exists for this file id and quality, so a network
        // download is needed.
        val localpath = ObbligatoUrlUtil.getLocalPath(obbligatoFileid, mObbData.mObbligatoId, type, isHq)
        // 该伴唱没下载或者下载时被删除
        if (localpath.isNullOrEmpty()) {
            // The first attempt creates the note; each later attempt advances index, which
            // resolveDownloadHosts uses to choose the next host.
            if (mObbData.mObbligatoNotes[type] == null) {
                mObbData.mObbligatoNotes[type] = ObbligatoNote()
            } else {
                mObbData.mObbligatoNotes[type]!!.index++
                mObbData.mObbligatoNotes[type]!!.tryCount++
            }
            // Recorded so processDownloadResult and generateHashFile can use this attempt's
            // quality and file id.
            this@ObbDownloadHandler.hq = isHq
            this@ObbDownloadHandler.fileIds[type] = obbligatoFileid
        } else {
            // A stored copy is reused: its path is adopted, the ready bit is set and the state is
            // saved, and no download takes place.
            LogUtil.i(tag, "downloadObbligato -> Other uid has obbligato to use")
            mObbData.localPaths[type] = localpath
            // Type 0 sets bit 1 and type 1 sets bit 2; downloadAll skips all work once both bits
            // are set.
            mObbData.state = (mObbData.state or if (type == 0) 1
            else 2)
            withContext(Dispatchers.IO) {
                ObbligatoUrlUtil.saveObbligatoState(mObbData.mObbligatoId, mObbData.songId, type, mObbData.uid)
            }
            return Pair(true, RetryData(false))
        }

        // With no network, this waits up to 5 seconds for any network callback and then tries
        // anyway, whether or not the network came back.
        if (!NetworkUtils.isNetworkAvailable()) {
            val waitNetwork = CountDownLatch(1)
            val listener = NetworkCallback { _, _ ->
                waitNetwork.countDown()
            }
            NetworkUtils.addNetworkListener(listener)
            try {
                LogUtil.i(tag, "downloadObbligato -> wait net work")
                // This blocking wait holds the calling thread for the whole timeout.
                waitNetwork.await(5 * 1000.toLong(), TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                LogUtil.e(tag, e.toString())
            }

            NetworkUtils.removeNetworkListener(listener)
        } else {
            networkFailed = false
        }

        // With host selection enabled, a failure to build a host URL or local path ends this slot
        // with no retry.
        if (configEnabled) {
            val buildObbligato = resolveDownloadHosts(fileUrl, type, obbligatoFileid)
            if (!buildObbligato) return Pair(false, RetryData(false))
        } else {
            // The direct URL is used as given; only the local path is derived here.
            useDirectUrl(fileUrl, type, obbligatoFileid)
        }

        // The key joins the provider's current time, the obbligato id and the device uptime, with
        // underscores between them.
        mObbData.obbligatoKey = IxviToManager.instance.timeProvider!!.now().toString() + "_" + mObbData.mObbligatoId + "_" + SystemClock.elapsedRealtime()
        mObbData.stage = 2
        LogUtil.i(tag, "downloadObbligato end")

        // The current type's URL and path were set just above, and the download uses them.
        return processDownloadResult(awaitDownloadByType(type))
    }

    /**
     * Retries while processDownloadResult asks for it, and stops when the host index has passed
     * the end of the host list. For example, with 2 hosts, the loop stops once index reaches 2.
     */
    private suspend fun downloadSingle(info: ObbDownloadJceHandler.DownloadInfo): Boolean {
        Log.i(tag, "downloadSingle")
        while (true) {
            // stop once every download host has been tried
            if (mObbData.mDownloadHosts != null && mObbData.mObbligatoNotes[info.type] != null
                    && mObbData.mObbligatoNotes[info.type]!!.index >= mObbData.mDownloadHosts!!.size) {
                return false
            }
            // Each pass runs downloadObbligato again, and that moves the note index on to the next
            // host.
            val downloadResultData = downloadObbligato(info.obbligatoFileId, info.fileUrl, info.type, info.isHq)
            if (downloadResultData.first) {
                return true
            }
            // A failure without a retry request ends this slot at once.
            if (!downloadResultData.second.retry) return false
        }
    }

    /**
     * Bridges the downloader's callbacks to the suspended coroutine. Success or failure resumes it
     * once with the URL and the raw result.
     */
    private inner class ObbDownloadCallback(private val continuation: CancellableContinuation<DownloadResultData>): DownloadListener {

        override fun onDownloadFailed(url: String?, result: DownloadResult?) {
            LogUtil.w(tag, "onDownloadFailed:$url")
            continuation.resume(DownloadResultData(null, result, url, DownloadResultData.RESULT_FAIL))
        }

        override fun onDownloadSucceed(url: String?, result: DownloadResult?) {
            LogUtil.i(tag, "onDownloadSucceed:$url")
            continuation.resume(DownloadResultData(null, result, url, DownloadResultData.RESULT_SUCCESS))
        }

        /**
         * Keeps the highest value per slot, so progress never goes backward. Any URL other than
         * urls[0] counts toward slot 1.
         */
        override fun onDownloadProgress(url: String?, downloaded: Long, progress: Float) {
            if (mObbData.urls[0] == url) {
                if (mObbData.progresses[0] < progress) {
                    mObbData.progresses[0] = progress
                }
            } else {
                if (mObbData.progresses[1] < progress) {
                    mObbData.progresses[1] = progress
                }
            }

            // When isSingleFile is true, the two slots are weighted equally; for example, 0.4 and
            // 0.8 report 0.6. Otherwise only slot 0 is reported.
            val result: Float
            if (mObbData.isSingleFile) {
                result = (0.5 * mObbData.progresses[0] + 0.5 * mObbData.progresses[1]).toFloat()
            } else {
                result = mObbData.progresses[0]
            }

            progressListener?.onProgress(result)
        }
    }

    /**
     * retry asks downloadSingle to loop again; type names the slot that failed.
     */
    data class RetryData(val retry: Boolean = false, val type: Int = 0)

    /**
     * downloadState defaults to RESULT_CANCEL, which processDownloadResult treats as a failure
     * with no retry.
     */
    data class DownloadResultData(val pair: Pair<Boolean, RetryData>? = null, val downloadResult: DownloadResult? = null, val url: String? = null, val downloadState: Int = RESULT_CANCEL) {
        companion object {
            const val RESULT_SUCCESS = 0
            const val RESULT_FAIL = 1
            const val RESULT_CANCEL = 2
        }
    }

    /**
     * Runs on the IO dispatcher because it reads the downloaded file and writes the hash and state
     * files. It returns the pair that downloadSingle loops on.
     */
    private suspend fun processDownloadResult(data: DownloadResultData): Pair<Boolean, RetryData> = withContext(Dispatchers.IO) {
        val url = data.url
        val result = data.downloadResult

        when (data.downloadState) {
            DownloadResultData.RESULT_SUCCESS -> {
                // Without a URL or a result, the slot cannot be worked out.
                if (url.isNullOrEmpty() && result == null) return@withContext Pair(false, RetryData(false))

                // The slot comes from the result key when there is a result, and from the URL
                // otherwise. A key or URL that matches nothing falls to slot 1.
                val type = if (result != null) { if (mObbData.urls[0] != result.key) 1 else 0 } else { if (url?.contains(fileIds[0] + ".tkm") == true) 0 else 1 }
                //验证文件是否下载成功
                if (result == null || result.content.realSize == result.content.contentLength) {
                    //下载成功时清空类型对应的fail次数
                    if (mObbData.mObbligatoNotes[type] != null) mObbData.mObbligatoNotes[type]!!.hostFailures = 0
                    // A missing file still returns success below, but with that slot's success
                    // flag set to false.
                    val f = File(mObbData.localPaths[type])
                    if (f.exists()) {
                        val readFile = FileUtils.readFile(f)

                        // The file's text becomes this slot's half of the hash.
                        hashes[type] = readFile.text
                        LogUtil.i(tag, "onDownloadSucceed: curthreadname=" + Thread.currentThread().name)

                        // Both slots give a hash of slot 0 then slot 1 joined together. If slot 1
                        // is not ready and the task is not single-file, slot 0 alone is written.
                        if (hashes[0] != null && hashes[1] != null) {
                            generateHashFile("${hashes[0]}${hashes[1]}")
                        } else if (!hashes[0].isNullOrEmpty() && !mObbData.isSingleFile) {
                            LogUtil.i(tag, "onDownloadSucceed: because only need to download obb file for generateHashFile")
                            hashes[0]?.let {
                                generateHashFile(it)
                            }
                        }

                        // The stored record lets a later attempt with the same file id reuse this
                        // file through getLocalPath.
                        ObbligatoUrlUtil.recordDownload(fileIds[type], mObbData.mObbligatoId, mObbData.localPaths[type], type, hq)
                        mObbData.state = (mObbData.state or if (type == 0) 1 else 2)
                        ObbligatoUrlUtil.saveObbligatoState(mObbData.mObbligatoId, mObbData.songId, type, mObbData.uid)

                        if (type == 0) {
                            mObbData.setObbSuccess(true)
                        } else {
                            mObbData.setSongSuccess(true)
                        }
                    } else {
                        if (type == 0) {
                            LogUtil.w(tag, "onDownloadSucceed -> obbligato file not found")
                            mObbData.setObbSuccess(false)
                            if (mObbData.isSongSuccess()) {
                                LogUtil.i(tag, "onDownloadSucceed -> obb failed, but song success")
                            }
                        } else {
                            LogUtil.w(tag, "onDownloadSucceed -> song file not found")
                            mObbData.setSongSuccess(false)
                        }
                    }
                    LogUtil.i(tag, "onDownloadSucceed end")
                    // Success here ends the retry loop for this slot.
                    Pair(true, RetryData(false))
                } else {
                    // A size mismatch counts as a failed download: the partial file is deleted and
                    // the result is handled again as a failure.
                    LogUtil.e(tag, "Download realsize:" + result.content.realSize + ", content length:" + result.content.contentLength)
                    val f = File(mObbData.localPaths[type])
                    if (f.exists()) {
                        f.delete()
                    }

                    // The task and a status of 5 are saved before failure handling, so the failure
                    // branch sees them.
                    mObbData.setDownloadTask(result.task)
                    result.status.finish(5)
                    // The recursion ends at once, because the failure branch never recurses.
                    return@withContext processDownloadResult(DownloadResultData(null, result, url, DownloadResultData.RESULT_FAIL))
                }
            }
            DownloadResultData.RESULT_FAIL -> {
                if (url.isNullOrEmpty() && result == null) return@withContext Pair(false, RetryData(false))
                // The slot is found the same way as in the success branch.
                val type = if (result != null) { if (mObbData.urls[0] != result.key) 1 else 0 } else { if (url!!.contains(fileIds[0] + ".tkm")) 0 else 1 }
                val networkAvailable = NetworkUtils.isNetworkAvailable()
                if (result != null) {
                    mObbData.setDownloadTask(result.task)
                    val httpStatus = result.status
                    if (httpStatus != null) {
                        LogUtil.i(tag, "onDownloadFailed -> http status code ："+httpStatus.progress)
                        LogUtil.i(tag, "onDownloadFailed -> failReason ："+ httpStatus.code)
                        // Status code 6 is kept as a network failure.
                        if (httpStatus.code == 6) {
                            networkFailed = true
                        }
                    }
                }

                var failureCount = if (mObbData.mObbligatoNotes[type] != null) {
                    mObbData.mObbligatoNotes[type]!!.index
                } else {
                    0
                }

                // Retries need host selection. The last host is reached when index + 1 reaches the
                // host count: with 3 hosts, index 1 gives 2 < 3 and retries, while index 2 gives 3
                // >= 3 and stops.
                if (!configEnabled) {
                    return@withContext Pair(false, RetryData(false))
                } else if (mObbData.mObbligatoNotes[type]!!.index + 1 >= mObbData.mDownloadHosts!!.size) {
                    LogUtil.i(tag, "onDownloadFailed -> has try all choices ,so need do some other thing")
                    if (type == 0) {
                        mObbData.setObbSuccess(false)
                        if (mObbData.isSongSuccess()) {
                            LogUtil.i(tag, "onDownloadFailed -> obb failed, but song success")
                        }
                    }
                    return@withContext Pair(false, RetryData(false))
                }
                LogUtil.i(tag, "onDownloadFailed -> try download again, try count:" + (mObbData.mObbligatoNotes[type]!!.tryCount + 1))
                // Asks downloadSingle to loop; the next pass moves the index to the next host.
                Pair(false, RetryData(true, type))
            }
            else -> Pair(false, RetryData(false))
        }

    }

    /**
     * Writes the hash text to the HQ or normal hash path chosen by hq. Write errors are only
     * logged and never thrown.
     */
    private fun generateHashFile(hash: String) {
        val path: String = if (hq) {
            ObbligatoUtil.getHashFilePathHq(mObbData.mObbligatoId)
        } else {
            ObbligatoUtil.getHashFilePath(mObbData.mObbligatoId)
        }
        var fileWriter: FileWriter? = null
        try {
            val file = File(path)
            // Deleting first, together with append=false, means the file holds only the new hash.
            if (file.exists()) {
                file.delete()
            }
            fileWriter = FileWriter(path, false)
            fileWriter.write(hash)
            fileWriter.flush()
            LogUtil.i(tag, "generateHashFile -> finish write hash to file:$path")
        } catch (e: IOException) {
            LogUtil.e(tag, "generateHashFile -> hash file write failed:", e)
        } finally {
            try {
                fileWriter?.close()
            } catch (e: IOException) {
                LogUtil.e(tag, "generateHashFile -> FileWriter close():", e)
            }
        }
    }

    /**
     * Must run before any downloadObbligato call, since the retry and host logic reads
     * configEnabled.
     */
    private fun loadConfig() {
        configEnabled = IxviToManager.instance.hostSelector.isEnabled()
    }

    /**
     * Returns true only when a host exists at the note's current index, the URL has a path, and a
     * local path can be built. The caller must create the type's ObbligatoNote first, or the index
     * lookups below throw.
     */
    private fun resolveDownloadHosts(url: String?, type: Int, fileId: String): Boolean {
        // Hosts are chosen once per ObbData and saved. Later retries and slots reuse the same list
        // and only move the index.
        if (mObbData.mDownloadHosts == null) {
            val backupUrl = arrayListOf<String>()
            if (url.isNullOrEmpty()) {
                LogUtil.e(tag, "oops, url is empty.")
            } else {
                backupUrl.add(url)
                // fixType is 2 only when the custom suffix is exactly ".m4a"; any other suffix,
                // including none, gives 1.
                var fixType = if (mObbData.mCustomSuffix.isNullOrEmpty() || mObbData.mCustomSuffix != ".m4a") {
                    1
                } else {
                    2
                }
                LogUtil.w(tag, "fixType from SPEED_HOST_OBBLIGATO(1) -> $fixType")
                // Each selected entry becomes a DownloadHost with an empty suffix.
                val select = IxviToManager.instance.hostSelector?.select(backupUrl, fixType, mObbData.hostPolicy)
                if (select != null) {
                    mObbData.mDownloadHosts = arrayListOf<DownloadHost>()
                    select.forEach {
                        mObbData.mDownloadHosts?.add(DownloadHost(it, false, "", "", ""))
                    }
                    ObbligatoUrlUtil.saveObbData(mObbData)
                }
            }
        }
        // 极端情况会出现downloadHosts为空的情况
        if (mObbData.mDownloadHosts != null && mObbData.mDownloadHosts!!.size > mObbData.mObbligatoNotes[type]!!.index) {
            // The host comes from this slot's own index, so each slot moves through the shared
            // host list on its own.
            val host = mObbData.mDownloadHosts!!.get(mObbData.mObbligatoNotes[type]!!.index)
            val newHost = host.url
            val pos = url?.indexOf("/", 8) ?: -1
            if (pos < 0) {
                return false
            }
            val path = url?.substring(pos)
            // The new URL is the host's url, then the original path and query, then the host's
            // suffix.
            mObbData.urls[type] = newHost + path + host.suffix
            return buildObbligatoAddress(path, type, fileId)
        }
        return false
    }

    /**
     * The URL is taken as is, and the local path is built without the path-based fallback.
     */
    private fun useDirectUrl(url: String?, type: Int, fileId: String): Boolean {
        mObbData.urls[type] = url
        return buildObbligatoAddress(null, type, fileId)
    }

    /**
     * Sets localPaths[type] and returns true unless no path can be made.
     */
    private fun buildObbligatoAddress(path: String?, type: Int, obbligatoFileId: String): Boolean {
        LogUtil.i(tag, "downloadObbligato -> urlObbligato:${mObbData.urls[type]}")
        // A custom suffix, when set, is passed to the path builder.
        if (mObbData.mCustomSuffix.isNullOrEmpty()) {
            mObbData.localPaths[type] = ObbligatoUtil.createObbligatoAddressByDB(mObbData.mObbligatoId, obbligatoFileId)
        } else {
            mObbData.localPaths[type] = ObbligatoUtil.createObbligatoAddressByDB(mObbData.mObbligatoId, obbligatoFileId, mObbData.mCustomSuffix)
        }
        LogUtil.i(tag, "downloadObbligato -> mObbligatoPath:${mObbData.localPaths[type]}")
        // When the builder gives no path, the suffix is taken from the request path instead.
        if (mObbData.localPaths[type].isNullOrEmpty()) {
            if (path.isNullOrEmpty() || !path.contains(obbligatoFileId)) {
                LogUtil.e(tag, "downloadObbligato -> can not create obbligato address")
                return false
            } else {
                // The search starts at offset 7 in the path.
                val pos = path.indexOf(obbligatoFileId, 7)
                if (pos < 0) {
                    return false
                }
                // The end offset adds the length of mObbligatoId, not of the file id.
                val posEnd = pos + mObbData.mObbligatoId!!.length
                val posQuestionMark = path.indexOf("?", 7)
                // A "?" must come after the end offset, or no suffix can be taken.
                if (posQuestionMark < 0 || posEnd >= posQuestionMark) {
                    return false
                }
                // The text between the end offset and the "?" is used as the file suffix.
                val suff = path.substring(posEnd, posQuestionMark)
                LogUtil.i(tag, "downloadObbligato -> suffix:" + suff)
                mObbData.localPaths[type] = ObbligatoUtil.createObbligatoAddressByDB(mObbData.mObbligatoId, obbligatoFileId, suff)
            }
        }
        return true
    }
}
