/*
 * Runs one active RtcEngine and its RTCRoomManager behind the RoomController interface, creating
 * both when a room is joined and releasing them when a join asks for a different SDK type or when
 * destroy is called. joinRoom goes through selectAndInitSdk and initRtcManager, which attach the
 * shared audio source, video source, renders and two callback objects to the new engine. Engine
 * events come back through mRTCCallback: some go straight to the caller's RoomEventListener, and
 * others go into the room manager, which reports through roomCallback. Audio frames from the
 * engine's audio processor are repacked in frameCallback and handed to the caller's
 * AudioFrameProcessor. Every public call reads the shared rtcEngine and roomManager fields, so
 * most of them do nothing until a room has been joined.
 */
package com.lordaren.rtc.chain.rtc.impl

import app.audio.AudioSource
import audioframe.AudioFrameProcessor
import audioframe.AudioModes
import rtc.callback2.NoopRoomListener
import com.lordaren.rtc.chain.rtc.audio.capture.AudioCapture
import com.lordaren.rtc.chain.rtc.audio.capture.AudioSourceImpl
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.chain.rtc.room.RTCRoomManager
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.rtc.chain.rtc.video.capture.RTCVideoRender
import com.lordaren.rtc.tools.writing
import app.rtc.role.ControlRoleManager
import engine.EngineProvider
import factory.DefaultRtcFactory
import factory.DefaultRtcSubFactory
import format.AudioFormat
import app.media.frame.AudioFrame
import app.rtc.callback.RoomCallback
import app.log2.RtcLogger
import app.rtc.stats.AudioUploadStreamParam
import app.rtc.stats.ErrorInfo
import app.rtc.stats.NetworkQualityInfo
import app.rtc.stats.RenderContext
import org.json.JSONObject
import app.audio.callback.AudioFrameCallback
import anim.source.AnimResource
import app.base.context.ContextHolder
import rtc.callback.RoleCallbacks
import ok.RoomController
import ok.RoomEventListener
import rtc.engine.RtcEngine
import app.sdk.SdkAdapter
import app.session.SessionInfo
import app.audio.upload.AudioUploadParam
import rtc2.RTCVideoSource
import java.util.concurrent.ConcurrentHashMap

class TMERTCImpl : RoomController {

    /**
     * Runs once, when the class is first initialized and before any instance exists, so the global
     * wrapper already has its debug mode and both factories when the instance init block calls
     * RtcEngine.wrapper.init.
     */
    companion object {
        private const val TAG = "com.lordaren.karaoke.rtc.impl.TMERTCImpl"

        init {
            RtcEngine.wrapper.setDebugMode(RTCConfig.enabled)
            RtcEngine.wrapper.setRtcFactory(DefaultRtcFactory())
            RtcEngine.wrapper.setRtcSubFactory(DefaultRtcSubFactory())
        }
    }

    /**
     * Created empty on first access; this class only iterates and clears it in the release
     * helpers, so those loops act on whatever entries other code has placed here.
     */
    private val mSubRTCManager by lazy {
        ConcurrentHashMap<String, RtcEngine>()
    }

    private val mSubRoomManager by lazy {
        ConcurrentHashMap<String, RTCRoomManager>()
    }

    /**
     * The engine for the current room, null until initRtcManager succeeds and null again after
     * releaseRtcManager; isInitiated and every public call go through this field, so calls made
     * before joinRoom are silent no-ops or logged errors.
     */
    private var rtcEngine: RtcEngine? = null

    /**
     * Set and cleared together with rtcEngine; selectAndInitSdk compares its getSdkType with the
     * requested type to decide whether the engine can be reused.
     */
    private var roomManager: RTCRoomManager? = null

    private var roomEventListener: RoomEventListener? = null

    private var audioFrameProcessor: AudioFrameProcessor? = null

