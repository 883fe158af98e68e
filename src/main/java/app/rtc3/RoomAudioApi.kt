/*
 * Declares the room audio controls: engine start and stop, joining a room from a SessionInfo,
 * microphone, speaker and volume settings, raw audio sending and listeners, per-user remote mute,
 * and volume and status queries.
 */
package app.rtc3

import com.lordaren.rtc.chain.rtc.audio.processor.RoomAudioProcessor
import app.model4.AudioDataListener
import app.session.SessionInfo

interface RoomAudioApi {

    // 音频数据
    val audioProcessor: RoomAudioProcessor

    // 启动音频
    fun startEngine()

    fun stopEngine()

    // 加入 Rtc 房间
    fun joinRoom(param: SessionInfo, autoRecvAudio: Boolean, autoRecvVideo: Boolean)

    // 是否开启麦克风
    fun setMicEnabled(enable: Boolean)

    fun setSpeakerEnabled(enable: Boolean)

    // 状态变更回调
    fun setStateListener(listener: RoomEventListener?)

    // 设置通道音量
    fun getPlayVolume(): Int

    /**
     * Setter paired with getPlayVolume.
     */
    fun setPlayVolume(volume: Int)

    // 采集音量
    fun setCaptureVolume(volume: Int)

    // 预览采集音量
    fun setCaptureLevel(level: Int)

    fun sendAudioData(data: ByteArray)

    fun addAudioListener(listener: AudioDataListener)

    fun removeAudioListener(listener: AudioDataListener)

    // 订阅/屏蔽音频
    fun muteRemoteAudio(users: Array<String>)

    /**
     * Takes the same user-id array as muteRemoteAudio.
     */
    fun unmuteRemoteAudio(users: Array<String>)

    // 获取音量
    fun getAudioVolumes(): MutableMap<String, Int>

    /**
     * Reports status as a bare Int code.
     */
    fun getStatus(): Int

}
