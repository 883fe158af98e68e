/*
 * Decides whether the obbligato for mObbData.label can be served from local files or needs fresh
 * download URLs, and writes the outcome back onto the shared IxviToState. process checks the label
 * and pack, loads the cached music info and picks the high-quality or normal branch. dealObbligato
 * then checks the candidate local paths and either accepts the files or chooses which file ids to
 * request. requestDownloadUrl turns the callback-based network listener into a suspending call and
 * converts the reply into DownloadInfo entries in mObbData.tasks, plus status and auto-play flags.
 * Failures reach the state's listener with negative codes before the handler returns false.
 */
package com.lordaren.modular.component.ixvito.handler.obb

import app.lyric.SongUrlRequest
import app.lyric2.AppContextHolder
import app.lyric2.LyricPaths
import app.lyric2.IxviToHelper
import app.lyric2.StringUtils
import app.proxy.ChorusConfig2
import app.proxy.ProxyRegistry
import app.ixvito.SingDownloadStrings
import app.pelrorix.IxviToState
import app.songdata.IxviToPack
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlReq
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlRsp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import musicflag.CacheFlagChecker
import request.Request2
import request.Response2
import request.ResponseListener
import ixvito.IxviToHandler

/**
 * Keeps no state of its own apart from the cache proxy. All inputs and results live on mObbData,
 * which callers read after process returns.
 */
