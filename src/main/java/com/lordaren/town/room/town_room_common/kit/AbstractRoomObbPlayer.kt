/*
 * Base class for an accompaniment player in a room, holding the current track's PlayInfo with its
 * SyncInfo, a play state code, volume and mute settings, and listener lists. Subclasses supply
 * setVolume, which the mute setter drives. transformState stores the new state at once, then,
 * inside runTask, notifies every play listener and posts a play state event. The listener lists
 * are CopyOnWriteArrayList, so that task can iterate them while other threads add or remove
 * listeners. setPlayInfo copies values into the one PlayInfo instance owned here, so references to
 * playInfo and syncInfo stay valid.
 */
package com.lordaren.town.room.town_room_common.kit

import android.text.TextUtils
import app.song.SongDownloadExtraInfo
import app.songdata.LyricPack
import app.songdata.NoteData
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import com.lordaren.rtc.tools.runTask
import player.PlayListener
import java.util.concurrent.CopyOnWriteArrayList
import stream.DelayListener
import roomplayer.ObbPlayerBase
import roomplayer.PlayStateEvent
import roomplayer.PlayerStateListener

abstract class AbstractRoomObbPlayer : ObbPlayerBase() {

    interface PlayerCallback {
        fun onComplete()
    }

    var extraInfo: SongDownloadExtraInfo? = null
    /**
     * Last value passed to transformState; getPlayInfoAndSync copies it into playInfo.mediaType.
     */
    var state = 0
    /**
     * Never replaced, only overwritten by copyFrom. syncInfo below reads playInfo.syncInfo on each
     * access.
     */
    val playInfo = PlayInfo()
    var delayListener: DelayListener? = null

    val syncInfo: SyncInfo
        get() = playInfo.syncInfo

    var sourcePath = ""
    /**
     * The setter is private, so listeners are added and removed only through the methods below,
     * which skip duplicates.
     */
    var playListeners = CopyOnWriteArrayList<PlayListener>()
        private set
    var stateListeners = CopyOnWriteArrayList<PlayerStateListener>()
        private set
    /**
     * Entries may be null; the contains check lets at most one null entry in.
     */
    val progressListeners = CopyOnWriteArrayList<OnProgressListener?>()

    /**
     * Copies the fields into the existing playInfo. extraInfo is kept as the same reference that
     * was passed in.
     */
    fun setPlayInfo(playInfo: PlayInfo, extraInfo: SongDownloadExtraInfo?) {
        this.playInfo.copyFrom(playInfo)
        this.extraInfo = extraInfo
    }

    /**
     * The state is written before the task runs, so getPlayInfoAndSync sees it at once. Listeners
     * get the raw state and may get a null album or lyric URL. The event gets "" in place of null
     * and the converted state; for example, state 2 without resume posts 1.
     */
    fun transformState(toState: Int, resume: Boolean = false) {
        this.state = toState
        runTask {
            playListeners.forEach {
                it.onPlayStateChange(playInfo.mediaAlbum, playInfo.mediaLyricUrl, toState, resume)
            }
            notifyEvent(
                "event_play_state_change",
                PlayStateEvent(
                    playInfo.mediaAlbum ?: "", playInfo.mediaLyricUrl ?: "", toState, convertState(toState, resume)
                )
            )
        }
    }

    /**
     * Muting sends 0 to setVolume; unmuting restores volumePercent/100, so the default 70 gives
     * 0.7.
     */
    var mute = false
        set(value) {
            field = value
            if (value) {
                setVolume(0F)
            } else {
                setVolume(volumePercent.toFloat() / 100F)
            }
        }

    /**
     * Percent scale; changing it alone does not call setVolume, only the mute setter reads it.
     */
    var volumePercent = 70
    var playbackRate = 1F

    abstract fun setVolume(volume: Float)

    // State reported with the play state event: 2 stays 2 when resumed and becomes 1 otherwise; anything else is 0
    private fun convertState(toState: Int, resume: Boolean) = when (toState) {
        2 -> {
            if (resume) {
                2
            } else {
                1
            }
        }
        else -> 0
    }

    fun addPlayListener(listener: PlayListener) {
        if (playListeners.contains(listener)) {
            return
        }
        playListeners.add(listener)
    }

    fun removePlayListener(listener: PlayListener) {
        playListeners.remove(listener)
    }

    fun addProgressListener(listener: OnProgressListener?) {
        if (progressListeners.contains(listener)) {
            return
        }
        progressListeners.add(listener)
    }

    fun removeProgressListener(listener: OnProgressListener?) {
        progressListeners.remove(listener)
    }

    /**
     * Returns the shared instance rather than a copy, so changes a caller makes to it change the
     * player's info.
     */
    fun getPlayInfoAndSync(): PlayInfo {
        playInfo.mediaType = state
        return playInfo
    }

    /**
     * Mutable description of the current media; nullable strings start as null but become "" after
     * reset.
     */
    class PlayInfo {
        var mediaId: String? = null
        var mediaUrl: String? = null
        var mediaType: Int = 0
        var mediaTitle: String? = null
        var mediaAlbum: String? = null
        var mediaExtra: String = ""
        var mediaTag: String = ""

        var mediaLyricUrl: String? = null
        var mediaSecret: LyricPack? = null

