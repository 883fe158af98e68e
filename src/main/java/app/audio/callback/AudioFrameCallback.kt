package app.audio.callback

import app.media.frame.AudioFrame

/**
 * 音频相关的回调
 */
interface AudioFrameCallback {


    /**
     * 音频帧就绪
     */
    fun onFrameReady(audioFrame: AudioFrame?)


    /**
     * 录音混音链结束
     */
    fun onRecordFrame(audioFrame: AudioFrame?, outputFrame: Boolean)

    /**
     * 播放混音MVMixer链结束
     */
    fun onMixFrame(audioFrame: AudioFrame?, outputFrame: Boolean)

    /**
     * 播放混音下行混音链结束
     */
    fun onPlayFrame(audioFrame: AudioFrame?, outputFrame: Boolean)

    /**
     * 房间里的音频数据
     */
    fun onRoomFrame(audioFrame: AudioFrame?, roomUID: String?)


    /**
     * 帧被丢弃
     */
    fun onFrameDropped(audioFrame: AudioFrame?)

    /**
     * 结束回调
     */
    fun onStreamEnd()
}
