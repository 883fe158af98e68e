/*
 * Declares the operations a room controller must provide: joining and leaving a room with a
 * SessionInfo, toggling local audio and video, choosing which streams to pull or subscribe to by
 * string id, sending byte payloads, tuning audio and video settings, switching role, and
 * registering a RoomEventListener.
 */
package ok

import app.audio.AudioSource

import app.audio.upload.AudioUploadParam

import app.session.SessionInfo

import audioframe.AudioFrameProcessor

import rtc.callback.RoleCallbacks

interface RoomController {
    fun destroy()
    fun enableLocalAudio(enableLocalAudio: Boolean)
    fun enableLocalVideo(enableLocalVideo: Boolean)
    fun exitRoom()
    fun joinRoom(sessionInfo: SessionInfo?)
    /**
     * Both the id array and the callback are nullable; the callback receives a single Int.
     */
    fun queryStreamInfo(list: Array<String>?, onQueryStreamInfoCallback: ((Int) -> Unit)?)
    fun sendSeiMessage(data: ByteArray?)
    fun setAudioParam(audioParam: AudioUploadParam?)
    fun setAutoPullAudio(autoPullAudio: Boolean)
    fun setAutoPullVideo(autoPullVideo: Boolean)
    fun setEventListener(roomEventListener: RoomEventListener?)
    fun setSdkCallback(audioFrameProcessor: AudioFrameProcessor?)
    fun setStreamRecvMode(audio: Boolean, video: Boolean)
    fun setVideoBitrate(bitrate: Int)
    fun setVideoCapture(audioSource: AudioSource?)
    fun subscribeStreams(list: Array<String>?)
    /**
     * The callback is nullable and, when given, receives a RoleCallbacks value.
     */
    fun switchRole(isAudience: Boolean, controlRole: String?, callback: ((RoleCallbacks) -> Unit)?)
}