        var mediaCoverUrl: String? = null
        var mediaLocal: Boolean = false
        var mediaAutoPlay: Boolean = true
        var mediaDuration: Long = 0L
        var mediaStartTime: Long = 0L
        var mediaLocalPath: String? = null

        var mediaSongMid: String? = null
        /**
         * A single NoteData object that copyFrom and reset reload or clear in place.
         */
        val mediaQueue = NoteData()

        var mediaRetry: Int = 0

        var mediaCategory: String? = null

        var mediaLive = false
        var mediaPosition = 0L
        var mediaLength = 0L
        var mediaSeekable = false
        var mediaAutoLoop = true

        var mediaQuality = 0
        var mediaSource: String? = null
        var mediaUpdateTime: Long = 0L

        var mediaBitrate = 0
        var mediaChannel = 0
        var mediaSampleRate = 0
        var mediaStereo = false
        var mediaOffset: Long = 0
        var mediaDelay: Long = 0
        var mediaEqualizer: IntArray? = null
        var syncInfo = SyncInfo()

        /**
         * Copies field by field. mediaSecret and mediaEqualizer are copied as references, so both
         * PlayInfo objects share the same LyricPack and array.
         */
        fun copyFrom(from: PlayInfo) {
            mediaId = from.mediaId
            mediaUrl = from.mediaUrl
            mediaType = from.mediaType
            mediaTitle = from.mediaTitle
            mediaAlbum = from.mediaAlbum
            mediaExtra = from.mediaExtra
            mediaTag = from.mediaTag
            mediaLyricUrl = from.mediaLyricUrl
            mediaSecret = from.mediaSecret
            mediaCoverUrl = from.mediaCoverUrl
            mediaLocal = from.mediaLocal
            mediaAutoPlay = from.mediaAutoPlay
            mediaLocalPath = from.mediaLocalPath
            mediaStartTime = from.mediaStartTime

            mediaSongMid = from.mediaSongMid
            // The note data is loaded again from the song mid, not copied from the source.
            // TextUtils.isEmpty is true for both null and "", and either one resets and clears the
            // queue.
            if (!TextUtils.isEmpty(mediaSongMid)) {
                mediaQueue.loadFromFile(mediaSongMid)
            } else {
                mediaQueue.reset()
                mediaQueue.clearData()
            }

            mediaRetry = from.mediaRetry

            mediaCategory = from.mediaCategory

            mediaLive = from.mediaLive
            mediaPosition = from.mediaPosition
            mediaLength = from.mediaLength
            mediaSeekable = from.mediaSeekable
            mediaAutoLoop = from.mediaAutoLoop

            mediaSource = from.mediaSource
            mediaQuality = from.mediaQuality
            mediaUpdateTime = from.mediaUpdateTime

            mediaBitrate = from.mediaBitrate
            mediaChannel = from.mediaChannel
            mediaStereo = from.mediaStereo
            mediaSampleRate = from.mediaSampleRate
            mediaStereo = from.mediaStereo
            mediaOffset = from.mediaOffset
            mediaDelay = from.mediaDelay
            mediaEqualizer = from.mediaEqualizer
            // Copies into the existing SyncInfo, so its reference stays the same.
            syncInfo.copyFrom(from.syncInfo)
        }

        /**
         * Sets strings to "" and not null, and object fields to null or to defaults that match the
         * initial values.
         */
        fun reset() {
            mediaId = ""
            mediaUrl = ""
            mediaType = 0
            mediaTitle = ""
            mediaAlbum = ""
            mediaExtra = ""
            mediaTag = ""
            mediaLyricUrl = ""
            mediaSecret = null
            mediaCoverUrl = ""
            mediaLocal = false
            mediaAutoPlay = true
            mediaDuration = 0L
            mediaStartTime = 0

            mediaSongMid = ""
            mediaQueue.reset()
            mediaQueue.clearData()

            mediaRetry = 0

            mediaCategory = ""

            mediaLive = false
            mediaPosition = 0
            mediaLength = 0
            mediaSeekable = false
            mediaAutoLoop = true

            mediaQuality = 0
            mediaSource = ""
            mediaUpdateTime = 0

            mediaBitrate = 0
            mediaChannel = 0
            mediaSampleRate = 0
            mediaStereo = false
            mediaOffset = 0
            mediaDelay = 0
            mediaLocalPath = ""
            mediaEqualizer = null
            syncInfo.reset()
        }
    }

    /**
     * Sync settings for the current media, stored in PlayInfo and copied or reset along with it.
     */
    class SyncInfo {
        var syncEnabled = false
        var syncOffset = 0
        var syncLatency = 0
        var syncTolerance = 0
        var syncLocked = false
        var syncMode = 0

        /**
         * Copies all six fields from the source.
         */
        fun copyFrom(from: SyncInfo) {
            syncEnabled = from.syncEnabled
            syncOffset = from.syncOffset
            syncLatency = from.syncLatency
            syncTolerance = from.syncTolerance
            syncLocked = from.syncLocked
            syncMode = from.syncMode
        }

        fun reset() {
            syncOffset = 0
            syncLatency = 0
            syncTolerance = 0
            syncLocked = false
            syncMode = 0
        }
    }

    companion object
}
