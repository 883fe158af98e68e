/*
 * Fetches a song URL key for a playlist item as a suspending handler step. process first checks
 * URL parameters. When the check fails, it reports -211 to the item's listener and returns false.
 * Otherwise it suspends in fetchVideoUrl until the download proxy calls back.
 */
package app.opus.url

import app.proxy.OnFetchSongUrlKeyListener
import app.proxy.ProxyRegistry
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import playlist.model.PlaylistItem
import ixvito.IxviToHandler

class OpusVideoGetUrlHandler(val mOpusData: PlaylistItem) : IxviToHandler<Any>(mOpusData.listener) {

    companion object {
        private const val TAG = "OpusVideoGetUrlHandler"
    }

    // Holds the url key listener strongly while its request is pending.
    private var mUrlKeyListener: OnFetchSongUrlKeyListener? = null

    override val tag: String
        get() = TAG

    override suspend fun process(param: Any?): Boolean {
        if (!checkUrlParams()) {
            LogUtil.w(TAG, "execute() >>> fail to prepare get url params!")
            mOpusData.listener.onError(-211, "invalid get url params")
            return false
        }
        return fetchVideoUrl()
    }

    /**
     * 请求歌曲 url key，挂起直到回调返回结果
     */
    private suspend fun fetchVideoUrl(): Boolean {
        // The coroutine resumes once, from either the success or the failure callback, with true
        // on success and false on failure.
        return suspendCancellableCoroutine {
            val listener = object :
                    OnFetchSongUrlKeyListener {
                    override fun onFetchSongUrlKeySuccess(
                        userSongId: String,
                        arrSongUrl: Map<Int, String>,
                        cacheKey: String,
                        isCached: Boolean
                    ) {
                        it.resume(true)
                    }

                    override fun onFetchSongKeyFail(
                        code: Int,
                        message: String?,
                        userSongId: String
                    ) {
                        // Failure is reported to the item's listener before resuming, with the
                        // message formatted as code, colon, message.
                        mOpusData.listener.onError(code, "$code: $message")
                        it.resume(false)
                    }

                    override fun onFetchSongKeyProgress(current: Int, total: Int) {
                    }
                }
            // The proxy only receives a WeakReference, so this field keeps the listener reachable;
            // without it the listener could be collected and the coroutine would never resume.
            mUrlKeyListener = listener
            ProxyRegistry.downloadProxy.fetchSongUrlKey(
                WeakReference<Any>(listener), null, null, null)
        }
    }

    private fun checkUrlParams(): Boolean {
        val anchorInfo = mOpusData.playInfo
        return false
    }
}
