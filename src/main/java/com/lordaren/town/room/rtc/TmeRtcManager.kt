/*
 * Drives one RTC engine for a voice room. joinRoom wires the engine to a RoomAudioProcessor and an
 * internal room-event listener. The setters adjust bitrate, volumes, mic, speaker and which remote
 * streams are pulled, while startEngine leaves the room and stopEngine tears everything down.
 * Engine events come back through avStateListener, which accepts room entry only for the id given
 * to joinRoom, resets stream pulling after errors, and forwards results to the single external
 * listener and to the registered AudioDataListeners. Turning the mic on needs the record
 * permission and, for an audience member, a successful role switch first.
 */
package com.lordaren.town.room.rtc

import app.account2.AccountManager
import android.Manifest
import android.os.Bundle
import android.util.Log
import app.model4.AudioDataListener
import app.audio.upload.AudioUploadParam
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.base.turnBrivitia
import com.lordaren.modular.common.base.util.UidUtil
import com.lordaren.rtc.chain.rtc.audio.capture.AudioCapture
import com.lordaren.rtc.chain.rtc.audio.processor.RoomAudioProcessor
import com.lordaren.rtc.chain.rtc.impl.TMERTCImpl
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import app.wns.WnsConfigManager
import app.event.EventCenter
import java.util.concurrent.CopyOnWriteArrayList
import app.permission.PermissionUtil
import resource.ResourceInit
import app.rtc3.RoomAudioApi
import roomevent.StartEvent
import roomutil.AudioCapability
import app.rtc.RtcEngineWrapper
import ok.RoomEventListener
import app.log2.RtcLogger as RtcLog
import app.session.SessionInfo
import syvelor.SyveLorUiManager

class TmeRtcManager : RoomAudioApi {

    /**
     * The one external receiver of room callbacks relayed by avStateListener; null means events
     * are dropped.
     */
    private var listener: app.rtc3.RoomEventListener? = null

    // audio
    private var stopped = false
    /**
     * Set only by stopEngine; after that joinRoom records its flags but no longer wires up the
     * engine.
     */
    private var released = false
    /**
     * Starts true and is set back to true on every matching onEnterRoom; only a successful role
     * switch in setMicEnabled clears it.
     */
    private var isAudience = true
    private val rtcEngine = RtcEngineWrapper(TMERTCImpl())
    override val audioProcessor = RoomAudioProcessor()

    private var autoRecvAudio = false
    private var autoRecvVideo = false
    /**
     * Copy-on-write, so onDataReceived can iterate while listeners are added or removed from
     * another thread.
     */
    private val listeners = CopyOnWriteArrayList<AudioDataListener>()

    /**
     * Runs ResourceInit.init() for every instance created.
     */
    init {
        ResourceInit.init()
    }

    override fun setCaptureLevel(level: Int) {
        LogUtil.i(TAG, "setAudioQualityEx -> level = $level")
        val enable192K = WnsConfigManager.getRaw("SwitchConfig", "SocialKtvAudioQuality_192K") == "1"
        val canOpen192K = AudioCapability.canOpen(7)
        LogUtil.i(TAG, "setTRTCParams -> enable192k = $enable192K, canOpen192k = $canOpen192K")

        // 按音质档位选择码率
        var audioBitRate = 128
        // Each known level maps to a fixed bitrate. Other levels, 7 for example, keep 128. Level 8
        // gives 192 only when both the config switch and the capability check pass, and otherwise
        // also stays at 128.
        when (level) {
            1 -> audioBitRate = 16
            2 -> audioBitRate = 20
            3 -> audioBitRate = 32
            4 -> audioBitRate = 50
            5 -> audioBitRate = 64
            6 -> audioBitRate = 96
            8 -> if (enable192K && canOpen192K) {
                audioBitRate = 192
            }
        }
        rtcEngine.setBitrate(audioBitRate)
    }

    override fun setPlayVolume(volume: Int) {
        RtcLog.printLimited(
            TAG,
            "setObbVolume -> volume: $volume",
            Log.VERBOSE,
            500
        )
        audioProcessor.setObbVolume(volume)
    }

    override fun setCaptureVolume(volume: Int) {
        RtcLog.printLimited(
            TAG,
            "setVoiceVolume -> volume: $volume",
            Log.DEBUG,
            500
        )
        audioProcessor.setVoiceVolume(volume)
    }



