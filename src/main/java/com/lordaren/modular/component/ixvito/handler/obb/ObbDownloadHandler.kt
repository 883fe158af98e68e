/*
 * Downloads the files of an obb task list, one per type index (0 and 1), and records each finished
 * type as status bit 1 or 2. process starts one async downloadSingle per task in the caller's
 * scope and waits for all of them. downloadSingle calls downloadObbligato repeatedly until
 * processDownloadResult reports success or a failure that should not be retried. downloadObbligato
 * reuses a local shared copy if there is one; otherwise it builds the request URL and local path,
 * then turns the proxy's download callback into a suspend call through downloadByType. obbData's
 * per-type slots, fileHashes, obbligatoFileIds, hq and the two flags below are mutable state
 * shared by every task of one handler.
 */
package com.lordaren.modular.component.ixvito.handler.obb

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.lyric2.FileUtils2
import app.lyric2.LyricPaths
import app.lyric2.IxviToHelper
import app.proxy.ProxyRegistry
import app.pelrorix.HostTryState
import app.pelrorix.ObbHostInfo
import app.pelrorix.IxviToState
import app.song.DownloadListener
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.downloader.DownloadResult
import ixvito.IxviToHandler
import netinfo.NetworkState
import netinfo.NetworkStateListener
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
 * obb下载处理类
 *
 */
class ObbDownloadHandler(mObbData: IxviToState) : IxviToHandler<Any>(mObbData.listener) {

    companion object {
        private const val TAG = "ObbDownloadHandler"
    }

    override val tag: String
        get() = TAG

    /**
     * obb下载状态数据
     */
    val obbData: IxviToState = mObbData

    /**
     * 用于判断当前下载的格式是sq或hq
     */
    var hq = false

    /**
     * 两个obb的fileId
     */
    val obbligatoFileIds = arrayOf<String?>("", "")

    /**
     * 两个obb文件的hash
     */
    val fileHashes = arrayOfNulls<String>(2)
    /**
     * Set to true when a failed download reports status code 6, and reset to false whenever a
     * download attempt starts with the network available.
     */
    var forceRedownload = false
    /**
     * Refreshed by checkHostsAvailable at the start of process. When true, URLs are rewritten
     * through the resolved host list and failures may be retried on the next host; when false, the
     * raw URL is used and every failure is final.
     */
    var hostsAvailable = false

    /**
     * downloadState: 0 下载成功，1 下载失败
     */
    data class DownloadResultData(
        var pair: Pair<Boolean, RetryData>? = null,
        var downloadResult: DownloadResult? = null,
        var url: String? = null,
        var downloadState: Int = 2,
    ) {}

    /**
     * retry tells downloadSingle whether to call downloadObbligato again. type is the file type
     * that should be retried; it is 0 whenever retry is false.
     */
    data class RetryData(var retry: Boolean = false, var type: Int = 0) {}

    /**
     * The argument must be a CoroutineScope, and the cast fails otherwise. Every deferred is
     * awaited even after one returns false, so markEnd runs only once all downloads have settled,
     * and the result is true only if each task succeeded.
     */
    override suspend fun process(data: Any?): Boolean {
        markStart()
        // 伴奏（1）和原唱（2）都已就绪
        if ((obbData.status and 1) > 0 && (obbData.status and 2) > 0) {
            markEnd()
            return true
        }
        val scope = data as CoroutineScope
        // Clears hashes from earlier runs, so the combined hash file is built only from files
        // hashed in this run.
        fileHashes[1] = null
        fileHashes[0] = null
        if (obbData.tasks.isNullOrEmpty()) {
            markEnd()
            return false
        }
        // Must run before any async starts, because downloadObbligato and processDownloadResult
        // read hostsAvailable.
        checkHostsAvailable()
        val deferredList = ArrayList<Deferred<Boolean>>(obbData.tasks.size)
        for (index in 0 until obbData.tasks.size) {
            val downloadInfo = obbData.tasks[index]
            deferredList.add(scope.async { downloadSingle(downloadInfo) })
        }
        var allSucceed = true
        deferredList.forEach {
            if (!it.await()) {
                allSucceed = false
            }
        }
        markEnd()
        return allSucceed
    }

    /**
     * Suspends until DownloadCallback reports success or failure. It passes lines[type] and
     * texts[type], so prepareSpeedHost or downloadDirect together with buildObbligatoPath must
     * have filled both slots for this type first.
     */
    suspend fun downloadByType(type: Int): DownloadResultData {
        LogUtil.i(TAG, "download begin type : $type")
        return suspendCancellableCoroutine { continuation ->
            ProxyRegistry.downloadProxy.downloadWithPriority(
                obbData.lines[type],
                obbData.texts[type], true, DownloadCallback(continuation, this)
            )
        }
    }

