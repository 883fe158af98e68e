/*
 * Works out where an accompaniment's audio will come from: local files that pass validation, or
 * download URLs returned by the server. handler checks the preconditions, loads the cache entry
 * for mObbligatoId and decides whether one file or two (accompaniment plus song) are needed. It
 * then runs dealObbligato on the high-quality path when mDownloadType is 1, and on the normal path
 * otherwise. dealObbligato probes local paths, picks file ids and calls requestDownloadUrl, which
 * suspends until SenderListener resumes it with the reply's outcome. All results go into the
 * shared ObbData (mFlag bits, mFilePaths, mDownloadInfoList), and errors are reported through
 * callback before the boolean result is returned.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb

import app.lib.feature.sing.SingStrings
import app.lib.feature.sing.load.cache.LocalMusicCache
import app.lib.feature.sing.load.cache.IxviToManager
import app.lib.feature.sing.load.data.SongJcePack
import app.lib.feature.sing.load.data.obb.ObbData
import app.lib.feature.sing.load.flag.BitFlagChecker
import app.lib.feature.sing.load.handler.BaseIxviToHandler
import app.lib.feature.sing.load.request.SongUrlRequest
import app.lib.feature.sing.load.util.ObbligatoUrlUtil
import app.lib.feature.sing.load.util.ObbligatoUtil
import app.lib.feature.sing.load.util.IxviToContextHolder
import app.lib.feature.sing.load.util.StrUtil
import app.lib.network.base.sender.NetListener
import app.lib.network.base.sender.NetRequest
import app.lib.network.base.sender.NetResponse
import com.tencent.component.utils.LogUtil
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlReq
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlRsp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

/**
 * 获取歌曲 URL
 */