    /**
     * True only after setVideoCapture received a non-null capture and until it receives null;
     * enableLocalVideo checks it before trusting audioSource.capturing to skip a repeated start or
     * stop.
     */
    private var audioCaptureAttached = false

    /**
     * Built when audioSource is constructed just below, so every instance has it; capture errors
     * are only logged and are not passed to any listener.
     */
    private val defaultAudioCapture: AudioCapture by lazy {
        AudioCapture().apply {
            setAudioErrorCallback(object : AnimResource.ErrorListener {
                override fun onError(error: Int, msg: String) {
                    RtcLogger.error(TAG, "AudioCapture onError code:$error, message:$msg")
                }
            })
        }
    }

    private val audioSource = AudioSourceImpl(defaultAudioCapture)

    private val videoSource = RTCVideoSource()

    private val videoRender = RTCVideoRender()

    /**
     * Both renders start as the same shared videoRender; buildRenderContext, setupRenders and
     * onRemoteVideoChanged compare against videoRender to tell this default apart from any other
     * render, and destroy sets both to null.
     */
    private var localRender: ContextHolder? = videoRender

    private var remoteRender: ContextHolder? = videoRender

    private var autoPullAudio: Boolean = true

    private var autoPullVideo: Boolean = true

    /**
     * Holds the AEC, AGC and ANS values from the last setAudioParam; it starts as three nulls and
     * is reset to null when roomCallback reports a room entry.
     */
    private var configuredAudioParams: Array<Int?>? = arrayOfNulls<Int>(3)

    /**
     * Empty implementations that the init block attaches to videoSource as its source and
     * listener, so videoSource has objects to call rather than nulls.
     */
    private val captureSource = object : RTCVideoSource.CaptureSource {
    }

    private val captureListener = object : RTCVideoSource.CaptureListener {

    }

    /**
     * Construction throws IllegalStateException through error() while EngineProvider still holds
     * its default provider, and appContext is force-unwrapped, so a null app context throws
     * NullPointerException before any field below the check is used.
     */
    init {

        if (EngineProvider.getInstance() is EngineProvider.DefaultEngineProvider) {
            error("please init RTCEnv first!")
        }

        RtcEngine.wrapper.init(RTCConfig.appContext!!)
        videoSource.listener = captureListener
        videoSource.source = captureSource
    }

    /**
     * Returns a context only while the remote render is the default videoRender, using that
     * render's context3 or falling back to the app context, plus the shared GL context; with any
     * other remote render, or a null one, it returns null.
     */
    private fun buildRenderContext(): RenderContext? {
        if (remoteRender == videoRender) {
            remoteRender?.let {
                return RenderContext(
                    null,
                    it.getContext3() ?: RTCConfig.appContext,
                    RTCConfig.glShareContext.sharedContext
                )
            }
        }
        return null
    }

    /**
     * Pushes the render choices to an engine: for type 1 the remote render arguments depend on
     * whether remoteRender is still the default videoRender, while type 3 uses one fixed set of
     * arguments for both renders. Role configs from ControlRoleManager are applied only when
     * updateRoleConfig is true and the matching list is non-null, and any other rtcType leaves the
     * engine untouched.
     */
    private fun setupRenders(manager: RtcEngine, rtcType: Int, updateRoleConfig: Boolean) {
        when (rtcType) {
            1 -> {
                if (manager != mSubRTCManager) {
                    manager.setLocalVideoRender(1, 3, localRender)
                }
                if (remoteRender == videoRender) {
                    manager.setRemoteVideoRender(1, 3, remoteRender)
                } else {
                    manager.setRemoteVideoRender(2, 1, remoteRender)
                }

                if (updateRoleConfig) {
                    ControlRoleManager.trtcRoleConfigs?.let {
                        manager.updateRoleConfig(it)
                    }
                }
            }
            3 -> {
                manager.setLocalVideoRender(2, 1, localRender)
                manager.setRemoteVideoRender(2, 1, remoteRender)

                if (updateRoleConfig) {
                    ControlRoleManager.avRoleConfigs?.let {
                        manager.updateRoleConfig(it)
                    }
                }
            }
        }
    }

