/*
 * Wraps one RoomController and forwards each call to it directly, with no state, checks or
 * ordering of its own. Several wrapper names differ from the engine method they reach. The engine
 * call, not the wrapper name, decides what actually happens, so check the forwarded method before
 * changing a caller. Lifetime is tied to the engine: destroy passes straight through.
 */
package app.rtc

import app.audio.AudioSource
import app.audio.upload.AudioUploadParam
import app.session.SessionInfo
import audioframe.AudioFrameProcessor
import ok.RoomController
import ok.RoomEventListener
import rtc.callback.RoleCallbacks

class RtcEngineWrapper(private val engine: RoomController){

    fun destroy(){
        engine.destroy()
    }
    fun setAudioParam(audioParam: AudioUploadParam) {
        engine.setAudioParam(audioParam)
    }
    fun setMicEnabled(enable: Boolean){
        // Forwards the flag to the engine's enableLocalVideo.
        engine.enableLocalVideo(enable)
    }
    fun setSpeakerEnabled(enable: Boolean){
        // Forwards the flag to the engine's enableLocalAudio.
        engine.enableLocalAudio(enable)
    }
    fun setVideoParam(param : SessionInfo) {
        // Joins the room with the given session info.
        engine.joinRoom(param)
    }
    fun leaveRoom(){
        engine.exitRoom()
    }
    fun subscribeStreams(streams:Array<String>){
        // Forwards to queryStreamInfo with null as its second argument.
        engine.queryStreamInfo(streams,null)
    }
    fun unsubscribeStreams(streams:Array<String>){
        // Forwards to the engine's subscribeStreams with the same array.
        engine.subscribeStreams(streams)
    }
    fun sendSeiData(data:ByteArray){
        engine.sendSeiMessage(data)
    }
    fun setAudioCapture(recordAudioCapture : AudioSource){
        // Hands the audio source to the engine's setVideoCapture.
        engine.setVideoCapture(recordAudioCapture)
    }
    fun setCallback(callback: AudioFrameProcessor){
        engine.setSdkCallback(callback)
    }
    fun setBitrate(bitrate:Int){
        engine.setVideoBitrate(bitrate)
    }
    fun setAutoPullAudio(autoPullAudio: Boolean){
        engine.setAutoPullAudio(autoPullAudio)
    }
    fun setAutoPullVideo(autoPullVideo: Boolean){
        engine.setAutoPullVideo(autoPullVideo)
    }
    fun setListener(listener: RoomEventListener){
        engine.setEventListener(listener)
    }
    fun setStreamRecvMode(streamRecvAudioMode: Boolean, streamRecvVideoMode: Boolean){
        engine.setStreamRecvMode(streamRecvAudioMode, streamRecvVideoMode)
    }
    /**
     * isAudience：是否为观众
     * controlRole：控制的角色
     */
    fun setRoleControl(isAudience: Boolean, controlRole: String, roleCallback: RoleCallbacks.()->Unit){
        // The wrapper does not run the callback block; it passes it on for the engine to apply.
        engine.switchRole(isAudience, controlRole, roleCallback)
    }
}