open class ObbDownloadJceHandler(mObbData: ObbData) :
    BaseIxviToHandler<Any?>(mObbData.mCallback) {

    /**
     * Shared state for the whole run: handler, dealObbligato and the SenderListener callbacks all
     * read and overwrite its fields, so callers read the results from here rather than from the
     * return value alone.
     */
    var mObbData: ObbData = mObbData

    /**
     * Assigned once in init from IxviToManager; handler reads through it, and onReply uses it to
     * persist a version update.
     */
    val localMusicCache: LocalMusicCache

    override fun getTag(): String {
        return "ObbDownloadJceHandler"
    }

    /**
     * Returns false after onStart when a precondition fails, and every return path calls finish().
     * The two null or empty input checks report code 0 through callback before returning.
     */
    override suspend fun handler(`object`: Any?): Boolean {
        onStart()
        /* 如果没有伴奏 ID，直接返回失败 */
        if (StrUtil.isEmpty(mObbData.mObbligatoId)) {
            LogUtil.e("ObbDownloadJceHandler", "execute -> obbligato id is empty")
            callback.onError(0, "伴奏id为空，无法继续执行")
            finish()
            return false
        }

        /* ObbData 中的重要对象为空，不执行任务直接返回失败 */
        if (mObbData.mJcePack == null) {
            LogUtil.e("ObbDownloadJceHandler", "execute -> mJcePack is empty")
            callback.onError(0, "JcePack为空，无法继续执行")
            finish()
            return false
        }
        /* 读取本地缓存数据 */
        mObbData.mMusicCacheData = withContext(Dispatchers.b()) {
            localMusicCache.getMusicInfo(mObbData.mObbligatoId)
        }

        /* 没有缓存数据、缓存未标记 0x200 或标记了 0x20 时需要下载两个文件 */
        val musicCacheData = mObbData.mMusicCacheData
        // Example: compressState 0x200 gives false, so one file is enough; 0x220 gives true
        // because bit 0x20 is set; a null entry or 0x0 gives true.
        val needDownloadTwoFile = musicCacheData == null || (musicCacheData.compressState and 0x200L) == 0L || (musicCacheData.compressState and 0x20L) > 0L
        // This can only lower the flag from true to false; a caller that already set it to false
        // is never switched back to two files.
        if (mObbData.mNeedDownloadTwoFile) {
            mObbData.mNeedDownloadTwoFile = needDownloadTwoFile
        }
        LogUtil.i("ObbDownloadJceHandler", "execute -> mNeedDownloadTwoFile:" + mObbData.mNeedDownloadTwoFile)
        // Both lookups are keyed by the obbligato id and stored before the mCanDownload check, so
        // they are filled in even when the run stops there.
        mObbData.mLimitInfo = ObbligatoUtil.getLimitInfo(mObbData.mObbligatoId)
        mObbData.mDeleteInfo = ObbligatoUtil.getDeleteInfo(mObbData.mObbligatoId)

        /* 不可下载，直接返回失败 */
        if (!mObbData.mCanDownload) {
            // This exit returns false without calling callback.onError.
            finish()
            return false
        }
        if (mObbData.mDownloadType == 1) {
            // High quality needs bit 0x800 in qualityFlag; e.g. 0x801 passes, while 0x400 fails
            // with code -100.
            if ((mObbData.mJcePack!!.qualityFlag and 0x800L) <= 0L) {
                LogUtil.i("ObbDownloadJceHandler", "execute -> has no hq file")
                callback.onError(-100, IxviToContextHolder.instance.context.getString(SingStrings.sing_download_warn_no_hq_tip))
                finish()
                return false
            }
            if (StrUtil.isEmpty(mObbData.mJcePack!!.hqObbFileId)) {
                LogUtil.i("ObbDownloadJceHandler", "execute -> no high quality obbligato file id")
                callback.onError(-101, "缺少高品伴奏文件id")
                finish()
                return false
            }
            LogUtil.i("ObbDownloadJceHandler", "execute -> try download high quality obbligato")
            // dealObbligato suspends until the server reply arrives, so finish() only runs after
            // SenderListener has resumed the request.
            val success = withContext(Dispatchers.b()) {
                dealObbligato(mObbData.mJcePack!!, true)
            }
            finish()
            return success
        } else {
            val success = withContext(Dispatchers.b()) {
                dealObbligato(mObbData.mJcePack!!, false)
            }
            finish()
            return success
        }
    }

    /**
     * 不需要下载两个文件时，只保留第一个文件路径
     */
    private fun keepSingleObbligatoFile() {
        // Example: with two paths [a, b] and no second file needed, mFilePaths becomes [a]; a null
        // or empty array is left as it is.
        if (!mObbData.mNeedDownloadTwoFile) {
            LogUtil.i("ObbDownloadJceHandler", "dealObbligato: don't deal with two file")
            if (mObbData.mFilePaths != null && mObbData.mFilePaths.size > 0) {
                val fileName = mObbData.mFilePaths[0]
                mObbData.mFilePaths = arrayOf(fileName)
            }
        }
    }

    /**
     * 处理 Obbligato 数据
     */
    private suspend fun dealObbligato(
        mJcePack: SongJcePack,
        isHq: Boolean
    ): Boolean {
        // Works in three stages: reuse valid local files when the pack is not expired, otherwise
        // choose accompaniment and song file ids, then ask the server for URLs. Both exits go
        // through requestDownloadUrl.
        LogUtil.i("ObbDownloadJceHandler", "dealObbligato begin")
        // cacheData is looked up by songMid, not by mObbligatoId, and may be null when the song
        // has no cache entry.
        val cacheData = IxviToManager.instance.localMusicCache.getMusicInfo(mJcePack.songMid)

        /**
         * 1. 判断本地是否存在可用的文件
         */
        if (isHq) {
            if (!mJcePack.hqExpired) {
                LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> file not expired")
                // The extra argument 1 selects the high-quality candidate paths; the normal branch
                // below calls the same method without it.
                mObbData.mFilePaths = ObbligatoUrlUtil.getPossibleObbligatoAddress(mObbData.mObbligatoId, 1)
                keepSingleObbligatoFile()
                var fileExisted = true
                // fileExisted stays true only while every checked path is non-empty and points to
                // an existing file, and the loop stops at the first failure. If the array is empty
                // the loop does not run, so fileExisted stays true.
                for (i in 0 until mObbData.mFilePaths.size) {
                    //缓存未标记时只检查第一个文件
                    if (cacheData != null && !BitFlagChecker(cacheData.compressState).isSet() && (cacheData.compressState and 0x20L) == 0L && i == 1) {
                        // At index 1, when a cache entry exists, BitFlagChecker reports its
                        // compressState as not set and bit 0x20 is clear, the second path is
                        // skipped, so only the first file has to exist.
                        break
                    }
                    fileExisted = fileExisted && !StrUtil.isEmpty(mObbData.mFilePaths[i])
                    if (!fileExisted) {
                        break
                    }
                    fileExisted = fileExisted && File(mObbData.mFilePaths[i]).exists()
                    if (!fileExisted) {
                        break
                    }
                }
                LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> check file")
                /* 文件存在，进行下一步判断文件是否可用 */
                if (fileExisted) {
                    if (ObbligatoUrlUtil.isLocalFileValid(
                            mObbData.mObbligatoId,
                            true,
                            mObbData.mFilePaths
                        )
                    ) {
                        LogUtil.i("ObbDownloadJceHandler", "dealHqObbligato -> local obbligato file is valid")
                        // or 3 sets both bits 1 and 2; e.g. mFlag 4 becomes 7. The request that
                        // follows still sends a SongUrlRequest for mObbligatoId, with null file
                        // ids, and waits for its reply.
                        mObbData.mFlag = mObbData.mFlag or 3
                        return requestDownloadUrl(null, null, null)
                    } else {
                        LogUtil.i("ObbDownloadJceHandler", "dealHqObbligato -> local obbligato file is not valid")
                    }
                } else {
                    LogUtil.i("ObbDownloadJceHandler", "dealHqObbligato -> local obbligato file not existed")
                }
            } else {
                LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> local obbligato file is expired")
            }
        } else {
            if (!mJcePack.expired) {
                LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> file not expired")
                mObbData.mFilePaths = ObbligatoUrlUtil.getPossibleObbligatoAddress(mObbData.mObbligatoId)
                keepSingleObbligatoFile()
                // When no candidate paths come back, local reuse is skipped and the file ids
                // chosen below are requested instead.
                if (mObbData.mFilePaths != null) {
                    var fileExisted = true
                    for (i in 0 until mObbData.mFilePaths.size) {
                        //缓存未标记时只检查第一个文件
                        if (cacheData != null && !BitFlagChecker(cacheData.compressState).isSet() && (cacheData.compressState and 0x20L) == 0L && i == 1) {
                            break
                        }
                        fileExisted = fileExisted && !StrUtil.isEmpty(mObbData.mFilePaths[i])
                        if (!fileExisted) {
                            break
                        }
                        fileExisted = fileExisted && File(mObbData.mFilePaths[i]).exists()
                        if (!fileExisted) {
                            break
                        }
                    }

                    LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> check file")

                    /* 文件存在，进行下一步判断文件是否可用 */
                    if (fileExisted) {
                        if (ObbligatoUrlUtil.isLocalFileValid(
                                mObbData.mObbligatoId,
                                false,
                                mObbData.mFilePaths
                            )
                        ) {
                            LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> local obbligato file is valid")
                            mObbData.mFlag = mObbData.mFlag or 3
                            return requestDownloadUrl(null, null, null)
                        } else {
                            LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> local obbligato file is not valid")
                        }
                    } else {
                        LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> local obbligato file not existed")
                    }
                }
            } else {
                LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> local obbligato file is expired")
            }
        }

        /*
         * 2. 本地没有可用的文件，获取下载 URL
         */
        LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> send jce request")

        /* 判断不需要拉取歌曲文件的情况 */
        val accompanyFileId = if (isHq) mJcePack.hqObbFileId else mJcePack.obbFileId
        var songFileId = if (isHq) mJcePack.hqSongFileId else mJcePack.songFileId

        // Only the first matching case runs. This branch changes the cache entry's downloadFlag in
        // memory but does not call update, unlike the next two branches.
        if (mJcePack.m4aFlag > 0) {
            mObbData.mFlag = mObbData.mFlag or 2
            if (cacheData != null) cacheData.downloadFlag = cacheData.downloadFlag or 2
        } else if (cacheData != null && !BitFlagChecker(cacheData.compressState).isSet()
            && (cacheData.compressState and 0x20L) <= 0L) { //无需拉取歌曲
            // Here bit 2 is set and saved to the cache, yet songFileId is still passed on to the
            // request below.
            LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> need not load song file")
            mObbData.mFlag = mObbData.mFlag or 2
            cacheData.downloadFlag = cacheData.downloadFlag or 2
            IxviToManager.instance.localMusicCache.update(cacheData)
        } else if (StrUtil.isEmpty(mJcePack.songFileId)
            && StrUtil.isEmpty(mJcePack.hqSongFileId) ) {
            // Neither the normal nor the high-quality song id exists, so bit 2 is set and the
            // cache entry, if any, is saved.
            LogUtil.i("ObbDownloadJceHandler", "dealObbligato -> has no song file id, so no load")
            mObbData.mFlag = mObbData.mFlag or 2
            if (cacheData != null) {
                cacheData.downloadFlag = cacheData.downloadFlag or 2
                IxviToManager.instance.localMusicCache!!.update(cacheData)
            }
        } else if (isHq && StrUtil.isEmpty(songFileId) ) {
                // The high-quality path falls back to the normal song file id when no high-quality
                // song id exists.
                songFileId = mJcePack.songFileId
        }
        // Decided by m4aFlag alone, whichever branch above ran.
        mObbData.mFileSuffix = if (mJcePack.m4aFlag > 0) ".m4a" else ".tkm"

        /**
         * 3. 发送 Jce 请求获取下载链接
         */
        return requestDownloadUrl(mObbData.mObbligatoId, accompanyFileId, songFileId)
    }

    /**
     * 下载信息
     */
    data class DownloadInfo(
        var obbligatoFileId: String,
        var fileUrl: String,
        var type: Int,
        var isHq: Boolean
    )

    /**
     * 向服务器请求获取 URL 的 Jce 接口
     *
     * @param obligatoId  伴奏 ID，仅用于日志
     * @param accompanyId 伴奏文件 ID
     * @param songId      歌曲文件 ID
     */
    private suspend fun requestDownloadUrl(
        obligatoId: String?,
        accompanyId: String?,
        songId: String?
    ) =
        suspendCancellableCoroutine<Boolean> {
            /**
             * obligatoId only appears in this log; the request itself always uses
             * mObbData.mObbligatoId.
             */
            LogUtil.i("ObbDownloadJceHandler", String.format("vip_ticket: getDownloadUrl -> obbligatoId:%s, obbFileId:%s, songFileId:%s", obligatoId, accompanyId, songId))
            //发送请求
            val urlRequest = SongUrlRequest(
                mObbData.mObbligatoId,
                accompanyId,
                songId
            )
            /**
             * The coroutine stays suspended until SenderListener calls resume from onReply or
             * onError2; each path there resumes exactly once.
             */
            IxviToManager.instance.sender.send(urlRequest, SenderListener(it))
        }

    // 处理获取下载链接请求的回调
    private inner class SenderListener(
        private val cont: CancellableContinuation<Boolean>
    ) : NetListener {
        /**
         * The boolean returned here matches the value passed to resume on every path. The first
         * failure found (non-zero result code or null data) reports through callback and resumes
         * false.
         */
        override fun onReply(request: NetRequest, response: NetResponse): Boolean {
            LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply begin")
            val urlRequest = request as SongUrlRequest
            val req = urlRequest.req as PriviNixGetUrlReq
            // A version-only reply checks just that data is non-null: it copies mFileVersion into
            // the cached entry and persists it, without looking at resultCode.
            if (urlRequest.onlyUpdateVersion) {
                val res = response.data as PriviNixGetUrlRsp?
                return if (res != null) {
                    if (mObbData.mMusicCacheData != null) {
                        val data = mObbData.mMusicCacheData
                        data!!.fileVersion = mObbData.mFileVersion
                        localMusicCache.update(mObbData.mMusicCacheData)
                    }
                    cont.resume(true)
                    true
                } else {
                   cont.resume(false)
                    false
                }
            }

            // Server codes are mapped to handler codes: -11533 to -105, -11532 to -104, -11531 to
            // -103; any other non-zero code becomes -110.
            if (response.resultCode != 0) {
            LogUtil.e(
                    "ObbDownloadJceHandler",
                    "SenderListener -> onReply -> ResultCode:" + response.resultCode
                )
                var errCode = -110
                when (response.resultCode) {
                    -11533 -> errCode = -105
                    -11532 -> errCode = -104
                    -11531 -> errCode = -103
                }
                // A blank server message is replaced by a generic text that ends with the numeric
                // result code.
                callback.onError(
                    errCode,
                    if (StrUtil.isEmpty(response.resultMsg)) {
                        "请求下载链接失败：" + response.resultCode
                    } else {
                        response.resultMsg
                    }
                )
                cont.resume(false)
                return false
            }
            val rsp = response.data as PriviNixGetUrlRsp?
            LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> ResultCode:" + response.resultCode)
            // Falls through to here only when resultCode is 0.
            if (rsp == null) {
                LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> response data is null")
                callback.onError(-110, "后台返回数据为空")
                cont.resume(false)
                return false
            }
            // When the accompaniment id or URL is blank, nothing is added and mHasObbUrl is left
            // unchanged, yet the reply still resumes true at the end.
            if (StrUtil.isBlank(req.accompany_filemid) || StrUtil.isBlank(rsp.accompany_url) ) {
                LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> accompany_filemid or accompany_url is null")
            } else {
                LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> accompany url:" + rsp.accompany_url)
                // Entries use type 0 for the accompaniment and 1 for the song; isHq is always
                // false in both.
                mObbData.mDownloadInfoList.add(
                    DownloadInfo(
                        req.accompany_filemid!!,
                        rsp.accompany_url!!,
                        0,
                        false
                    )
                )
                mObbData.mHasObbUrl = true

                /* 判断是否需要下载歌曲文件 */
                if (!mObbData.mNeedDownloadTwoFile) {
                    LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> not need download song file")
                    mObbData.mFlag = mObbData.mFlag or 2
                    cont.resume(true)
                    return true
                }
                // A missing song id or URL downgrades the run to one file instead of failing it.
                if (StrUtil.isBlank(req.song_filemid) || StrUtil.isBlank(rsp.song_url) ) {
                    mObbData.mFlag = mObbData.mFlag or 2
                    mObbData.mHasSongUrl = false
                    LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> song_filemid or song_url is null")
                    mObbData.mNeedDownloadTwoFile = false
                    cont.resume(true)
                    return true
                }

                LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> song url:" + rsp.song_url)

                // When both file ids are the same, the accompaniment download already covers the
                // song, so no second entry is added.
                if (req.accompany_filemid == req.song_filemid) {
                    LogUtil.i("ObbDownloadJceHandler", "accompany_filemid equal song_filemid")
                    mObbData.mNeedDownloadTwoFile = false
                    mObbData.mFlag = mObbData.mFlag or 2
                    cont.resume(true)
                    return true
                }
                // Only reached in two-file mode with a distinct, non-blank song id and URL.
                mObbData.mDownloadInfoList.add(
                    DownloadInfo(
                        req.song_filemid!!,
                        rsp.song_url!!,
                        1,
                        false
                    )
                )
            }
            cont.resume(true)
            return true
        }

        /**
         * Reports -110 with a fixed message whatever i and ErrMsg hold, then resumes the waiting
         * coroutine with false.
         */
        override fun onError2(request: NetRequest, i: Int, ErrMsg: String): Boolean {
            LogUtil.i("ObbDownloadJceHandler", "SenderListener -> onReply -> errCode:" + i)
            val urlRequest = request as SongUrlRequest
            val req = urlRequest.req as PriviNixGetUrlReq
            callback.onError(
                -110,
                "请求下载链接失败"
            )
            // Resumes with false after onError was reported, so the caller's result reflects
            // this failure.
            cont.resume(false)
            return false
        }

    }

    companion object {}

    init {
        // Runs after the constructor parameter has been copied into mObbData, and is the only
        // place this val is assigned.
        localMusicCache = IxviToManager.instance.localMusicCache
    }
}