    /**
     * The room manager reports to this object; each event goes on to roomEventListener when one is
     * set, and is only logged otherwise.
     */
    private val roomCallback = object : RoomCallback {
        override fun onRoomEntered(param: SessionInfo) {
            RtcLogger.info(TAG, "Room: onRoomEntered ${param.roomId}")
            roomEventListener?.onEnterRoom(param)
            // Runs on every successful entry after the listener has been told, so a setAudioParam
            // after that starts a fresh record.
            configuredAudioParams = null
        }

        override fun onRoomError(
            param: SessionInfo,
            code: Int,
            subCode: Int,
            msg: String?
        ) {
            RtcLogger.info(TAG, "Room: onEnterFailed ${param.roomId}")
            roomEventListener?.onError(param, code, subCode, msg)
        }

        override fun onRoomFailure(param: SessionInfo, error: ErrorInfo?) {
            RtcLogger.info(TAG, "Room: onRoomExited ${param.roomId}")
            // A missing ErrorInfo reaches the listener as code 0.
            roomEventListener?.onJoinFailed(param, error?.code ?: 0)
        }
    }

    /**
     * Engine listener: remote stream, SEI, SDK-error, error and room-error events go to
     * roomEventListener, while onPublishError and onPlayError feed results into roomManager, which
     * then reports through roomCallback.
     */
    private val mRTCCallback = object : EmptyRTCCallBack() {
        override fun onRemoteAudioChanged(roomUID: String?, available: Boolean) {
            // The UID is wrapped in a one-element array that may hold null, and the listener hears
            // about both appearance and removal.
            roomEventListener?.onStreamsRemoved(arrayOf(roomUID), available)
            RtcLogger.info(
                TAG,
                "RTCCallback: onRemoteAudioAvailable -> roomUID: $roomUID, available: $available ," +
                    "$autoPullAudio"
            )
            // Audio is pulled automatically only for a non-null UID whose audio became available
            // while autoPullAudio is on; the pull result is ignored.
            if (available && autoPullAudio && roomUID != null) {
                rtcEngine?.startPullAudio(roomUID) {}
            }
        }

        override fun onRecvSeiMsg(roomUID: String?, data: ByteArray?, cmdID: Int, seq: Int) {
            RtcLogger.infoThrottledFirstN(TAG, 323) {
                "RTCCallback: onRecvCustomCmdMsg -> userId: $roomUID," +
                    " cmdId: $cmdID, seq: $seq, message: ${data?.size}"
            }
            // Null payloads are logged but never reach the listener.
            data?.let { roomEventListener?.onDataReceived(it, roomUID) }
        }

        override fun onSdkError(errorInfo: ErrorInfo?) {
            RtcLogger.info(TAG, "RTCCallback: onConnectRoomComplete")
            roomEventListener?.onWarning(errorInfo?.code ?: 0, errorInfo?.message)
        }

        override fun onPublishError(error: ErrorInfo?) {
            RtcLogger.info(TAG, "RTCCallback: onEnterRoom $error")
            // A null error or code 0 counts as a successful entry: code 0 calls onRoomEntered,
            // while code 1 passes code, subCode and message to onEnterFailed.
            if (error == null || error.code == 0) {
                roomManager?.onRoomEntered()
            } else {
                roomManager?.onEnterFailed(error.code, error.subCode, error.message)
            }
        }

        override fun onError(error: ErrorInfo?) {
            RtcLogger.info(TAG, "RTCCallback: onRTCError $error")
            // A null error is only logged.
            if (error != null) {
                roomEventListener?.onEvent(error.code, error.message, null)
            }
        }

        override fun onRoomError(errorInfo: ErrorInfo?) {
            RtcLogger.info(TAG, "RTCCallback: onDisconnectRoomComplete")
            roomEventListener?.onExitRoom(errorInfo?.code ?: 0, errorInfo?.message)
        }

        override fun onPlayError(error: ErrorInfo?) {
            RtcLogger.info(TAG, "RTCCallback: onExitRoom $error")
            roomManager?.onRoomExited(error)
        }

        override fun onRemoteVideoChanged(roomUID: String?, available: Boolean) {
            RtcLogger.info(
                TAG,
                "RTCCallback: onRemoteVideoAvailable -> roomUID: $roomUID, available: $available"
            )
            roomEventListener?.onStreamsAdded(arrayOf(roomUID), available)
            // Video is pulled only for a non-null UID, and only when a render context could be
            // built for the default render or a different remote render is set; in the second case
            // the context passed is null.
            if (available && autoPullVideo) {
                val context = buildRenderContext()
                if (roomUID != null && (context != null || remoteRender != videoRender)) {
                    rtcEngine?.startPullVideo(roomUID, context)
                }
            }
        }
    }