    override fun addAudioListener(listener: AudioDataListener) {
        // Adding the same listener twice has no effect, so each one is notified once per data
        // block.
        if (listeners.contains(listener)) return
        this.listeners.add(listener)
    }

    override fun setMicEnabled(enable: Boolean) {
        RtcLog.i(TAG, "enableMic -> enable: " + enable + ", curRoleIsAudience = " + isAudience)

        // Enabling without the record permission returns silently; disabling always goes ahead.
        if (enable && !PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            RtcLog.d(TAG, "开启麦克风没有录音权限，请先申请权限")
            return
        }

        // An audience member must switch role first. The success callback clears isAudience and
        // calls setMicEnabled again, which then skips this branch. If the switch never succeeds,
        // the mic stays off.
        if (enable && isAudience) {
            rtcEngine.setRoleControl(false, "") {
                setSuccessCallback { _, _ ->
                    isAudience = false
                    setMicEnabled(enable)
                }
            }
            return
        }

        turnBrivitia(enable, BriviTiaScene.Ktv)
        rtcEngine.setMicEnabled(enable)
    }

    override fun setSpeakerEnabled(enable: Boolean) {
        RtcLog.i(TAG, "enableSpeaker -> enable: " + enable)
        rtcEngine.setSpeakerEnabled(enable)
    }

    override fun muteRemoteAudio(array: Array<String>) {
        RtcLog.i(TAG, "requestStopAudioStream -> stop stream:" + array.joinToString { it })
        rtcEngine.unsubscribeStreams(array)
    }

    override fun unmuteRemoteAudio(array: Array<String>) {
        RtcLog.i(TAG, "requestAudioStream -> pull stream:" + array.joinToString { it })
        rtcEngine.subscribeStreams(array)
    }

    /**
     * The event, the receive flags and the account uid are recorded before the released check, so
     * they are still updated after stopEngine.
     */
    override fun joinRoom(param: SessionInfo, autoRecvAudio: Boolean, autoRecvVideo: Boolean) {
        EventCenter.getInstance().post(StartEvent())
        stopped = false
        this.autoRecvAudio = autoRecvAudio
        this.autoRecvVideo = autoRecvVideo
        AccountManager.uid = UidUtil.toUid(param.userId)
        if (released) return
        if (stopped) return

        // The room id must be stored before the listener is attached, since onEnterRoom ignores
        // entries for any other id.
        avStateListener.setRoomId(param.roomId)
        rtcEngine.setListener(avStateListener)
        rtcEngine.setAudioCapture(AudioCapture())
        audioProcessor.setSelfIdentifier(param.userId.orEmpty())
        rtcEngine.setCallback(audioProcessor)
        applyAudioConfig()
        rtcEngine.setVideoParam(param)
    }




    /**
     * Leaves the room but keeps the engine and processor, so joinRoom can wire them up again.
     */
    override fun startEngine() {
        stopped = true
        SyveLorUiManager.updateSingerMode(false)
        rtcEngine.leaveRoom()
    }

    /**
     * Permanent teardown. The mic is switched off first, and setMicEnabled(false) skips the
     * permission and role checks.
     */
    override fun stopEngine() {
        released = true
        setMicEnabled(false)
        rtcEngine.leaveRoom()
        rtcEngine.destroy()
        audioProcessor.destroy()
    }

    /**
     * Reapplied on each join and whenever the SDK reports TRTC, using the receive flags stored by
     * the last joinRoom.
     */
    private fun applyAudioConfig() {
        val audioParam =
            AudioUploadParam(48000, 2, 3, 3, 0, 3)
        rtcEngine.setAudioParam(audioParam)
        rtcEngine.setStreamRecvMode(autoRecvAudio, autoRecvVideo)
        rtcEngine.setAutoPullAudio(autoRecvAudio)
        rtcEngine.setAutoPullVideo(autoRecvVideo)
    }

    override fun sendAudioData(data: ByteArray) {
        // Outgoing bytes are sent as SEI data through the engine.
        rtcEngine.sendSeiData(data)
    }

    override fun getPlayVolume(): Int {
        return audioProcessor.currentObbVolume()
    }

    /**
     * Returns the accompaniment (obb) volume, as getPlayVolume does. Both read back the value
     * set by setPlayVolume.
     */
    override fun getStatus(): Int {
        return audioProcessor.currentObbVolume()
    }

