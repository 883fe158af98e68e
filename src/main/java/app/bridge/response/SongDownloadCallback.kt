/*
 * Reports the end of a song download back to the page call that started it. Success replies with
 * state 3 and failure with state 4, and both carry the song mid the listener received. Progress
 * ticks are ignored, so each outcome callback sends one reply.
 */
package app.bridge.response

import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.media.SongDownloadReq
import com.lordaren.lib_webbridge.api.tme.media.SongDownloadRsp
import download.DownloadListener
import web.bridge.BridgeRequest

class SongDownloadCallback(private val action:  BridgeRequest<SongDownloadReq, SongDownloadRsp>): DownloadListener {
    override fun onSuccess(songMid: String) {
        LogUtil.i("TmeSingProxyImpl","download success -> songMid = " + songMid)
        val rsp = SongDownloadRsp()
        rsp.state = 3L
        rsp.songMid = songMid
        action.callback.callback(rsp)
    }

    override fun onFail(songMid: String, errorCode: Int, errorStr: String?) {
        LogUtil.i("TmeSingProxyImpl","download fail -> errorCode = " + errorCode + ", errorStr = " + errorStr)
        val rsp = SongDownloadRsp()
        rsp.state = 4L
        rsp.songMid = songMid
        action.callback.callback(rsp)
    }

    override fun onProgress(songMid: String, percent: Float) {
    }

}