    /**
     * Receives each audio tap from the engine and routes it into frameCallback with an AudioModes
     * tag; only the room tap carries a user id, only the mix tap carries the ring buffer size, and
     * the record, raw and origin taps always pass true as outputFrame.
     */
    private val mAudioProcessorListener = object : AudioFrameCallback {
        override fun onRoomFrame(audioFrame: AudioFrame?, roomUID: String?) {
            RtcLogger.infoThrottledFirstN(TAG, 482) {
                "AudioProcessor: onRemoteUserAudioFrame -> size ${audioFrame?.data?.size}, sampleRate ${audioFrame?.sampleRate}, channels ${audioFrame?.channels}"
            }
            frameCallback(
                audioFrame,
                AudioModes.REMOTE_USER,
                true,
                userId = roomUID
            )
        }

        override fun onMixFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {
            // Read once, so the log line and the forwarded frame carry the same ring buffer size.
            val ringBuffer = currentRingBufferSize()
            RtcLogger.infoThrottledFirstN(TAG, 489) {
                "AudioProcessor: onLocalProcessedAudioFrame -> size ${audioFrame?.data?.size}, sampleRate ${audioFrame?.sampleRate}, channels ${audioFrame?.channels}, output $outputFrame, ringBuffer $ringBuffer"
            }
            frameCallback(
                audioFrame,
                AudioModes.PROCESS_BEFORE_SEND,
                outputFrame,
                ringBuffer = ringBuffer
            )
        }

        override fun onPlayFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {
            RtcLogger.infoThrottledFirstN(TAG, 473) {
                "AudioProcessor: onMixedPlayAudioFrame -> size ${audioFrame?.data?.size}, sampleRate ${audioFrame?.sampleRate}, channels ${audioFrame?.channels}, output $outputFrame"
            }
            frameCallback(
                audioFrame,
                AudioModes.MIXED_PLAY,
                outputFrame
            )
        }

        override fun onRecordFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {
            // The engine's outputFrame is ignored here and the tap is not logged.
            frameCallback(
                audioFrame,
                AudioModes.RECORD,
                true
            )
        }

        override fun onFrameReady(audioFrame: AudioFrame?) {
            RtcLogger.infoThrottledFirstN(TAG, 466) {
                "AudioProcessor: onCapturedRawAudioFrame -> ${audioFrame?.sampleRate}, ${audioFrame?.channels}, ts ${audioFrame?.timestamp}"
            }
            frameCallback(
                audioFrame,
                AudioModes.CAPTURED_RAW,
                true
            )
        }

        override fun onFrameDropped(audioFrame: AudioFrame?) {
            RtcLogger.infoThrottledFirstN(TAG, 490) {
                "AudioProcessor: onCapturedOriginAudioFrame -> ${audioFrame?.sampleRate}, ${audioFrame?.channels}, ts ${audioFrame?.timestamp}"
            }
            frameCallback(
                audioFrame,
                AudioModes.CAPTURED_ORIGIN,
                true
            )
        }

        // Only logged; no state is cleared when the stream ends.
        override fun onStreamEnd() {
            RtcLogger.info(TAG, "AudioProcessor: onRelease")
        }
    }

