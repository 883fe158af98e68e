/*
 * Requests lyric and related song data for the accompaniment identified by obbData.label and
 * reports the outcome through the handler's listener. process checks the label and the network,
 * then loadFromNet builds the request on the IO dispatcher and suspends until JceReplyListener
 * resumes it. buildJceRequest makes sure obbData.localCache exists, creating and saving a stub
 * entry when it is absent, and sends its stored timestamps so each content kind can be compared
 * against the server's. A usable reply becomes a QrcSource passed to listener.accept, the raw pack
 * is kept in obbData.param, and the call ends true; an error or a null pack ends false.
 */
package com.lordaren.modular.component.ixvito.handler.obb

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.data.IxviToType
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData
import com.lordaren.rif.PROTO_KG_API.Content
import app.ixvito.SingDownloadStrings
import app.pelrorix.QrcSource
import app.pelrorix.IxviToState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ixvito.IxviToHandler
import app.proxy.ChorusConfig2
import app.proxy.ProxyRegistry
import app.lyric.SongInfoRequest
import app.lyric2.AppContextHolder
import app.lyric2.NetworkUtil
import app.lyric2.IxviToHelper
import request.Request2
import request.Response2
import request.ResponseListener

/**
 * 发送 jce 请求获取伴奏歌曲的歌词等信息
 */
class ObbSongJceHandler(mObbData: IxviToState) : IxviToHandler<Any>(mObbData.listener) {
    override val tag: String
        get() = "ObbMainHandler"

    /**
     * Shared mutable state: request building may replace localCache, and reply handling writes
     * param.
     */
    var obbData: IxviToState = mObbData

    /**
     * May be null, in which case saving the stub cache entry below is skipped.
     */
    private val musicDb: ChorusConfig2? = ProxyRegistry.databaseProxy

    /**
     * Every return path calls markEnd to pair with markStart. An empty label reports code -20 and
     * a missing network reports -10, both returning false before any request is sent.
     */
    override suspend fun process(data: Any?): Boolean {
        markStart()
        LogUtil.i(tag, "execute begin")

        // 1.check param
        if (TextUtils.isEmpty(obbData.label)) {
            LogUtil.e(tag, "execute -> obbligato is is empty")
            listener.onError(
                -20,
                AppContextHolder.getResources2()
                    .getString(SingDownloadStrings.sing_download_fail_param_error_tip)
            )
            markEnd()
            return false
        }

        // 2.check network
        if (!NetworkUtil.isNetworkConnected(AppContextHolder.context)) {
            LogUtil.e(tag, "execute ->no network available")
            listener.onError(
                -10,
                AppContextHolder.getResources2().getString(SingDownloadStrings.app_no_network)
            )
            markEnd()
            return false
        }

        // 3.load jce
        val re = loadFromNet()
        markEnd()
        return re
    }