    /**
     * Each instance must receive exactly one of onDownloadFailed or onDownloadSucceed, because
     * resuming a continuation twice throws IllegalStateException. Progress calls may come any
     * number of times.
     */
    private class DownloadCallback(
        private val continuation: CancellableContinuation<in DownloadResultData>,
        private val handler: ObbDownloadHandler,
    ) : DownloadListener {

        override fun onDownloadFailed(url: String?, downloadResult: DownloadResult?) {
            LogUtil.w(TAG, "onDownloadFailed:$url")
            continuation.resume(DownloadResultData(null, downloadResult, url, 1))
        }

        override fun onDownloadSucceed(url: String?, downloadResult: DownloadResult?) {
            LogUtil.i(TAG, "onDownloadSucceed:$url")
            continuation.resume(DownloadResultData(null, downloadResult, url, 0))
        }

        /**
         * Progress is tracked per type and only ever rises, so late or out-of-order callbacks
         * cannot move it backward. Any URL other than texts[0] counts as type 1. When isAutoPlay
         * is false only type 0 is reported. Otherwise the mean is reported: volumes 0.8 and 0.4
         * report 0.6.
         */
        override fun onDownloadProgress(url: String?, contentLength: Long, progress: Float) {
            if (handler.obbData.texts[0] == url) {
                if (handler.obbData.volumes[0] < progress) {
                    handler.obbData.volumes[0] = progress
                }
            } else {
                if (handler.obbData.volumes[1] < progress) {
                    handler.obbData.volumes[1] = progress
                }
            }
            handler.listener
                ?.onProgress(if (!handler.obbData.isAutoPlay) handler.obbData.volumes[0] else (.5 * handler.obbData.volumes[0] + .5 * handler.obbData.volumes[1]).toFloat())
        }
    }

