/*
 * Listens to the room OBB player and forwards decoded frames and play-state changes unchanged to
 * the RTC manager's audio processor; progress is not forwarded.
 */
package obbframe

import app.rtc3.RoomAudioApi
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import player.PlayListener
import stream.DelayListener

/**
 * Hands the accompaniment the room player decodes, and its play states, to the room's audio
 * processor, which mixes it into the voice sent to the room.
 */
class ObbFrameSource(private val rtcManager: RoomAudioApi, player: AbstractRoomObbPlayer) : DelayListener, PlayListener {

    init {
        // Registers itself at construction, so building one is enough to start forwarding.
        player.addPlayListener(this)
    }

    override fun onDecode(data: ByteArray, size: Int) {
        // Each frame is passed along with its valid length.
        rtcManager.audioProcessor.onDecode(data, size)
    }

    override fun onPlayStateChange(songId: String?, songName: String?, state: Int, isResume: Boolean) {
        rtcManager.audioProcessor.onPlayStateChange(songId, songName, state, isResume)
    }

    override fun onPlayProgress(songId: String?, songName: String?, percent: Int) {
    }
}
