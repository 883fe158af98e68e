/*
 * Handles one step of fetching a URL for a playlist item: process logs, reports error -1 "invalid
 * param" to the item's listener and always returns false.
 */
package app.opus.url

import com.tencent.component.utils.LogUtil
import playlist.model.PlaylistItem
import ixvito.IxviToHandler

class OpusGetUrlHandler(val mOpusData: PlaylistItem) : IxviToHandler<Any>(mOpusData.listener) {

    companion object {
        private const val TAG = "OpusGetUrlHandler"
    }

    override val tag: String
        get() = TAG

    override suspend fun process(param: Any?): Boolean {
        LogUtil.i(TAG, "execute")
        val anchorInfo = mOpusData.playInfo
        LogUtil.e(TAG, "invalid param")
        mOpusData.listener.onError(-1, "invalid param")
        return false
    }
}
