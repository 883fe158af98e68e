/*
 * Replies status 0 to a song seek request once the player reports the seek as complete. It keeps
 * the request so that the reply goes to the page call that asked.
 */
package app.bridge.response

import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.media.SongSeekPositionReq
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import web.bridge.BridgeRequest

class SongSeekCallback(private val action: BridgeRequest<SongSeekPositionReq, DefaultResponse>): AbstractRoomObbPlayer.PlayerCallback {
    override fun onComplete() {
        LogUtil.i("TmeSingProxyImpl", "[doActionSongSeekPosition] onSeekComplete")
        action.callback.callback(StatusCodeResponse(0))
    }

}