    /**
     * Maps the SDK type to an engine code and returns without creating anything when the code is
     * -1, which leaves rtcEngine null so that selectAndInitSdk reports failure. Otherwise it
     * creates the engine, attaches callbacks, sources, renders and a default process-before-send
     * format, builds the room manager, and finally tells the listener about the SDK change; param
     * is not read.
     */
    private fun initRtcManager(type: SDKType, param: SessionInfo) {
        val rtcType = SdkAdapter.toCode(type)
        if (rtcType == -1) {
            RtcLogger.error(TAG, "do not support type: $type")
            return
        }
        RtcLogger.info(TAG, "initRTCManager for ${type}")
        val manager = RtcEngine.wrapper.createRtcManager(rtcType)
        manager.addRtcManagerListener(mRTCCallback)

        // Type 3 gets the audio processor with an explicit false flag, and other types use the
        // call's default.
        if (rtcType == 3) {
            manager.setAudioProcessor(mAudioProcessorListener, false)
        } else {
            manager.setAudioProcessor(mAudioProcessorListener)
        }
        manager.setAudioSource(audioSource)
        manager.setVideoSource(videoSource)
        manager.setProcessBeforeSendAudioFormat(AudioFormat())

        setupRenders(manager, rtcType, true)

        // rtcEngine is assigned only after the room manager and its listener are in place, so
        // isInitiated turns true once both exist.
        val newRoomManager = RTCRoomManager(manager, type)
        this.roomManager = newRoomManager
        newRoomManager.setListener(roomCallback)

        this.rtcEngine = manager
        roomEventListener?.onSdkTypeChanged(type)
    }

    /**
     * Each listener is detached before exitRoom, so a sub room's exit is not reported through
     * roomCallback.
     */
    private fun releaseSubRoomManagers() {
        mSubRoomManager.values.forEach {
            it.setListener(null)
            it.exitRoom()
        }
        mSubRoomManager.clear()
    }

    /**
     * Detaches each source, processor, data source and render before release, in the same order
     * used for the main engine in releaseRtcManager.
     */
    private fun releaseSubRtcEngines() {
        mSubRTCManager.values.forEach {
            it.setVideoSource(null)
            it.removeRtcManagerListener(mRTCCallback)
            it.setAudioProcessor(null)
            it.setLocalVideoProcessor(null)
            it.setTLVDataSource(null)
            it.setLocalVideoRender(2, 1, null)
            it.setRemoteVideoRender(2, 1, null)
            it.release()
        }
        mSubRTCManager.clear()
    }

    /**
     * Rooms are exited, sub rooms first, before any engine is released, so each exitRoom runs
     * while its engine is still alive; the main room listener is detached first, so this exit
     * never reaches roomEventListener through roomCallback.
     */
    private fun releaseRtcManager() {
        RtcLogger.info(TAG, "releaseRTCManager")

        releaseSubRoomManagers()

        this.roomManager?.setListener(null)
        this.roomManager?.exitRoom()
        this.roomManager = null

        releaseSubRtcEngines()
        this.rtcEngine?.run {
            setVideoSource(null)
            removeRtcManagerListener(mRTCCallback)
            setAudioProcessor(null)
            setLocalVideoProcessor(null)
            setTLVDataSource(null)
            setLocalVideoRender(2, 1, null)
            setRemoteVideoRender(2, 1, null)
            release()
        }
        this.rtcEngine = null
    }