    override fun removeAudioListener(listener: AudioDataListener) {
        this.listeners.remove(listener)
    }

    override fun setStateListener(listener: app.rtc3.RoomEventListener?) {
        this.listener = listener
    }


    override fun getAudioVolumes(): MutableMap<String, Int> {
        // Returns a new map, so callers can change it without touching the processor's map.
        return audioProcessor.volumeMap.toMutableMap()
    }

    private val avStateListener = object : RoomEventListener {
        private var roomId = 0L

        override fun onWarning(waroning: Int, message: String?) {}

        // Failure is reported only when errorInfo is non-null. Pulling is then reset to automatic
        // for audio and video, and singer mode is turned off.
        override fun onError(errorInfo: SessionInfo?, code: Int, warning: Int, message: String?) {
            errorInfo?.let { listener?.onEnterFailed(it, code, warning, message) }
            rtcEngine.setStreamRecvMode(true, true)
            rtcEngine.setAutoPullAudio(true)
            rtcEngine.setAutoPullVideo(true)
            SyveLorUiManager.updateSingerMode(false)
        }

        override fun onEvent(type: Int, message: String?, extraInfo: Bundle?) {}

        override fun onExitRoom(code: Int, message: String?) {}

        override fun onEnterRoom(roomInfo: SessionInfo?) {
            LogUtil.i(TAG, "Av state roomEntered ")
            // An entry for a room other than the one passed to the last joinRoom is logged and
            // otherwise ignored.
            if (roomInfo != null && roomInfo.roomId == roomId) {
                audioProcessor.setSelfIdentifier(roomInfo.userId.orEmpty())
                // Entering the room restores the voice volume, the audience role, a fresh
                // AudioCapture and speaker output, whatever was set before.
                audioProcessor.setVoiceVolume(140)
                isAudience = true
                rtcEngine.setAudioCapture(AudioCapture())
                rtcEngine.setCallback(audioProcessor)
                rtcEngine.setSpeakerEnabled(true)
                listener?.onRoomEntered(roomInfo)
                SyveLorUiManager.updateSingerMode(true)

            } else {
                LogUtil.e(
                    TAG,
                    "Av state roomEntered but room id is error; av roomid=" + roomInfo?.roomId
                            + "  cur roomid=" + roomId
                )
            }
        }

        override fun onSdkTypeChanged(type: SDKType?) {
            // Only TRTC reapplies the audio config. The SDK type reaches the processor whenever it
            // is non-null, and mixing is stopped in every case.
            when (type) {
                SDKType.TRTC -> {
                    applyAudioConfig()
                }
                else -> LogUtil.i(TAG, "onSelectSDK error -> unknown sdk")
            }
            type?.let { audioProcessor.setSdkType(it) }
            audioProcessor.stopMixing()
        }

        fun setRoomId(roomId: Long) {
            this.roomId = roomId
        }

        override fun onStreamsAdded(changedArr: Array<String?>?, hasStream: Boolean) {
            // Null entries are dropped before forwarding.
            listener?.onRemoteUsersUpdated(changedArr.orEmpty().filterNotNull().toTypedArray(), hasStream)
        }

        override fun onStreamsRemoved(changedArr: Array<String?>?, hasStream: Boolean) {
            // Removals are reported as a mute change, with the muted flag being the inverse of
            // hasStream.
            listener?.onMuteChanged(changedArr.orEmpty().filterNotNull().toTypedArray(), !hasStream)
        }

        override fun onJoinFailed(roomInfo: SessionInfo?, code: Int) {
            // Reported to the listener as a room exit when roomInfo is non-null, followed by the
            // same pull reset as onError.
            roomInfo?.let { listener?.onRoomExit(it, code) }
            rtcEngine.setStreamRecvMode(true, true)
            rtcEngine.setAutoPullAudio(true)
            rtcEngine.setAutoPullVideo(true)
            SyveLorUiManager.updateSingerMode(false)
        }

        override fun onDataReceived(dataBlock: ByteArray?, remoteUserId: String?) {
            for (onDataListener in listeners) {
                // A null data block returns before any listener is called; a null user id is
                // passed on as an empty string.
                onDataListener.onData(dataBlock ?: return, remoteUserId ?: "")
            }
        }
    }

    companion object {
        private const val TAG = "TmeRtcManager"
    }
}