    /**
     * Makes one attempt for one type. A non-empty local share path short-circuits everything,
     * including segment bookkeeping and network checks.
     */
    suspend fun downloadObbligato(
        obbligatoFileId: String?,
        fileUrl: String?,
        type: Int,
        isHq: Boolean,
    ): Pair<Boolean, RetryData> {
        LogUtil.i(
            TAG,
            String.format("downloadObbligato begin -> obbligatoFileid:%s, type:%d, isHq:%b", obbligatoFileId, type, isHq)
        )
        val localpath = IxviToHelper.checkLocalShare(obbligatoFileId, obbData.label, type, isHq)
        if (TextUtils.isEmpty(localpath)) {
            // The first call for a type creates a fresh HostTryState. Each retry from
            // downloadSingle advances index, so prepareSpeedHost picks the next host, and
            // increments count for logging.
            val downloadSegment = obbData.segments[type]
            if (downloadSegment == null) {
                obbData.segments[type] = HostTryState()
            } else {
                downloadSegment.index = downloadSegment.index + 1
                ++downloadSegment.count
            }
            // save state for download.
            hq = isHq
            // processDownloadResult reads these to tell the types apart by file id and to write
            // info files. hq is one field for both types, so it holds the value from the most
            // recent call.
            obbligatoFileIds[type] = obbligatoFileId

            // 1. check network state
            if (!NetworkState.isNetworkAvailable()) {
                // Blocks the calling thread for up to 5000 ms, or until any network state change
                // arrives. The attempt then continues whether or not the network came back.
                val waitNetwork = CountDownLatch(1)
                val listener = NetworkStateListener { _, _ ->
                    waitNetwork.countDown()
                }
                NetworkState.register(listener)
                try {
                    LogUtil.i(TAG, "downloadObbligato -> wait net work")
                    waitNetwork.await(5000, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                    LogUtil.e(TAG, e.toString())
                }
                NetworkState.unregister(listener)
            } else {
                forceRedownload = false
            }

            // 2. 准备URL文件路径。
            if (hostsAvailable) {
                // A URL or path that cannot be built ends this type with no retry.
                if (!prepareSpeedHost(fileUrl, type, obbligatoFileId)) {
                    return Pair(false, RetryData(false, 0))
                }
            } else {
                downloadDirect(fileUrl, type, obbligatoFileId)
            }

            // 3. 核心下载
            obbData.filePath = "${ProxyRegistry.appProxy.getServerTime()}_${obbData.label}_${SystemClock.elapsedRealtime()}"
            obbData.progress = 2
            LogUtil.i(TAG, "downloadObbligato end")

            val downloadResultData = downloadByType(type)
            return processDownloadResult(downloadResultData)
        }
        LogUtil.i(TAG, "downloadObbligato -> Other uid has obbligato to use")
        // The shared copy counts as a finished download: its path is used, the type's status bit
        // is set and the success hook runs on the IO dispatcher.
        obbData.lines[type] = localpath
        // save flag.
        obbData.status = obbData.status or (if (type == 0) 1 else 2)
        withContext(Dispatchers.IO) {
            IxviToHelper.onDownloadSuccess(obbData.label, obbData.buffer, type, obbData.offset)
        }
        return Pair(true, RetryData(false, 0))
    }

    /**
     * 下载单个文件
     * false表示下载失败，true表示下载成功
     */
    suspend fun downloadSingle(downloadInfo: ObbDownloadJceHandler.DownloadInfo): Boolean {
        // Ends with false once a type's host index has passed the end of the host list. When no
        // segment exists yet, the index reads as -1, so the first attempt always proceeds. When
        // hosts is null, nothing limits the loop except processDownloadResult's retry flag.
        Log.i(TAG, "downloadSingle")
        while (true) {
            if (obbData.hosts != null) {
                val downloadSegment = obbData.segments[downloadInfo.type]
                val index: Int = downloadSegment?.index ?: -1
                if (index >= obbData.hosts!!.size) {
                    return false
                }
            }
            val pair = downloadObbligato(downloadInfo.obbligatoFileId, downloadInfo.fileUrl, downloadInfo.type, downloadInfo.isHq)
            if (pair.first) {
                return true
            } else if (!pair.second.retry) {
                return false
            }
        }
    }

    /**
     * The target file is the HQ MD5 path when hq is set, and the plain MD5 path otherwise. Any
     * existing file is deleted and replaced with hashStr. Write and close errors are only logged,
     * never thrown.
     */
    fun generateHashFile(hashStr: String) {
        var hashFilePath = LyricPaths.getMd5Path(obbData.label)
        if (hq) {
            hashFilePath = LyricPaths.getHqMd5Path(obbData.label)
        }
        var writer: FileWriter? = null
        try {
            val hashFile = File(hashFilePath)
            if (hashFile.exists()) {
                hashFile.delete()
            }
            writer = FileWriter(hashFilePath, false)
            writer.write(hashStr)
            writer.flush()
            LogUtil.i(TAG, "generateHashFile -> finish write hash to file:$hashFilePath")
        } catch (e: IOException) {
            LogUtil.e(TAG, "generateHashFile -> hash file write failed:", e)
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                LogUtil.e(TAG, "generateHashFile -> FileWriter close():", e)
            }
        }
    }

    /**
     * The host list is built only once and is then shared by both types; the URL of whichever type
     * gets here first is the one converted. fixType is 2 only when title is exactly ".m4a", and 1
     * otherwise.
     */
    private fun prepareSpeedHost(fileUrl: String?, type: Int, obbligatoFileId: String?): Boolean {
        if (obbData.hosts == null) {
            val temp = ArrayList<String>()
            if (TextUtils.isEmpty(fileUrl)) {
                LogUtil.e(TAG, "oops, url is empty.")
            } else {
                temp.add(fileUrl!!)
                val fixType: Int = if (TextUtils.isEmpty(obbData.title) || !obbData.title.equals(".m4a")) {
                    1
                } else {
                    2
                }
                LogUtil.w(TAG, "fixType from SPEED_HOST_OBBLIGATO(1) -> $fixType")
                val resolveHosts = ProxyRegistry.ivKeyProxy.convertPlaybackUrls(temp, fixType, obbData.mode)
                if (resolveHosts != null) {
                    obbData.hosts = ArrayList()
                    for (url in resolveHosts) {
                        if (obbData.hosts == null) {
                            continue
                        }
                        obbData.hosts!!.add(ObbHostInfo(url, false, "", "", ""))
                    }
                    IxviToHelper.initHttpDnsUrl(obbData)
                }
            }
        }

        var fileRequestStr: String? = null
        // Relies on downloadObbligato having created segments[type]. It returns false if no host
        // list could be resolved, or if the index has run past it.
        if (obbData.hosts != null && obbData.hosts!!.size > obbData.segments[type]!!.index) {
            val url = obbData.hosts!![obbData.segments[type]!!.index].url
            val index = fileUrl?.indexOf("/", 8) ?: -1
            if (index < 0) {
                return false
            }
            if (fileUrl != null) {
                fileRequestStr = fileUrl.substring(index)
            }
            obbData.texts[type] = url + fileRequestStr + obbData.hosts!![obbData.segments[type]!!.index].addInfo
            return buildObbligatoPath(fileRequestStr, type, obbligatoFileId)
        }
        return false
    }

