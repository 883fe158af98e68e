/*
 * Lists every operation the kit asks of an RTC SDK: room entry, switching and exit, pushing and
 * pulling audio and video, custom audio capture and frames, messages, roles and callbacks. Nearly
 * everything is a command with no result; outcomes that come later arrive through optional lambdas
 * or the observer given to setRTCCallback. Implementations supply everything except the ring
 * buffer size, which defaults to 0.
 */
package wrapper

import app.audio.callback.AudioFrameCallback
import app.audio.callback.RoomFrameCallback
import app.audio.callback.VideoProcessor
import app.media.frame.AudioFrame
import app.rtc.stats.AudioUploadStreamParam
import app.rtc.stats.ErrorInfo
import app.rtc.stats.RenderContext
import app.rtc.stats.RtcBaseParams
import app.rtc.stats.RtcCounters
import app.rtc.stats.SpeedTestResult
import format.AudioFormat
import rtc.callback.RoleCallbacks
import rtc.callback2.FrameProvider
import rtc.callback2.RoomEventObserver

/**
 * One RTC SDK behind the kit: RtcServiceImpMgr drives it, a RtcFactory creates it.
 */
interface RoomWrapper {
    fun callExperimentalAPI(json: String)
    fun configAudioUploadStream(audioStreamParam: AudioUploadStreamParam)
    fun destroyRTCInstance()
    fun enableCustomAudioCapture(enable: Boolean)
    fun enterRoom(param: RtcBaseParams)
    fun switchRoom(param: RtcBaseParams)
    fun exitRoom()
    fun muteSpeaker(mute: Boolean)
    /**
     * The result is nullable, so callers must handle an SDK that offers no such instance.
     */
    fun rtcInstanceForSubCloud(): RoomWrapper?
    fun sendCustomAudioFrame(audioFrame: AudioFrame)
    fun sendCustomMsg(data: ByteArray, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean
    fun setAudioCacheConfig(config: RtcCounters)
    /**
     * Accepts null for the processor; the overload below adds a flag for registering the audio
     * callback.
     */
    fun setAudioProcessor(processor: AudioFrameCallback?)
    fun setAudioProcessor(processor: AudioFrameCallback?, autoRegisterAudioCallback: Boolean)
    fun setAudioQuality(quality: Int): Boolean
    fun setLocalVideoProcessor(processor: VideoProcessor?)
    fun setLocalVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?)
    fun setRemoteVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?)
    fun setProcessBeforeSendAudioFormat(format: AudioFormat)
    fun setRTCCallback(rtcCallback: RoomEventObserver?)
    fun setStreamRecvMode(audioAuto: Boolean, videoAuto: Boolean)
    fun setSystemVolumeType(systemVolumeType: Int)
    fun setTLVDataSource(source: FrameProvider?)
    /**
     * One room or several; the callback is optional and receives a nullable Int.
     */
    fun startPullAudio(roomUID: String, callback: ((Int?) -> Unit?)?)
    fun startPullAudio(roomUIDList: Array<out String>, callback: ((Int?) -> Unit?)?)
    fun stopPullAudio(roomUIDList: Array<out String>)
    fun stopAllPullAudio()
    fun startPullVideo(roomUID: String, context: RenderContext)
    fun startPushAudio()
    fun stopPushAudio()
    /**
     * Both the render context and the completion action may be null; the action receives an
     * ErrorInfo or null.
     */
    fun startPushVideo(context: RenderContext?, action: ((ErrorInfo?) -> Unit?)?)
    fun stopSpeedTest()
    /**
     * controlRole and the action are optional; the action receives the role callbacks.
     */
    fun switchRole(role: Int, controlRole: String?, action: ((RoleCallbacks) -> Unit?)?)
    fun updateRoleConfig(roleConfig: Map<String, String>?)
    fun getSDKVersion(): String

    /** The scene the room was entered with. */
    val curRoleType: Int

    /**
     * Nullable, so callers must handle a missing result.
     */
    val curSpeedTestResult: SpeedTestResult?

    /** Audio held back for playout; an SDK without such a buffer holds none. */
    fun getRingBufferSize(): Int = 0
}