    fun buildJceRequest(): SongInfoRequest {

        LogUtil.i(tag, "execute -> obbligatoId：${obbData.label}")
        //1. 拿到单个歌词本地缓存校验数据
        if (obbData.localCache == null) {
            LogUtil.w(
                tag,
                "execute -> unknown requested music，and then insert incomplete entry into database"
            )
            obbData.localCache = LocalMusicInfoCacheData()
            obbData.localCache?.songMid = obbData.label
            musicDb?.saveLocalMusicInfo(obbData.localCache)
        } else {
            IxviToHelper.checkFiles(obbData.localCache, obbData.label)
        }
        //2. 构造参数
        var singerBgPic = 0
        // Both branches above leave localCache set, which this non-null assertion relies on.
        val musicInfo = obbData.localCache!!
        val reqInfo = HashMap<Int, Content>()
        with(musicInfo) {
            // Keys 0, 1, 3, 4, 5 and 9 each carry one cached timestamp. Keys 6 and 7 send
            // singerBgPic, which stays 0.
            reqInfo[0] = Content(null, timestampLrc, 0, 0, "")
            reqInfo[1] = Content(null, timestampQrc, 0, 0, "")
            reqInfo[4] = Content(null, timestampNote, 0, 0, "")
            reqInfo[3] = Content(null, timestampQrcPronounce, 0, 0, "")
            // For example, a HeartChorus load sends heartChorusSingerConfigTimeStamp under key 5.
            // Any type other than HeartChorus or SocialKtv uses timestampSingerConfig.
            val timeStamp = when (obbData.loadType) {
                IxviToType.HeartChorus -> {
                    heartChorusSingerConfigTimeStamp
                }
                IxviToType.SocialKtv -> {
                    socialKtvSingerConfigTimeStamp
                }
                else -> {
                    timestampSingerConfig
                }
            }
            reqInfo[5] = Content(null, timeStamp, 0, 0, "")
            reqInfo[9] = Content(null, timestampText, 0, 0, "")
            reqInfo[6] = Content(null, singerBgPic, 0, 0, "")
            reqInfo[7] = Content(null, singerBgPic, 0, 0, "")

        }
        //3. 发送请求
        LogUtil.i(tag, "execute -> send jce request")

        // The constructor that takes serverUrl is used only when that URL is non-empty.
        val jceRequest =
            if (TextUtils.isEmpty(obbData.serverUrl)) {
                SongInfoRequest(obbData.label, reqInfo, obbData.total, obbData.isFinished)
            } else {
                SongInfoRequest(
                    obbData.label,
                    reqInfo,
                    obbData.total,
                    obbData.isFinished,
                    obbData.serverUrl
                )
            }
        jceRequest.setActivityId(obbData.startTime)
        jceRequest.setMask(obbData.requestCode)
        // The source is 1 for SocialKtv loads and 0 for every other type.
        jceRequest.setSource(
            if (IxviToType.SocialKtv == obbData.loadType) 1
            else 0)

        return jceRequest
    }

    private suspend fun loadFromNet(): Boolean {
        LogUtil.i(tag, "loadFromNet")

        // Runs off the caller's thread because building may write to the database and check local
        // files.
        val result = withContext(Dispatchers.IO) {
            buildJceRequest()
        }
        // The coroutine stays suspended until one of JceReplyListener's callbacks resumes it with
        // the result.
        return suspendCancellableCoroutine { continuation ->
            ProxyRegistry.downloadProxy.submitRequest(result, JceReplyListener(continuation))
        }

    }

    inner class JceReplyListener(
        private val continuation: CancellableContinuation<Boolean>
    ) : ResponseListener {
        override fun onError2(request: Request2?, errCode: Int, ErrMsg: String?): Boolean {
            LogUtil.i(tag, "onError -> jce request failed :errCode:$errCode" + "ErrMsg:$ErrMsg")

            // The listener always gets code 0 here, whatever errCode was. A null or empty message
            // is replaced by a fixed fallback text.
            obbData.listener.onError(0, if (ErrMsg.isNullOrEmpty()) "jce下载失败" else ErrMsg)
            continuation.resumeWith(Result.success(false))

            return true
        }

        override fun onData(request: Request2?, response: Response2): Boolean {
            val pack = IxviToHelper.onReply(response, obbData)

            // A null pack resumes false without calling listener.onError from this method.
            if (pack == null) {
                continuation.resumeWith(Result.success(false))
                return true
            }
            LogUtil.i(
                tag, "IIxviToJceListener onReply pack.hasGetChallengeInfo:${pack.loadState}, "
                + "mIsNeedTwoDownloadTwoFile = ${obbData.isAutoPlay}"
            )
            val qrcData = QrcSource()
            qrcData.fileSize = pack.fileSize
            qrcData.quality = pack.quality
            qrcData.sampleRate = pack.sampleRate
            qrcData.songName = pack.songName
            qrcData.singerName = pack.singerName
            // True only when noteContent is present and IxviToHelper.isContentEmpty reports its
            // strContent as non-empty.
            qrcData.hasNote =
                (pack.noteContent != null && !IxviToHelper.isContentEmpty(pack.noteContent.strContent))
            qrcData.lyricInfo = IxviToHelper.dealLyric(pack, obbData.label)
            listener.accept(qrcData)
            // listener.accept has already run by this point, so it sees qrcData before
            // obbData.param is updated.
            obbData.param = pack
            continuation.resumeWith(Result.success(true))
            return true
        }
    }

}