    /**
     * Keeps the engine when its room manager reports the requested type and rebuilds it otherwise:
     * joining with type A twice reuses one engine, and a later join with type B releases A's
     * engine and room before creating B's. Returns false only when initRtcManager rejected the
     * type.
     */
    private fun selectAndInitSdk(type: SDKType, param: SessionInfo): Boolean {
        if (rtcEngine != null) {
            if (roomManager?.getSdkType() != type) {
                releaseRtcManager()
            }
        }
        if (rtcEngine == null) {
            initRtcManager(type, param)
        }
        return rtcEngine != null
    }

    /**
     * Reads 0 when no engine exists, for example before joinRoom or after destroy.
     */
    fun currentRingBufferSize(): Int {
        return this.rtcEngine?.getRingBufferSize() ?: 0
    }

    /**
     * Null frames and frames with null or empty data are dropped; the rest are converted with
     * SdkAdapter.toPacket and tagged with the mode, the user id (null becomes an empty string),
     * the ring buffer size and the frame's extraData as payload.
     */
    private fun frameCallback(
        audioFrame: AudioFrame?,
        type: Int,
        outputFrame: Boolean,
        userId: String? = "",
        ringBuffer: Int = 0
    ) {
        RtcLogger.infoThrottledFirstN(TAG, type) {
            "frameCallback: size ${audioFrame?.data?.size} ts ${audioFrame?.timestamp} type $type"
        }
        if (audioFrame == null || (audioFrame.data?.size ?: 0) == 0) {
            // Skip empty frames.
            return
        }
        val ktvAudioFrame = SdkAdapter.toPacket(audioFrame)
        ktvAudioFrame.type = type
        ktvAudioFrame.frameId = userId ?: ""
        ktvAudioFrame.ringBufferSize = ringBuffer
        ktvAudioFrame.payload = audioFrame.extraData
        // With no processor set the frame is still converted, and the write-back below then
        // returns the packet's own payload.
        audioFrameProcessor?.processFrame(ktvAudioFrame, type, outputFrame)
        // Writing the payload back lets a payload set by the processor show up on the engine's
        // frame.
        audioFrame.extraData = ktvAudioFrame.payload
    }

    // ================================================ implements start ============================================

    override fun setAutoPullAudio(autoPullAudio: Boolean) {
        // Read only when later availability events arrive, so audio streams already pulled keep
        // being pulled.
        this.autoPullAudio = autoPullAudio
        RtcLogger.info(TAG, "config setAutoPullAudio $autoPullAudio")
    }

    override fun setAutoPullVideo(autoPullVideo: Boolean) {
        this.autoPullVideo = autoPullVideo
        RtcLogger.info(TAG, "config setAutoPullVideo $autoPullVideo")
    }

    /**
     * Passing null silences every forwarded event until a new listener is set.
     */
    override fun setEventListener(listener: RoomEventListener?) {
        RtcLogger.info(TAG, "Api: setStatusListener -> $listener")
        roomEventListener = listener
    }

    override fun setSdkCallback(callback: AudioFrameProcessor?) {
        RtcLogger.info(TAG, "Api: setAudioDataCompleteCallback -> $callback")
        audioFrameProcessor = callback
    }

    /**
     * A non-empty list starts pulling those UIDs, while null or empty stops every pull; a null
     * callback becomes a no-op.
     */
    override fun queryStreamInfo(list: Array<String>?, callback: ((Int) -> Unit)?) {
        if (!list.isNullOrEmpty()) {
            rtcEngine?.startPullAudio(list, callback ?: {})
        } else {
            rtcEngine?.stopAllPullAudio()
        }
        RtcLogger.info(TAG, "Api: requestAudioStream list =${list?.toList()}")
    }

    /**
     * Only a non-empty list stops pulls; null or empty is just logged.
     */
    override fun subscribeStreams(list: Array<String>?) {
        if (!list.isNullOrEmpty()) {
            rtcEngine?.stopPullAudio(list)
        }
        RtcLogger.info(TAG, "Api: requestStopAudioStream ${list?.toList()}")
    }

