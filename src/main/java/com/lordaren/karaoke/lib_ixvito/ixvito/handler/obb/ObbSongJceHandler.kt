/*
 * Fetches the download information for one accompaniment id through a single JCE request, without
 * downloading any files. execute checks the id and the network, then loadFromNet builds the
 * request on the IO dispatcher and sends it through SingLoadManager.netManager. It suspends until
 * JceReplyListener resumes it with true or false. On success the parsed URLs reach
 * callback.onResult and the raw pack is kept on obbData. prepare() runs first, and finish() runs
 * before every return of execute.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_ixvito.ixvito.data.IxviToType
import com.lordaren.karaoke.lib_ixvito.ixvito.data.obbligato.LocalMusicInfoCacheData
import com.lordaren.rif.PROTO_KG_API.Content
import common.base.utils.network.NetworkUtil
import common.karaoke.lib.singload.R
import common.karaoke.lib.singload.core.data.obb.ObbData
import common.karaoke.lib.singload.core.data.obb.ObbResult
import common.karaoke.lib.singload.core.handler.SingLoadHandler
import common.karaoke.lib.singload.core.manager.LocalMusicCache
import common.karaoke.lib.singload.core.manager.SingLoadManager
import common.karaoke.lib.singload.core.request.SongJceRequest
import common.karaoke.lib.singload.core.util.ObbligatoUrlUtil
import common.karaoke.lib.singload.core.util.SingLoadContextHolder
import common.karaoke.network.base.request.NetListener
import common.karaoke.network.base.request.NetRequest
import common.karaoke.network.base.request.NetResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 只请求jce获取歌曲信息
 */
