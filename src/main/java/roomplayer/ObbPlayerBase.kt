/*
 * The sing manager drives an accompaniment player through these abstract controls. The base class
 * holds only the state its subclasses share: the requested 0..100 level, the applied 0..1 level
 * and the PCM listener.
 */
package roomplayer

import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import event.sendEvent
import stream.DelayListener

/**
 * The room accompaniment player's controls, as the sing manager drives them; the room obb player
 * implements them over the recorder SDK's M4aPlayer.
 */
abstract class ObbPlayerBase {

    /** The accompaniment level 0..100 last asked for, kept while muted. */
    var savedObbVolume = 0

    /** The level last handed to the player, 0..1. */
    var currentVolume = 0F

    /** Hears the decoded accompaniment PCM of the player. */
    var decodeListener: DelayListener? = null

    abstract fun setObbVolume(volume: Int)

    abstract fun getObbVolume(): Int

    abstract fun setPitchLevel(level: Int): Boolean

    abstract fun getPitchLevel(): Int

    abstract fun getVolume(): Float

    abstract fun getVoiceType(): Int

    abstract fun isObbMode(): Boolean

    abstract fun setObbMode(isObbMode: Boolean): Boolean

    abstract fun shiftVoice(voiceType: Int)

    abstract fun addDecodeListener(listener: DelayListener)

    abstract fun initAndPlay()

    abstract fun pauseSing()

    abstract fun resumeSing()

    abstract fun stopSing()

    /**
     * onSeekListener may be null; the position and the callback go to the implementation as given.
     */
    abstract fun seekTo(position: Int, onSeekListener: AbstractRoomObbPlayer.PlayerCallback?)

    /**
     * Lets a player subclass post through the shared event helper; name and event reach sendEvent
     * unchanged.
     */
    fun notifyEvent(name: String, event: Any) {
        sendEvent(name, event)
    }
}