    override fun setStreamRecvMode(audio: Boolean, video: Boolean) {
        RtcLogger.info(TAG, "Api: osetStreamRecvMode $audio ,$video")
        rtcEngine?.setStreamRecvMode(audio, video)
    }

    /**
     * Only the room is exited and the engine is kept, so a later joinRoom with the same SDK type
     * reuses it.
     */
    override fun exitRoom() {
        writing {
            RtcLogger.info(TAG, "Api: exitRoom")
            roomManager?.exitRoom()
        }
    }

    /**
     * Null detaches any audio source from the current engine; a non-null capture is wrapped in
     * audioSource first. An engine created later by initRtcManager gets audioSource attached
     * whatever was last passed here.
     */
    override fun setVideoCapture(capture: AudioSource?) {
        writing {
            RtcLogger.info(TAG, "Api: setAudioCapture $capture")
            if (capture == null) {
                audioCaptureAttached = false
                rtcEngine?.setAudioSource(null)
            } else {
                audioCaptureAttached = true
                audioSource.setAudioCapture(capture)
                rtcEngine?.setAudioSource(audioSource)
            }
        }
    }

    /**
     * A null param is ignored; because the SDK is selected before entering, a join with a new type
     * releases the previous room and engine before the new room is entered.
     */
    override fun joinRoom(param: SessionInfo?) {
        param ?: return
        writing {
            RtcLogger.info(TAG, "Api: enterRoom $param")
            if (!selectAndInitSdk(param.sdkType, param)) {
                RtcLogger.error(TAG, "selectAndInitSDK failed!")
                return@writing
            }
            roomManager?.enterRoom(param)
        }
    }

    /**
     * Not being audience maps to 1 and audience to 0; a null role becomes an empty string and a
     * null action a no-op.
     */
    override fun switchRole(isAudience: Boolean, controlRole: String?, action: ((RoleCallbacks) -> Unit)?) {
        rtcEngine?.switchRole(
            if (!isAudience) {
                1
            } else {
                0
            },
            controlRole ?: "",
            action ?: {}
        )
    }

    /**
     * Rejected before any engine exists, so params set before joinRoom are not applied; a null
     * param is only logged.
     */
    override fun setAudioParam(param: AudioUploadParam?) {
        if (!isInitiated()) {
            RtcLogger.error(TAG, "Api: configAudioUploadStream: isInitiated false")
            return
        }

        RtcLogger.info(TAG, "Api: configAudioUploadStream $param")
        if (param != null) {
            val upload = AudioUploadStreamParam(
                sampleRate = param.sampleRate,
                channels = param.channels,
                audioQuality = param.audioQuality,
                enableAEC = param.enableAEC,
                enableAGC = param.enableAGC,
                enableANS = param.enableANS,
                minCacheDuration = param.minCacheDuration,
                maxCacheDuration = param.maxCacheDuration
            )
            rtcEngine?.configAudioUploadStream(upload)
            configuredAudioParams = arrayOf<Int?>(param.enableAEC, param.enableAGC, param.enableANS)
        }
    }

    override fun enableLocalVideo(enable: Boolean) {
        if (!isInitiated()) {
            RtcLogger.error(TAG, "Api: enableMic: isInitiated false")
            return
        }
        // The call is skipped only when a caller capture is attached and its capturing state
        // already matches the request; without an attached capture the request is always
        // forwarded.
        if (audioCaptureAttached && (audioSource.capturing == enable)) {
            RtcLogger.error(TAG, "Api: enableMic: state not changed, isCaptureRunning $enable")
            return
        }

        RtcLogger.info(TAG, "Api: enableMic -> enable: $enable")
        if (enable) {
            rtcEngine?.startCapturePushAudio()
        } else {
            rtcEngine?.stopCapturePushAudio()
        }
    }

    override fun enableLocalAudio(enable: Boolean) {
        if (!isInitiated()) {
            RtcLogger.error(TAG, "Api: enableSpeaker: isInitiated false")
            return
        }
        RtcLogger.info(TAG, "Api: enableSpeaker -> $enable")
        // The speaker is muted when enable is false and unmuted when it is true.
        rtcEngine?.muteSpeaker(!enable)
    }