class ObbSongJceHandler(mObbData: ObbData) :
        SingLoadHandler<Any>(mObbData.handlerInfo) {
    /**
     * The listener reads this data and writes songJcePack back to it; buildRequest may replace
     * musicInfo.
     */
    var obbData: ObbData = mObbData
        private set
    /**
     * When no cache is available, the placeholder entry built in buildRequest is only kept in
     * memory.
     */
    private val musicCache: LocalMusicCache? = SingLoadManager.localMusicCache

    companion object {
        private const val TAG = "ObbMainHandler"
    }

    override fun getTag(): String {
        return "ObbMainHandler"
    }

    override suspend fun execute(params: Any?): Boolean {
        prepare()
        LogUtil.i(TAG, "execute begin")
        // An empty or null id fails with code -20 before any network check or request.
        if (TextUtils.isEmpty(obbData.obbligatoId)) {
            LogUtil.e(TAG, "execute -> obbligato is is empty")
            callback.onError(-20, SingLoadContextHolder.context.getString(R.string.sing_download_fail_param_error_tip))
            finish()
            return false
        }

        if (!NetworkUtil.isNetworkAvailable(SingLoadContextHolder.appContext)) {
            LogUtil.e(TAG, "execute ->no network available")
            callback.onError(-10, SingLoadContextHolder.context.getString(R.string.app_no_network))
            finish()
            return false
        }

        // finish() runs only after the listener has resumed the coroutine, so the handler stays
        // active for the whole request.
        val result = loadFromNet()
        finish()
        return result
    }

    private fun buildRequest(): SongJceRequest {
        LogUtil.i(TAG, "execute -> obbligatoId：" + obbData.obbligatoId)
        //此处musicinfo为null 构建一次musicinfo入库
        if (null == obbData.musicInfo) {
            //设置默认属性
            LogUtil.w(TAG,
                    "execute -> unknown requested music，and then insert incomplete entry into database")
            // The placeholder carries only the obbligato id, so every size read below is whatever
            // LocalMusicInfoCacheData holds by default.
            obbData.musicInfo = LocalMusicInfoCacheData()
            obbData.musicInfo?.obbligatoId = obbData.obbligatoId
            musicCache?.save(obbData.musicInfo)
        } else {
            // 更新已有的musicInfo
            ObbligatoUrlUtil.updateMusicInfo(obbData.musicInfo, obbData.obbligatoId)
        }
        // Each key gets a Content carrying the locally known size of one resource: key 0 gets
        // vocalSize, 1 accompanySize, 4 lyricSize, 3 midiSize, 5 the chosen file size and 9
        // extraSize.
        val songUrlMap: MutableMap<Int, Content> =
                HashMap()
        obbData.musicInfo!!.apply {
            songUrlMap[0] = Content(null, vocalSize, 0, 0, "")
            songUrlMap[1] = Content(null, accompanySize, 0, 0, "")
            songUrlMap[4] = Content(null, lyricSize, 0, 0, "")
            songUrlMap[3] = Content(null, midiSize, 0, 0, "")
            // This local shadows the fileSize property. For a HeartChorus request key 5 carries
            // heartChorusSize, for SocialKtv it carries socialKtvSize, and for any other type the
            // plain fileSize.
            var fileSize = fileSize
            if (obbData.ixviToType == IxviToType.HeartChorus) {
                fileSize = heartChorusSize
            } else if (obbData.ixviToType == IxviToType.SocialKtv) {
                fileSize = socialKtvSize
            }
            songUrlMap[5] = Content(null, fileSize, 0, 0, "")
            songUrlMap[9] = Content(null, extraSize, 0, 0, "")
            // 默认空内容
            songUrlMap[6] = Content(null, 0, 0, 0, "")
            songUrlMap[7] = Content(null, 0, 0, 0, "")
        }
        LogUtil.i(TAG, "execute -> send jce request")
        // extraId is passed to the constructor only when it is non-empty.
        val request = if (TextUtils.isEmpty(obbData.extraId)) {
            SongJceRequest(obbData.obbligatoId, songUrlMap, obbData.requestFlag,
                    obbData.musicType)
        } else {
            SongJceRequest(obbData.obbligatoId, songUrlMap, obbData.requestFlag,
                    obbData.musicType, obbData.extraId)
        }
        request.extraInfo = obbData.extraInfo
        request.requestParam = obbData.requestParam
        // socialMode is 1 only for SocialKtv and 0 for every other type.
        request.socialMode = if (obbData.ixviToType == IxviToType.SocialKtv) 1 else 0
        return request
    }

    /**
     * 从网络获取歌曲
     */
    private suspend fun loadFromNet(): Boolean {
        LogUtil.i(TAG, "loadFromNet")
        // buildRequest may write to the music cache, so it runs off the calling thread.
        val request = withContext(Dispatchers.IO) {
            buildRequest()
        }
        // The listener owns the continuation and resumes it once, in either onError or onReply.
        return suspendCancellableCoroutine<Boolean> { continuation ->
            SingLoadManager.netManager.send(request,
                    JceReplyListener(this@ObbSongJceHandler, continuation)
            )
        }
    }

    /**
     * Turns the network callbacks into the Boolean result that loadFromNet returns.
     */
    private class JceReplyListener(
        private val handler: ObbSongJceHandler,
        private val continuation: CancellableContinuation<Boolean>
    ) : NetListener {

        override fun onError(request: NetRequest?, errCode: Int, errMsg: String?): Boolean {
            LogUtil.i(TAG,
                    "onError -> jce request failed :errCode:$errCode" + "ErrMsg:$errMsg")
            // Network errors go to obbData.errorCallback with code 0, not to the handler's
            // callback. A null or empty message is replaced with a fixed text.
            handler.obbData.errorCallback?.onError(0,
                    if (TextUtils.isEmpty(errMsg)) "jce下载失败" else errMsg!!)
            continuation.resume(false)
            return true
        }

        override fun onReply(request: NetRequest?, data: NetResponse?): Boolean {
            val pack = ObbligatoUrlUtil.parseJcePack(data, handler.obbData)
            // An unparsable reply ends with false and sends no result and no error callback.
            if (pack == null) {
                continuation.resume(false)
                return true
            }
            LogUtil.i(TAG, ("IIxviToJceListener onReply pack.hasGetChallengeInfo:" + pack.hasGetChallengeInfo
                    + ", mIsNeedTwoDownloadTwoFile = " + handler.obbData.needTwoDownloadTwoFile))
            val obbResult = ObbResult()
            obbResult.vocalUrl = pack.vocalUrl
            obbResult.accompanyUrl = pack.accompanyUrl
            obbResult.lyricUrl = pack.lyricUrl
            obbResult.midiUrl = pack.midiUrl
            obbResult.challengeInfo = pack.challengeInfo
            val content = pack.content
            // hasContent is true only when the pack has content and its strContent is not empty by
            // isStringEmpty.
            obbResult.hasContent =
                    if (content == null) false else !ObbligatoUrlUtil.isStringEmpty(content.strContent)
            obbResult.obbligatoUrl =
                    ObbligatoUrlUtil.getObbligatoUrl(pack, handler.obbData.obbligatoId)
            // The result is delivered before songJcePack is stored, so code running inside
            // onResult does not yet see the new pack on obbData.
            handler.callback.onResult(obbResult)

            handler.obbData.songJcePack = pack
            continuation.resume(true)
            return true
        }
    }
}