    /**
     * Uses the URL unchanged and passes no sub-URL, so the extension fallback in
     * buildObbligatoPath cannot apply and an empty path leaves the attempt failing later.
     */
    private fun downloadDirect(fileUrl: String?, type: Int, obbligatoFileId: String?): Boolean {
        obbData.texts[type] = fileUrl
        return buildObbligatoPath(null, type, obbligatoFileId)
    }

    /**
     * The local path comes from label and file id, and also from title when one is set. Only when
     * that gives an empty path is an extension cut from subUrl instead, taking the text from the
     * file id's position plus label's length up to the first '?' after position 7. It returns
     * false when any of these markers is missing or they are out of order.
     */
    private fun buildObbligatoPath(subUrl: String?, type: Int, obbligatoFileId: String?): Boolean {
        LogUtil.i(TAG, "downloadObbligato -> urlObbligato:${obbData.texts[type]}")
        if (TextUtils.isEmpty(obbData.title)) {
            obbData.lines[type] = LyricPaths.getObbligatoFilePath(obbData.label, obbligatoFileId)
        } else {
            obbData.lines[type] = LyricPaths.buildObbligatoPathFromDb(obbData.label, obbligatoFileId, obbData.title)
        }
        LogUtil.i(TAG, "downloadObbligato -> mObbligatoPath:${obbData.lines[type]}")
        if (TextUtils.isEmpty(obbData.lines[type])) {
            // obbligatoFileId must be non-null here whenever subUrl is non-empty.
            if (subUrl.isNullOrEmpty() || (!subUrl.contains(obbligatoFileId!!))) {
                LogUtil.e(TAG, "downloadObbligato -> can not create obbligato address")
                return false
            }
            val findFileId = subUrl.indexOf(obbligatoFileId, 7)
            if (findFileId < 0) {
                return false
            }
            val findStartOfExt = findFileId + obbData.label!!.length
            val findEndOfExt = subUrl.indexOf("?", 7)
            if (findEndOfExt < 0 || findStartOfExt >= findEndOfExt) {
                return false
            }
            val ext = subUrl.substring(findStartOfExt, findEndOfExt)
            LogUtil.i(TAG, "downloadObbligato -> suffix:$ext")
            obbData.lines[type] = LyricPaths.buildObbligatoPathFromDb(obbData.label, obbligatoFileId, ext)
        }
        return true
    }

