/*
 * Contract for a chorus playback component. It covers loading a song by its mid, playback control
 * (prepare, start, pause via stop or resume, seek, release, destroy), volume, mute and effect
 * settings, and lyric display and line numbers. It also holds the song's singer list. Callers
 * observe progress through the play, lyric, download and chorus listeners, and can poll position,
 * duration and a set of state flags. The interface itself fixes no call order.
 */
package chorus

import android.view.View
import com.lordaren.town.room.roomcommon.RoomObbPlayer
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import download.DownloadListener
import lyric.LyricListener
import player.PlayListener
import sing.data.SingerInfo2

interface ChorusPlayer {
    /**
     * The ChorusPlayerListener receives play-time updates, turn changes and replacement singer
     * lists.
     */
    fun setChorusListener(listener: ChorusPlayerListener)
    fun prepare()
    fun destroy()
    fun start()
    fun release()
    fun resume()
    /**
     * The callback is nullable, so a seek may be issued without being notified of its completion.
     */
    fun seekTo(position: Int, onSeekListener: AbstractRoomObbPlayer.PlayerCallback?)
    fun stop()
    fun setSong(songMid: String, playSongId: String)
    fun setPlayerListener(listener: PlayListener)
    fun setLyricListener(listener: LyricListener)
    fun setPlugin(plugin: RoomObbPlayer.SingInfoListener?)
    fun setEffectLevel(level: Int): Boolean
    fun setVoiceType(voiceType: Int)
    fun loadSong(songMid: String, selfVod: Boolean, isPreload: Boolean, listener: DownloadListener)
    fun setOnLoadListener(listener: DownloadListener)
    fun setVolume(volume: Int)
    fun setMute(isMute: Boolean)
    fun setVoiceVolume(volume: Int)
    fun getVolume(): Int
    fun setLyricShow(isShow: Boolean)
    fun getLineNumber(): Int
    fun setLineNum(lineNum: Int)
    fun getDuration(): Int
    fun getSingerInfoList(): ArrayList<SingerInfo2>?
    fun setObbEnabled(isObb: Boolean): Boolean
    /**
     * The setter takes a non-null list, but getSingerInfoList may return null.
     */
    fun setSingerInfoList(singerInfoList: ArrayList<SingerInfo2>)
    val currentPosition: Int
    val playTime: Int
    val accompanimentView: View?
    val view: View?
    val playerState: AbstractRoomObbPlayer.PlayInfo
    fun isPlaying(): Boolean
    val isLoading: Boolean
    val isSeeking: Boolean
    val isPlayingChorus: Boolean
    fun isSinging(): Boolean
    val isReady: Boolean
    val isPaused: Boolean
    fun seekToAccTs(iAccSeekTs: Int)
}
