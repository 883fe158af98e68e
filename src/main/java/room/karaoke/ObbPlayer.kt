package room.karaoke

import app.song.SongDownloadExtraInfo
import audioframe.AudioFrame
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import lyric.LyricListener

/**
 * 伴奏播放器
 */
interface ObbPlayer {

    /**
     * 准备播放
     */
    fun prepare(
        playInfo: AbstractRoomObbPlayer.PlayInfo,
        scoreInfo: AbstractRoomObbPlayer.SyncInfo,
        songExtra: SongDownloadExtraInfo?
    )

    /**
     * 开始播放
     */
    fun startPlayback()


    /**
     * 跳转到指定的播放进度
     */
    fun seekTo(playTime: Long)

    /**
     * 添加监听者
     */
    fun addListener(listener: LyricListener)

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean
    /**
     * 移除监听者
     */
    fun removeListener(listener: LyricListener)

    /**
     * 推送麦克风采集的音频帧
     * @param audioFrame 麦克风音频帧
     */
    fun pushAudioFrame(audioFrame: AudioFrame)

}