    fun isInitiated(): Boolean {
        return rtcEngine != null
    }

    override fun sendSeiMessage(data: ByteArray?) {
        RtcLogger.infoThrottledFirstN(TAG, 182) { "Api: sendCustomMessage -> data.size=${data?.size}" }
        // Does nothing before joinRoom; a null array is passed to the engine as it is.
        rtcEngine?.sendCustomMsg(data, 0, true, true)
    }

    /**
     * Builds a request such as {"api":"setAudioQualityEx","params":{"bitrate":64000}} for bitrate
     * 64000 and passes it as a string to the experimental API; any exception is logged with its
     * stack instead of being thrown.
     */
    override fun setVideoBitrate(bitrate: Int) {
        RtcLogger.info(TAG, "setAudioQualityEx -> bitrate = $bitrate")
        try {
            val jsonObject = JSONObject()
            jsonObject.put("api", "setAudioQualityEx")

            val paramObject = JSONObject()
            paramObject.put("bitrate", bitrate)
            jsonObject.put("params", paramObject)
            rtcEngine?.callExperimentalAPI(jsonObject.toString())
        } catch (e: Exception) {
            RtcLogger.errorWithStack(TAG, "setAudioQualityEx failed!", e)
        }
    }

    /**
     * Engines and rooms are released first, then the sources and renders, and the caller's
     * processor and listener are cleared last; both renders stay null afterwards, so setupRenders
     * on a later join would pass null renders.
     */
    override fun destroy() {
        RtcLogger.info(TAG, "Api: destroy")
        releaseRtcManager()
        audioSource.release()
        videoSource.release()
        localRender?.release()
        localRender = null

        remoteRender?.release()
        remoteRender = null

        audioFrameProcessor = null
        roomEventListener = null
    }

    // ================================================ implements end ================================================

    abstract class EmptyRTCCallBack : NoopRoomListener() {
        /**
         * Base listener whose overrides only log; mRTCCallback extends it and overrides the events
         * this class acts on.
         */
        override fun onVolumesChanged(volumes: Map<String?, Int?>?) {
            RtcLogger.infoThrottledFirstN(TAG, 356) { "RTCCallback: onUserAudioVolumeDetect -> $volumes" }
        }

        override fun onRecordError(error: ErrorInfo?) {
            RtcLogger.info(TAG, "RTCCallback: onRTCSwitchRoleResult $error")
        }

        override fun onRemoteVideoStart(roomUID: String?) {
            RtcLogger.info(TAG, "RTCCallback: onUserFirstAudioFrame -> roomUID: $roomUID")
        }

        override fun onRoomExit(roomUID: String?, reason: Int) {
            RtcLogger.info(TAG, "RTCCallback: onRemoteUserLeaveRoom -> roomUID: $roomUID, reason: $reason")
        }

        override fun onRecvCustomMsg(roomUID: String?, data: ByteArray?) {
            RtcLogger.infoThrottledFirstN(TAG, 330) { "RTCCallback: onReceiveSEIMsg $roomUID size ${data?.size}" }
        }

        override fun onRemoteVideoSize(roomUID: String?) {
            RtcLogger.info(TAG, "RTCCallback: onUserFirstVideoFrame -> roomUID: $roomUID")
        }

        override fun onRoomEnter(roomUID: String?) {
            RtcLogger.info(TAG, "RTCCallback: onRemoteUserEnterRoom -> roomUID: $roomUID")
        }

        override fun onQualityChanged(qualityInfo: NetworkQualityInfo?) {
            // Only the fact that a quality update arrived is logged; qualityInfo itself is not
            // read.
            RtcLogger.infoThrottledFirstN(TAG, 319) { "RTCCallback: onNetworkRtt" }
        }
    }

}