    /**
     * Runs on the IO dispatcher, because it deletes files, hashes them and writes them. State 0 is
     * success, 1 is failure, and anything else, including the default 2, is a failure with no
     * retry. A result with neither URL nor DownloadResult is a failure that is never retried.
     */
    suspend fun processDownloadResult(data: DownloadResultData): Pair<Boolean, RetryData> =
        withContext(Dispatchers.IO) {
            var url = data.url
            var res = data.downloadResult
            when (data.downloadState) {
                0 -> {
                    data.apply {
                        if (TextUtils.isEmpty(url) && res == null) {
                            return@withContext Pair(false, RetryData(false, 0))
                        }
                    }
                    // The type is found by matching taskId against texts[0]. With no
                    // DownloadResult, it is found by checking whether the URL contains type 0's
                    // file id followed by ".tkm". Anything else is type 1.
                    val type: Int = when {
                        res == null -> {
                            if (url != null && url.contains(obbligatoFileIds[0] + ".tkm")) 0 else 1
                        }
                        obbData.texts[0] == res!!.taskId -> 0
                        else -> 1
                    }

                    // 3.1 判断文件是否完全下载下来
                    if (res != null) {
                        // A byte count below the content length means a truncated file. The
                        // partial file is deleted, the status is marked with code 5, and the
                        // result is processed again as a failure, so the retry decision comes from
                        // the failure branch.
                        if (res.content.downloadedBytes != res.content.size) {
                            LogUtil.e(TAG, "Download realsize:${res.content.downloadedBytes}, content length:${res.content.size}")
                            val oFileThisType = File(obbData.lines[type])
                            if (oFileThisType.exists()) {
                                oFileThisType.delete()
                            }
                            val errorInfo = res.errorInfo
                            obbData.sink = null
                            res.status.markFailed(5)
                            return@withContext this@ObbDownloadHandler.processDownloadResult(DownloadResultData(null, res, url, 1))
                        }
                    }
                    // A complete download resets the failure counter for this type.
                    obbData.segments[type]?.failures = 0

                    // 3.2 检测文件
                    val oFile = File(obbData.lines[type])
                    if (oFile.exists()) {
                        val fileHash = FileUtils2.computeDigest(oFile).digest
                        if (type == 0) {
                            fileHashes[0] = fileHash
                        } else {
                            fileHashes[1] = fileHash
                        }
                        LogUtil.i(TAG, "onDownloadSucceed: curthreadname=" + Thread.currentThread().name)
                        // Once both hashes exist, the hash file holds type 0's hash followed by
                        // type 1's. When only type 0 is needed, because isAutoPlay is false, its
                        // hash alone is written.
                        if (fileHashes[0] != null && fileHashes[1] != null) {
                            fileHashes[0]?.let { generateHashFile(it + fileHashes[1]) }
                        } else if (!TextUtils.isEmpty(fileHashes[0]) && !obbData.isAutoPlay) {
                            LogUtil.i(TAG, "onDownloadSucceed: because only need to download obb file for generateHashFile")
                            fileHashes[0]?.let { generateHashFile(it) }
                        }
                        IxviToHelper.generateInfoFile(obbligatoFileIds[type], obbData.label, obbData.lines[type], type, hq)
                        // Sets the same status bits that process checks at entry, so a later
                        // process call with both bits set returns true at once.
                        obbData.status = obbData.status or (if (type == 0) 1 else 2)
                        IxviToHelper.onDownloadSuccess(obbData.label, obbData.buffer, type, obbData.offset)
                        if (type == 0) {
                            obbData.cancelled = true
                        } else {
                            obbData.loading = true
                        }
                    } else {
                        // A reported success with no file on disk clears the type's flag, yet it
                        // still falls through to the final success result.
                        if (type == 0) {
                            LogUtil.w(TAG, "onDownloadSucceed -> obbligato file not found")
                            obbData.cancelled = false
                            if (obbData.isLoading) {
                                LogUtil.i(TAG, "onDownloadSucceed -> obb failed, but song success")
                            }
                        } else {
                            LogUtil.w(TAG, "onDownloadSucceed -> song file not found")
                            obbData.loading = false
                        }
                    }
                    LogUtil.i(TAG, "onDownloadSucceed end")
                }
                1 -> {
                    var failReason: Int
                    data.apply {
                        if (TextUtils.isEmpty(url) && res == null) {
                            return@withContext Pair(false, RetryData(false, 0))
                        }
                    }
                    val type: Int = when {
                        res == null -> {
                            // With no DownloadResult, the URL must be non-null here, since an
                            // empty URL was already filtered out above.
                            if (url!!.contains(obbligatoFileIds[0] + ".tkm")) 0 else 1
                        }
                        obbData.texts[0] == res!!.taskId -> 0
                        else -> 1
                    }
                    val isNetworkAvailable = NetworkState.isNetworkAvailable()
                    if (res != null) {
                        val errorInfo = res.errorInfo
                        obbData.sink = null
                        val contentStatus = res.status
                        if (contentStatus != null) {
                            LogUtil.i(TAG, "onDownloadFailed -> http status code ：" + contentStatus.errorCode)
                            failReason = contentStatus.code
                            LogUtil.i(TAG, "onDownloadFailed -> failReason ：$failReason")
                            // Status code 6 is the only code that sets forceRedownload.
                            if (failReason == 6) {
                                forceRedownload = true
                            }
                        }
                    }
                    val segment = obbData.segments[type]

                    if (!hostsAvailable) {
                        return@withContext Pair(false, RetryData(false, 0))
                    } else if (obbData.segments[type]!!.index + 1 >= obbData.hosts!!.size) {
                        LogUtil.i(TAG, "onDownloadFailed -> has try all choices ,so need do some other thing")
                        if (type == 0) {
                            obbData.cancelled = false
                            if (obbData.isLoading) {
                                LogUtil.i(TAG, "onDownloadFailed -> obb failed, but song success")
                            }
                        }
                        return@withContext Pair(false, RetryData(false, 0))
                    } else {
                        LogUtil.i(TAG, "onDownloadFailed -> try download again, try count:" + (obbData.segments[type]!!.count + 1))
                        return@withContext Pair(false, RetryData(true, type))
                    }
                }
                else -> {
                    return@withContext Pair(false, RetryData(false, 0))
                }
            }
            return@withContext Pair(true, RetryData(false, 0))
        }

    /**
     * The proxy's enabled flag decides, once per process call, whether downloads go through the
     * resolved host list.
     */
    private fun checkHostsAvailable() {
        hostsAvailable = ProxyRegistry.ivKeyProxy.isEnabled()
    }

}