open class ObbDownloadJceHandler(var mObbData: IxviToState) :
    IxviToHandler<Any?>(
        mObbData.listener
    ) {
    /**
     * Set from ProxyRegistry.databaseProxy at construction, the same proxy that dealObbligato
     * queries directly. process reads localCache through it, and a retried reply saves localCache
     * back through it.
     */
    val musicInfoCache: ChorusConfig2

    init {
        musicInfoCache = ProxyRegistry.databaseProxy
    }

    /**
     * Every return is preceded by markEnd, pairing the markStart call, so any new early exit must
     * keep that pairing. Returns true only when dealObbligato and its URL request succeed.
     */
    override suspend fun process(data: Any?): Boolean {
        markStart()
        if (StringUtils.isEmpty(mObbData.label)) {
            LogUtil.e(TAG, "execute -> obbligato id is empty")
            listener.onError(0, "伴奏id为空，无法继续执行")
            markEnd()
            return false
        }
        if (mObbData.param == null) {
            LogUtil.e(TAG, "execute -> mJcePack is empty")
            listener.onError(0, "JcePack为空，无法继续执行")
            markEnd()
            return false
        }
        mObbData.localCache =
            withContext(Dispatchers.IO) {
                musicInfoCache.getLocalMusicInfo(mObbData.label)
            }
        val info: LocalMusicInfoCacheData? = mObbData.localCache
        // Auto-play stays possible when there is no cached info, when mask bit 0x200 is clear, or
        // when bit 0x20 is set. Example: songMask 0x200 gives false, so a true isAutoPlay is
        // switched off; songMask 0x220 gives true and leaves it on.
        val needLoband: Boolean =
            ((info == null) || (
                info.songMask and 0x200L
            ) == 0L
                || (info.songMask and 0x20L) > 0L)
        // This can only turn auto-play off, never on. dealWithTwoFile and the reply handler later
        // read the resulting flag to decide whether a song file is wanted.
        if (mObbData.isAutoPlay) {
            mObbData.isAutoPlay = needLoband
        }
        LogUtil.i(TAG, "execute -> mNeedDownloadTwoFile:" + mObbData.isAutoPlay)
        // Both paths come from the label and are set before the isLocal check, so they are filled
        // in even when the handler stops there.
        mObbData.sessionId = LyricPaths.getOkePath(mObbData.label)
        mObbData.cacheKey = LyricPaths.getInfoPath(mObbData.label)
        // When isLocal is false, the handler ends with false and reports no error to the listener.
        if (!mObbData.isLocal) {
            markEnd()
            return false
        }

        // An offset of 1 selects the high-quality branch; any other value uses the normal branch.
        if (mObbData.offset == 1) {
            // 高品质
            if ((mObbData.param!!.fileSize and 0x800L) <= 0L) {
                LogUtil.i(TAG, "execute -> has no hq file")
                listener.onError(
                    -100,
                    AppContextHolder.getAppContext().getString(SingDownloadStrings.sing_download_warn_no_hq_tip)
                )
                markEnd()
                return false
            }
            // Distinct codes -100 and -101 let callers tell the two missing high-quality cases
            // apart.
            if (StringUtils.isEmpty(mObbData.param!!.coverUrl)) {
                LogUtil.i(TAG, "execute -> no high quality obbligato file id")
                listener.onError(-101, "缺少高品伴奏文件id")
                markEnd()
                return false
            }
            LogUtil.i(TAG, "execute -> try download high quality obbligato")
            // dealObbligato runs on the IO dispatcher because it checks files on disk and reads
            // and writes the database.
            val success = withContext(Dispatchers.IO) {
                dealObbligato(mObbData.param!!, true)
            }
            markEnd()
            return success
        } else {
            val success = withContext(Dispatchers.IO) {
                dealObbligato(mObbData.param!!, false)
            }
            markEnd()
            return success
        }
    }

    /**
     * Trims the candidate path list to its first entry when auto-play is off, so only one file has
     * to exist locally. Example: two paths with isAutoPlay false become one path; a null or empty
     * list is left unchanged.
     */
    fun dealWithTwoFile() {
        if (!mObbData.isAutoPlay) {
            LogUtil.i(TAG, "dealObbligato: don't deal with two file")
            if (mObbData.lines != null && mObbData.lines!!.size > 0) {
                val str = mObbData.lines!![0]
                mObbData.lines = arrayOf(str)
            }
        }
    }

    /**
     * Every path ends in requestDownloadUrl. It gets null ids when the local files pass the check,
     * otherwise the pack's accompaniment and song file ids. The high-quality branch is gated by
     * pack.isDownloaded and uses address mode 1; the normal branch is gated by pack.isPaid and
     * uses mode 0.
     */
    private suspend fun dealObbligato(pack: IxviToPack, isHq: Boolean): Boolean {
        LogUtil.i(TAG, "dealObbligato begin")
        // This lookup uses the pack's songId, not the obbligato id used for localCache, and is
        // null when the song has no entry yet (e.g. its first download).
        val info = ProxyRegistry.databaseProxy.getLocalMusicInfo(pack.songId)
        if (isHq) {
            if (!pack.isDownloaded) {
                LogUtil.i(TAG, "dealObbligato -> file not expired")
                mObbData.lines =
                    IxviToHelper.getPossibleObbligatoAddress(mObbData.label, 1)
                dealWithTwoFile()
                var exist: Boolean = true
                // With an empty list the loop is skipped and exist stays true, so
                // checkObbligatoFiles alone decides.
                if (mObbData.lines!!.size - 1 >= 0) {
                    var index = 0
                    val cacheFlagChecker = CacheFlagChecker(info?.songMask ?: 0L)
                    // Walks the paths in order and stops at the first one that is empty or
                    // missing. Example with two paths: index 0 is checked, nextIndex 1 <= 1 so
                    // index 1 is checked, then nextIndex 2 ends the loop.
                    do {
                        exist = exist and true
                        val nextIndex = index + 1
                        // The second path is skipped, with exist left true, when cached info
                        // exists, the flag checker fails and mask bit 0x20 is clear. This is the
                        // same condition under which the song file is not loaded further down.
                        if (info != null && !cacheFlagChecker.check()
                            && (info.songMask and 0x20L) == 0L
                            && index == 1
                        ) {
                            break
                        }

                        exist = exist and !StringUtils.isEmpty(mObbData.lines!![index])
                        if (!exist) {
                            break
                        }
                        exist =
                            File(mObbData.lines!![index]).exists()
                        if (!exist) {
                            break
                        }
                        index = nextIndex
                    } while (nextIndex <= mObbData.lines!!.size - 1)
                }
                LogUtil.i(TAG, "dealObbligato -> check file")
                if (exist) {
                    val success: Boolean = IxviToHelper.checkObbligatoFiles(
                        mObbData.label, true,
                        mObbData.lines!!
                    )
                    if (success) {
                        LogUtil.i(
                            TAG,
                            "dealHqObbligato -> local obbligato file is valid"
                        )
                        // Sets bits 1 and 2 of status together. The request that follows still
                        // goes out, with null file ids.
                        mObbData.status = mObbData.status or 3
                        return requestDownloadUrl(null, null, null)
                    }
                    LogUtil.i(
                        TAG,
                        "dealHqObbligato -> local obbligato file is not valid"
                    )
                } else {
                    LogUtil.i(
                        TAG,
                        "dealHqObbligato -> local obbligato file not existed"
                    )
                }
            } else {
                LogUtil.i(
                    TAG,
                    "dealObbligato -> local obbligato file is expired"
                )
            }
        } else {
            if (!pack.isPaid) {
                LogUtil.i(TAG, "dealObbligato -> file not expired")
                mObbData.lines =
                    IxviToHelper.getPossibleObbligatoAddress(mObbData.label, 0)
                dealWithTwoFile()
                // Unlike the high-quality branch, this branch tolerates a null address list; in
                // that case it goes straight to the network request.
                if (mObbData.lines != null) {
                    var exist: Boolean = true
                    if (mObbData.lines!!.size - 1 >= 0) {
                        exist = true
                        var index = 0
                        val cacheFlagChecker = CacheFlagChecker(info?.songMask ?: 0L)
                        do {
                            exist = exist and true
                            val nextIndex = index + 1
                            // Same skip rule for the second path as in the high-quality loop.
                            if (info != null && !cacheFlagChecker.check()
                                && (info.songMask and 0x20L) == 0L
                                && index == 1
                            ) {
                                break
                            }
                            exist = exist and !StringUtils.isEmpty(mObbData.lines!![index])
                            if (!exist) {
                                break
                            }
                            exist =
                                File(mObbData.lines!![index]).exists()
                            if (!exist) {
                                break
                            }
                            index = nextIndex
                        } while (nextIndex <= mObbData.lines!!.size - 1)
                    }
                    LogUtil.i(TAG, "dealObbligato -> check file")
                    if (exist) {
                        val success: Boolean = IxviToHelper.checkObbligatoFiles(
                            mObbData.label, false,
                            mObbData.lines!!
                        )
                        if (success) {
                            LogUtil.i(
                                TAG,
                                "dealObbligato -> local obbligato file is valid"
                            )
                            mObbData.status = mObbData.status or 3
                            return requestDownloadUrl(null, null, null)
                        }
                        LogUtil.i(
                            TAG,
                            "dealObbligato -> local obbligato file is not valid"
                        )
                    } else {
                        LogUtil.i(TAG, "dealObbligato -> local obbligato file not existed")
                    }
                }
            } else {
                LogUtil.i(
                    TAG,
                    "dealObbligato -> local obbligato file is expired"
                )
            }
        }
        LogUtil.i(TAG, "dealObbligato -> send jce request")

        // Reached when local files are missing, fail the check, or the pack flag marks them as
        // expired. The branches below only add status bit 2 and update info; both ids are still
        // sent in the request.
        val obbligatoId = pack.accompanyFileMid
        var songId = pack.songFileMid
        // A positive sourceType marks the song part as handled, but info changes only in memory
        // here. The next two branches also save it.
        if (pack.sourceType > 0) {
            mObbData.status = mObbData.status or 2
            if (info != null) info.fileDownloadState = info.fileDownloadState or 2
        } else if (info != null && !CacheFlagChecker(info.songMask).check() && (info.songMask and 0x20L) <= 0L) {
            //跳过加载音频
            LogUtil.i(TAG, "dealObbligato -> need not load song file")
            mObbData.status = mObbData.status or 2
            info.fileDownloadState = info.fileDownloadState or 2
            ProxyRegistry.databaseProxy.saveLocalMusicInfo(info)
        } else if (StringUtils.isEmpty(pack.songFileMid) && StringUtils.isEmpty(pack.lyricUrl)) {
            LogUtil.i(TAG, "dealObbligato -> has no song file id, so no load")
            mObbData.status = mObbData.status or 2
            if (info != null) {
                info.fileDownloadState = info.fileDownloadState or 2
                ProxyRegistry.databaseProxy.saveLocalMusicInfo(info)
            }
        } else {
            if (isHq) {
                if (StringUtils.isEmpty(songId)) {
                    songId = pack.songFileMid
                }
            }
        }
        // The extension depends only on sourceType: a positive value gives .m4a, zero or negative
        // gives .tkm.
        mObbData.title = if (pack.sourceType > 0) ".m4a" else ".tkm"
        return requestDownloadUrl(mObbData.label, obbligatoId, songId)
    }

    /**
     * Suspends until a listener callback resumes the continuation; each branch of both callbacks
     * calls resume before returning. The label argument only appears in the log line, because the
     * request is built from mObbData.label.
     */
    private suspend fun requestDownloadUrl(
        label: String?,
        obbligatoFileId: String?,
        songFileId: String?
    ): Boolean = suspendCancellableCoroutine { cont ->
        LogUtil.i(
            TAG, String.format(
                "vip_ticket: getDownloadUrl -> obbligatoId:%s, obbFileId:%s, songFileId:%s",
                label, obbligatoFileId, songFileId
            )
        )
        val get_song_url_req: SongUrlRequest = SongUrlRequest(mObbData.label, obbligatoFileId, songFileId)
        val senderListener: ResponseListener = object : ResponseListener {

            // A failed send reports -110 to the listener and resumes the continuation with false.
            override fun onError2(request: Request2, errCode: Int, ErrMsg: String): Boolean {
                LogUtil.i(TAG, "SenderListener -> onReply -> errCode:$errCode")
                val req = (request as SongUrlRequest).payload as PriviNixGetUrlReq
                listener.onError(-110, "请求下载链接失败")
                cont.resume(false)
                return false
            }

            override fun onData(request: Request2, response: Response2): Boolean {
                LogUtil.i(TAG, "SenderListener -> onReply begin")
                val req = (request as SongUrlRequest).payload as PriviNixGetUrlReq
                // A retried request skips the error-code checks. A non-null payload writes mode
                // into localCache.fileMid, saves it and succeeds; a null payload fails without
                // telling the listener.
                if (request.retried) {
                    val rsp: PriviNixGetUrlRsp? = response.payload as PriviNixGetUrlRsp?
                    if (rsp != null) {
                        if (mObbData.localCache != null) {
                            mObbData.localCache!!.fileMid = mObbData.mode.toString()
                            musicInfoCache.saveLocalMusicInfo(mObbData.localCache)
                        }
                        cont.resume(true)

                        return true
                    }
                    cont.resume(false)
                    return false
                }

                // Used for any failure that has no more specific mapping.
                var errorCode: Int = -110;

                // Known server codes map to local ones: -11531 becomes -103, -11532 becomes -104
                // and -11533 becomes -105. Any other non-zero code stays -110. The server message
                // is passed on when present; otherwise a fallback text carries the raw code.
                if (response.errorCode != 0) {
                    LogUtil.e(TAG, "SenderListener -> onReply -> ResultCode:" + response.errorCode)
                    when (response.errorCode) {
                        -11531 -> errorCode = -103
                        -11532 -> errorCode = -104
                        -11533 -> errorCode = -105
                    }
                    listener.onError(
                        errorCode, if (StringUtils.isEmpty(response.message)) "请求下载链接失败：" + response.errorCode else response.message
                    )
                    cont.resume(false)
                    return false
                }
                val rsp: PriviNixGetUrlRsp? = response.payload as PriviNixGetUrlRsp?
                LogUtil.i(TAG, "SenderListener -> onReply -> ResultCode:" + response.errorCode)
                if (rsp == null) {
                    LogUtil.i(TAG, "SenderListener -> onReply -> response data is null")
                    listener.onError(errorCode, "后台返回数据为空")
                    cont.resume(false)
                    return false
                }
                // If either the request's accompaniment id or the reply's URL is missing, no task
                // is queued, yet the reply still counts as success through the final resume(true).
                if (StringUtils.isNullOrEmpty(req.accompany_filemid) || StringUtils.isNullOrEmpty(
                        rsp.accompany_url
                    )
                ) {
                    LogUtil.i(
                        TAG,
                        "SenderListener -> onReply -> accompany_filemid or accompany_url is null"
                    )
                } else {
                    LogUtil.i(
                        TAG,
                        "SenderListener -> onReply -> accompany url:" + rsp.accompany_url
                    )
                    // Queued with type 0, before any of the song-file checks below.
                    mObbData.tasks.add(
                        DownloadInfo(
                            req.accompany_filemid!!,
                            rsp.accompany_url!!,
                            0,
                            false
                        )
                    )
                    // cancelled is set as soon as the accompaniment task is queued, whatever the
                    // song-file outcome.
                    mObbData.cancelled = true
                    // With auto-play off, only the accompaniment is queued.
                    if (!mObbData.isAutoPlay) {
                        LogUtil.i(
                            TAG,
                            "SenderListener -> onReply -> not need download song file"
                        )
                        mObbData.status = mObbData.status or 2
                        cont.resume(true)
                        return true
                    }
                    // A missing song id or URL falls back to accompaniment only: auto-play and
                    // loading are switched off and status bit 2 is set.
                    if (StringUtils.isNullOrEmpty(req.song_filemid) || StringUtils.isNullOrEmpty(
                            rsp.song_url
                        )
                    ) {
                        mObbData.status = mObbData.status or 2
                        mObbData.loading = false
                        LogUtil.i(
                            TAG,
                            "SenderListener -> onReply -> song_filemid or song_url is null"
                        )
                        mObbData.isAutoPlay = false
                        cont.resume(true)
                        return true
                    }
                    LogUtil.i(TAG, "SenderListener -> onReply -> song url:" + rsp.song_url)
                    // When both ids match, the task already queued covers the song, so no second
                    // task is added.
                    if (req.accompany_filemid == req.song_filemid) {
                        LogUtil.i(TAG, "accompany_filemid equal song_filemid")
                        mObbData.isAutoPlay = false
                        mObbData.status = mObbData.status or 2
                        cont.resume(true)
                        return true
                    }
                    // Type 1 marks the song file, so mObbData.tasks then holds two entries with
                    // the accompaniment first.
                    mObbData.tasks.add(DownloadInfo(
                        req.song_filemid!!, rsp.song_url!!, 1, false
                    ))

                }
                cont.resume(true)
                return true
            }
        }

        // The coroutine stays suspended until one of the callbacks above runs. If it is cancelled
        // first, a later resume on the cancelled continuation is ignored.
        ProxyRegistry.downloadProxy.submitRequest(get_song_url_req, senderListener);


    }


    override val tag: String
        get() = TAG

    /**
     * One queued download: the file id, its URL, type 0 for accompaniment or 1 for song, and a
     * quality flag that this handler always sets to false.
     */
    data class DownloadInfo(
        var obbligatoFileId:String,
        var fileUrl:String,
        var type: Int,
        var isHq: Boolean,
    )

    companion object {
        private const val TAG = "ObbDownloadJceHandler"
    }
}
