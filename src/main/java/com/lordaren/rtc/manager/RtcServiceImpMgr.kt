/*
 * Implements RtcEngine by forwarding each call to a RoomWrapper held in rtcWrapper, while also
 * passing most settings to EventDispatcher. Callbacks, renders and the audio cache config are
 * cached here so that initRtc can apply them again to a newly created wrapper. initWithRTCType
 * runs once per instance: it fixes rtcType and subCloud, then initRtc builds the wrapper and
 * registers rtcCallback on it. Audio frames from the wrapper pass through audioProcessorProxy,
 * which records timestamps and forwards them to the current user processor. destroyRtc drops the
 * wrapper and clears the cached state.
 */
package com.lordaren.rtc.manager

import app.rtc2.CompositeRtcListener
import app.rtc2.RtcCoroutineCallback
import com.lordaren.rtc.internal.RTCManagerHolder
import com.lordaren.rtc.report.TMERTCReportManager
import dispatch.EventDispatcher
import rtc.engine.RtcEngine
import format.AudioFormat
import app.media.frame.AudioFrame
import rtc.callback2.FrameProvider
import rtc.callback2.RoomEventListener
import app.log2.RtcLogger
import app.rtc.stats.AudioUploadStreamParam
import app.rtc.stats.RenderContext
import app.rtc.stats.RtcBaseParams
import app.rtc.stats.RtcCounters
import app.audio.callback.AudioFrameCallback
import app.audio.callback.RoomFrameCallback
import app.audio.callback.VideoProcessor
import rtc.callback.RoleCallbacks
import anim.source.AnimLoader
import anim.source.AnimResource
import wrapper.RoomWrapper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class RtcServiceImpMgr : RtcEngine {
    private var roomInfo:RtcBaseParams? = null
    private var roomScene: Int = 0
    private var subCloud: Boolean = false
    private var audioQuality: Int = 0
    private var storagePath: String = ""
    private var rtcType: Int = 2
    /**
     * Evaluated once, on first read, so if tag is read before initWithRTCType sets subCloud, the
     * name keeps no "-sub" suffix for the life of this object.
     */
    private val logTag: String by lazy { "RtcServiceImpMgr${if (subCloud) "-sub" else ""}" }
    val tag: String
        get() = logTag

    /**
     * Every forwarding method below uses a safe call on this field, so each one does nothing while
     * no wrapper exists, that is before initRtc or after destroyRtc.
     */
    @Volatile
    private var rtcWrapper: RoomWrapper? = null // 当前使用的实例，用于给用户使用
    /**
     * Holds the same listeners that are given to eventDispatcher; destroyRtc empties it.
     */
    @Volatile
    private var delegates: CopyOnWriteArrayList<RoomEventListener> = CopyOnWriteArrayList()
    private var audioSource: AnimResource? = null
    private var videoSource: AnimLoader? = null
    @Volatile
    private var audioProcessor: AudioFrameCallback? = null
    private var localVideoProcessor: VideoProcessor? = null
    private var localBufferType = 0
    private var localPixelFormat = 0
    private var localVideoRender: RoomFrameCallback? = null
    private var remoteBufferType = 0
    private var remotePixelFormat = 0
    private var remoteVideoRender: RoomFrameCallback? = null
    /**
     * Holds a config passed to setAudioCacheConfig while no wrapper existed; initRtc applies it
     * once a wrapper is available.
     */
    private var pendingAudioCacheConfig: RtcCounters? = null
    val reportManager: TMERTCReportManager = TMERTCReportManager()
    /**
     * Flips from false to true on the first initWithRTCType call; nothing shown resets it, so
     * later calls are refused.
     */
    private val initGuard = AtomicBoolean(false)
    /**
     * Maps a room uid to the timestamp of the last frame seen for it in onRoomFrame; destroyRtc
     * clears it.
     */
    private var frameTimestamps: MutableMap<String, Long> = ConcurrentHashMap()

    @Volatile
    private var lastFrameTime: Long = 0
    @Volatile
    private var rtcReady: Boolean = false

    val eventDispatcher: EventDispatcher = EventDispatcher()
    private val rtcCallback = CompositeRtcListener(this)
    // Built on first use, after initWithRTCType has set rtcType, which picks the room state machine.
    private val roomManager by lazy { RTCRoomManager(this) }

    /**
     * This proxy, not the user's processor, is what gets registered with the wrapper. It reads
     * audioProcessor on every frame, so a processor can be swapped or cleared without registering
     * again.
     */
    private val audioProcessorProxy = object : AudioFrameCallback {
        // Clears the processor after notifying it, so later frames reach no one until a new
        // processor is set.
        override fun onStreamEnd() {
            audioProcessor?.onStreamEnd()
            audioProcessor = null
        }

        override fun onRoomFrame(audioFrame: AudioFrame?, roomUid: String?) {
            // Both arguments are force-unwrapped, so a null frame or uid throws before the
            // processor is called.
            frameTimestamps.put(roomUid!!, audioFrame!!.timestamp)
            audioProcessor?.onRoomFrame(audioFrame, roomUid)
        }

        override fun onMixFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {
            audioProcessor?.onMixFrame(audioFrame, outputFrame)
        }

        override fun onRecordFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {
            // Keeps the timestamp of the latest recorded frame; a null frame throws here.
            lastFrameTime = audioFrame!!.timestamp
            audioProcessor?.onRecordFrame(audioFrame, outputFrame)
        }

        // Wrapper drops are ignored here; the custom audio source callback calls the processor's
        // onFrameDropped directly instead.
        override fun onFrameDropped(audioFrame: AudioFrame?) {
        }

        override fun onPlayFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {
            audioProcessor?.onPlayFrame(audioFrame, outputFrame)
        }

        override fun onFrameReady(audioFrame: AudioFrame?) {
            audioProcessor?.onFrameReady(audioFrame)
        }
    }


    /**
     * Swaps the custom audio source. Passing the same source again does nothing, and an old source
     * is detached and released before the new one is wired so that its frames are pushed into the
     * wrapper as custom audio.
     */
    override fun setAudioSource(source: AnimResource?) {
        val oldAudioSource = audioSource
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setAudioSource",
            "set audio source",
            listOf("audioSource" to source),
            extraDesc = "old audio source: $oldAudioSource"
        )
        if (oldAudioSource == source) {
            return
        }
        // The callback is removed before release so that the old source cannot push frames after
        // it is replaced.
        oldAudioSource?.run {
            setFrameCallback(null)
            release()
        }
        eventDispatcher.setAudioSource(source)

        audioSource = source
        source?.run {
            val animLoaderCallback = object: AnimResource.FrameCallback {
                // The wrapper is read at frame time, so frames arriving while no wrapper exists
                // are dropped after the processor sees them.
                override fun onFrame(resource: AnimResource?, audioFrame: AudioFrame?) {
                    audioProcessor?.onFrameDropped(audioFrame)
                    audioFrame?.let { rtcWrapper?.sendCustomAudioFrame(it) }
                }
            }
            setFrameCallback(animLoaderCallback)
        }
    }

    /**
     * Only the first call takes effect: calling with type 1 and then type 2 logs a warning on the
     * second call, and rtcType stays 1.
     */
    override fun initWithRTCType(rtcType: Int, subCloud: Boolean, extRtcCloud: RtcEngine?) {
        if (!initGuard.compareAndSet(false, true)) {
            RtcLogger.logWarn(tag, "KIT", "initWithRTCType",
                "has init manager with rtcType[${this.rtcType}] before, ignore.",
                listOf("rtcType" to rtcType))
            return
        }
        // Must be set before roomManager is first touched, because its lazy initializer reads this
        // instance.
        this.rtcType = rtcType
        this.subCloud = subCloud
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "initWithRTCType",
            "init manager with rtcType",
            listOf("rtcType" to rtcType, "isSubCloud" to subCloud)
        )
        eventDispatcher.initWithRTCType(rtcType)

        initRtc(subCloud, extRtcCloud)
    }

    override fun callExperimentalAPI(jsonStr: String) {
        RtcLogger.logKeyInfo(tag, "KIT", "callExperimentalAPI", "callExperimentalAPI: $jsonStr")
        rtcWrapper?.callExperimentalAPI(jsonStr)
    }

    override fun configAudioUploadStream(audioStreamParam: AudioUploadStreamParam) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "configAudioUploadStream",
            "config audio upload stream",
            listOf("audioStreamParam" to audioStreamParam)
        )
        rtcWrapper?.configAudioUploadStream(audioStreamParam)
    }

    /**
     * If a custom audio source is set, it is used and the SDK's own capture is switched off.
     * Otherwise the SDK capture is used and audio push is started on the wrapper.
     */
    override fun startCapturePushAudio() {
        RtcLogger.logKeyInfo(tag, "KIT", "startCapturePushAudio", "start capture and push audio")
        eventDispatcher.startCapturePushAudio()

        audioSource?.let { // 自定义音频源自采集
            RtcLogger.logInfo(
                tag,
                "KIT",
                "startCapturePushAudio",
                "use custom capture",
                listOf("audioSource" to audioSource)
            )
            // Custom capture is enabled on the wrapper before the source starts producing the
            // frames that its callback sends into it.
            rtcWrapper?.enableCustomAudioCapture(true)
            it.start()
        } ?: run {
            RtcLogger.logInfo(tag, "KIT", "startCapturePushAudio", "use sdk capture")
            rtcWrapper?.enableCustomAudioCapture(false)
            rtcWrapper?.startPushAudio()
        }
    }

    override fun removeRtcManagerListener(listener: RoomEventListener) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "removeDelegate",
            "remove delegate",
            listOf("delegate" to listener)
        )
        eventDispatcher.removeDelegate(listener)
        delegates.remove(listener)
    }

    /**
     * A null appId or userSig is reported as an empty string. The params are stored before
     * roomManager takes over the enter flow.
     */
    override fun enterRoom(param: RtcBaseParams) {
        eventDispatcher.enterRoom(param)
        reportManager.addCommonParams("rtc_app_id", param.appId ?: "")
        reportManager.addCommonParams("rtc_room_uid", param.userSig ?: "")
        reportManager.dispatchEvent("rtc_room_enter_start")
        RtcLogger.logKeyInfo(
            tag, "KIT", "enterRoom", "enter room", listOf("param" to param))
        roomInfo = param
        roomScene = param.scene
        roomManager.enterRoom(param)
    }

    override fun exitRoom() {
        RtcLogger.logKeyInfo(tag, "KIT", "exitRoom", "exit room")
        roomManager.exitRoom()
    }

    /**
     * Mirrors startCapturePushAudio: the custom source is stopped before custom capture is turned
     * off, and the SDK path stops push only.
     */
    override fun stopCapturePushAudio() {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "stopCapturePushAudio",
            "stop capture and push audio"
        )
        eventDispatcher.stopCapturePushAudio()
        audioSource?.let { // 自定义音频源自采集
            RtcLogger.logInfo(
                tag,
                "KIT",
                "stopCapturePushAudio",
                "stop custom capture",
                listOf("audioSource" to audioSource)
            )

            it.stop()
            rtcWrapper?.enableCustomAudioCapture(false)
        } ?: run {
            RtcLogger.logInfo(tag, "KIT", "stopCapturePushAudio", "stop sdk capture")
            rtcWrapper?.stopPushAudio()
        }
    }

    /**
     * Full teardown: passing false makes destroyRtc also notify the processor of stream end and
     * release both media sources.
     */
    override fun release() {
        RtcLogger.logKeyInfo(tag, "KIT", "releaseRtc", "release rtc")
        destroyRtc(false)
    }

    override fun addRtcManagerListener(listener: RoomEventListener) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "addDelegate",
            "add delegate",
            listOf("delegate" to listener)
        )
        eventDispatcher.addDelegate(listener)
        delegates.add(listener)
    }

    /**
     * Same swap rule as setAudioSource: an equal source is ignored, and the old loader is unloaded
     * and released first. The new one loads with an empty callback.
     */
    override fun setVideoSource(source: AnimLoader?) {
        val oldVideoSource = videoSource
        RtcLogger.logKeyInfo(tag, "KIT", "setVideoSource", "set video source",
            listOf("videoSource" to source), extraDesc = "old video source: $oldVideoSource")
        if (oldVideoSource == source) {
            return
        }
        oldVideoSource?.run {
            load(null)
            release()
        }
        eventDispatcher.setVideoSource(source)

        videoSource = source
        source?.run {
            val loadCallback = object : AnimLoader.LoaderCallback {}
            load(loadCallback)
        }
    }

    override fun muteSpeaker(mute: Boolean) {
        RtcLogger.logKeyInfo(tag, "KIT", "muteSpeaker", "set mute speaker", listOf("mute" to mute))
        eventDispatcher.muteSpeaker(mute)
        rtcWrapper?.muteSpeaker(mute)
    }

    override fun rtcInstanceForSubCloud(): RoomWrapper? {
        RtcLogger.logKeyInfo(tag, "KIT", "rtcInstanceForSubCloud", "rtcInstanceForSubCloud")
        return rtcWrapper?.rtcInstanceForSubCloud()
    }

    /**
     * A null processor only clears the field. The proxy stays registered with the wrapper and then
     * forwards nothing.
     */
    override fun setAudioProcessor(processor: AudioFrameCallback?) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setAudioProcessor",
            "set audio processor",
            listOf("processor" to processor)
        )
        eventDispatcher.setAudioProcessor(processor)
        audioProcessor = processor

        processor ?: return

        // Registers the proxy, so a later processor change takes effect without another call to
        // the wrapper.
        rtcWrapper?.setAudioProcessor(audioProcessorProxy)
    }

    override fun setLocalVideoProcessor(processor: VideoProcessor?) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setLocalVideoProcessor",
            "set local video processor", listOf("processor" to processor)
        )
        eventDispatcher.setLocalVideoProcessor(processor)
        // Cached so that initRtc can register it again on a new wrapper.
        localVideoProcessor = processor
        rtcWrapper?.setLocalVideoProcessor(processor)
    }

    override fun setLocalVideoRender(
        bufferType: Int,
        pixelFormat: Int,
        render: RoomFrameCallback?
    ) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setLocalVideoRender",
            "set local video render",
            listOf("bufferType" to bufferType, "pixelFormat" to pixelFormat, "render" to render)
        )
        eventDispatcher.setLocalVideoRender(bufferType, pixelFormat, render)
        // Buffer type and pixel format are kept with the render so that initRtc can replay the
        // same three arguments.
        localBufferType = bufferType
        localPixelFormat = pixelFormat
        localVideoRender = render
        rtcWrapper?.setLocalVideoRender(bufferType, pixelFormat, render)
    }

    override fun setProcessBeforeSendAudioFormat(format: AudioFormat) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setProcessBeforeSendAudioFormat",
            "set process before send audio format", listOf("format" to format)
        )
        eventDispatcher.setProcessBeforeSendAudioFormat(format)
        rtcWrapper?.setProcessBeforeSendAudioFormat(format)
    }


    override fun setRemoteVideoRender(
        bufferType: Int,
        pixelFormat: Int,
        render: RoomFrameCallback?
    ) {
        RtcLogger.logKeyInfo(tag, "KIT", "setRemoteVideoRender",
            "set remote video render",
            listOf("bufferType" to bufferType, "pixelFormat" to pixelFormat, "render" to render)
        )
        eventDispatcher.setRemoteVideoRender(bufferType, pixelFormat, render)
        // Cached for replay in initRtc, in the same way as the local render.
        remoteBufferType = bufferType
        remotePixelFormat = pixelFormat
        remoteVideoRender = render
        rtcWrapper?.setRemoteVideoRender(
            bufferType,
            pixelFormat,
            render
        )
    }

    override fun setStreamRecvMode(recvAudio: Boolean, recvVideo: Boolean) {
        RtcLogger.logKeyInfo(
            tag, "KIT", "setStreamRecvMode", "set audio, video stream recv mode",
            listOf("audio" to recvAudio, "video" to recvVideo)
        )
        rtcWrapper?.setStreamRecvMode(recvAudio, recvVideo)
    }

    override fun setTLVDataSource(provider: FrameProvider?) {
        RtcLogger.logKeyInfo(tag, "KIT", "setTLVDataSource", "set tlv data source", listOf("source" to provider))
        eventDispatcher.setTLVDataSource(provider)
        rtcWrapper?.setTLVDataSource(provider)
    }

    override fun startPullAudio(roomUid: String, completion: (errorCode: Int) -> Unit) {
        RtcLogger.logKeyInfo(tag, "KIT", "startPullAudio", "start pull audio", listOf("roomUID" to roomUid))
        // A null error code from the wrapper is reported to the caller as 0.
        rtcWrapper?.startPullAudio(roomUid) { completion(it ?: 0) }
    }

    override fun startPullVideo(roomUid: String, renderContext: RenderContext?) {
        RtcLogger.logKeyInfo(tag, "KIT", "startPullVideo", "start pull video", listOf("roomUID" to roomUid, "context" to renderContext))
        // Without a render context no pull is started and completion is never signalled.
        renderContext?.let { rtcWrapper?.startPullVideo(roomUid, it) }
    }

    override fun stopAllPullAudio() {
        RtcLogger.logKeyInfo(tag, "KIT", "stopAllPullAudio", "stop all pull video")
        rtcWrapper?.stopAllPullAudio()
    }

    override fun stopPullAudio(roomUidList: Array<String>) {
        RtcLogger.logKeyInfo(tag, "KIT", "stopPullAudio", "stop pull audio", listOf("roomUID" to roomUidList))
        rtcWrapper?.stopPullAudio(roomUidList)
    }

    /**
     * The result block is handed to the wrapper unchanged; with no wrapper it is never run.
     */
    override fun switchRole(rtcRole: Int, privateMap: String, result: RoleCallbacks.() -> Unit) {
        RtcLogger.logKeyInfo(tag, "KIT", "switchRole", "switch role", listOf("role" to rtcRole, "controlRole" to privateMap))
        eventDispatcher.switchRole(rtcRole, privateMap)
        rtcWrapper?.switchRole(rtcRole, privateMap, result)
    }

    override fun updateRoleConfig(roleConfig: Map<String, String>) {
        RtcLogger.logKeyInfo(tag, "KIT", "updateRoleConfig", "updateRoleConfig", listOf("roleConfig.size" to roleConfig?.size))
        eventDispatcher.updateRoleConfig(roleConfig)
        rtcWrapper?.updateRoleConfig(roleConfig)
    }



    /**
     * Creates a wrapper only if none exists, then (re)applies versions, cached callbacks, quality
     * and cache config. With storagePath empty, trtcDir becomes "/trtc/" on a system whose
     * separator is "/". For a sub cloud the wrapper comes from extRtcCloud, so a null extRtcCloud
     * leaves it null.
     */
    fun initRtc(subCloud: Boolean, extRtcCloud: RtcEngine?) {
        RtcLogger.logInfo(tag, "KIT", "initRtc", "currentServiceImpl: $rtcWrapper")
        if (null == rtcWrapper) {
            trtcDir = storagePath + File.separator + "trtc" + File.separator

            rtcWrapper = if (subCloud) {
                extRtcCloud?.rtcInstanceForSubCloud()
            } else {
                RTCManagerHolder.createSdkWrapper(rtcType)
            }

            // Logs only; execution continues to the cast below.
            rtcWrapper ?: RtcLogger.logError(tag, "KIT", "initWithRTCType",
                "init manager fail, wrapper is nil", listOf("rtcType" to rtcType))

            RtcLogger.logInfo(tag, "KIT", "initRtc", "createWrapperInstance: $rtcWrapper")
            // When no wrapper could be created, this cast of null throws after the error is
            // logged.
            rtcWrapper as RoomWrapper
        }

        // Falls back to an empty version string when there is no wrapper.
        val rtcSdkVersion = rtcWrapper?.getSDKVersion() ?: ""
        reportManager.setCommonParams(
            mapOf("rtc_type" to rtcType.toString(),
                "rtc_version" to RtcEngine.sdkVersion,
                "rtc_sdk_version" to rtcSdkVersion)
        )

        RtcLogger.logInfo(tag, "KIT", "initRtc", "sdk version",
            listOf("rtc_type" to rtcType,
                "rtc_version" to RtcEngine.sdkVersion,
                "wrapper_sdk_version" to rtcWrapper?.getSDKVersion()))

        // Replays the settings made before the wrapper existed, or carried over from a destroyed
        // one, registering the proxy rather than the processor itself.
        audioProcessor?.run { rtcWrapper?.setAudioProcessor(audioProcessorProxy) }
        // 本地视频处理回调
        localVideoProcessor?.run { rtcWrapper?.setLocalVideoProcessor(this) }
        // 本地视频渲染回调
        localVideoRender?.run {
            rtcWrapper?.setLocalVideoRender(localBufferType, localPixelFormat, this)
        }
        // 远端视频渲染回调
        remoteVideoRender?.run {
            rtcWrapper?.setRemoteVideoRender(remoteBufferType, remotePixelFormat, this)
        }

        rtcWrapper?.setRTCCallback(rtcCallback)
        // 0 means no quality was chosen, so the wrapper's own default is kept.
        if (0 != audioQuality) {
            rtcWrapper?.setAudioQuality(audioQuality)
        }
        // The wrapper now exists, so this call applies the config and clears
        // pendingAudioCacheConfig.
        pendingAudioCacheConfig?.run {
            setAudioCacheConfig(this)
        }
    }

    /**
     * Drops the wrapper and clears the cached callbacks, delegates and dispatcher state. When
     * fromSwitchRTC is true, the processor gets no stream end and the sources are not released,
     * but their references are still set to null here.
     */
    fun destroyRtc(fromSwitchRTC: Boolean) {
        rtcWrapper?.destroyRTCInstance()
        rtcWrapper = null
        // rtcWrapper is already null at this point, so this call logs and forwards nothing.
        stopSpeedTest()
        if (!fromSwitchRTC) {
            // Passes stream end to the user processor and clears audioProcessor through the proxy.
            audioProcessorProxy.onStreamEnd()
        }
        rolePullStates.clear()
        frameTimestamps.clear()
        localVideoProcessor = null
        localVideoRender = null
        remoteVideoRender = null
        if (!fromSwitchRTC) {
            videoSource?.run {
                load(null)
                release()
            }
        }
        videoSource = null

        rtcReady = false
        if (!fromSwitchRTC) {
            audioSource?.run{
                setFrameCallback(null)
                release()
            }
        }
        audioSource = null
        // Listeners must be added again after a destroy, because both this list and the dispatcher
        // are reset.
        delegates.clear()
        eventDispatcher.reset()
    }

    val streamRecvStates = ConcurrentHashMap<String?, Boolean>()
    /**
     * Keyed by nullable room uid; destroyRtc clears it.
     */
    val rolePullStates = ConcurrentHashMap<String?, Boolean>()

    /**
     * Always passed to the dispatcher. It is applied at once if a wrapper exists, otherwise kept
     * in pendingAudioCacheConfig, and a later call replaces the earlier pending config.
     */
    fun setAudioCacheConfig(config: RtcCounters) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setAudioCacheConfig",
            "set audio cache config",
            listOf("config" to config)
        )
        eventDispatcher.setAudioCacheConfig(config)
        rtcWrapper?.let {
            it.setAudioCacheConfig(config)
            pendingAudioCacheConfig = null
        } ?: run {
            pendingAudioCacheConfig = config
        }
    }

    fun stopSpeedTest() {
        RtcLogger.logKeyInfo(tag, "KIT", "stopSpeedTest", "stop speed test")
        rtcWrapper?.stopSpeedTest()
    }

    /**
     * Same error code mapping as the single-uid overload, with null reported as 0.
     */
    override fun startPullAudio(roomUidList: Array<String>, completion: (errorCode: Int) -> Unit) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "startPullAudio",
            "start pull audio",
            listOf("roomUID" to roomUidList)
        )
        rtcWrapper?.startPullAudio(roomUidList) { completion(it ?: 0) }
    }

    /**
     * Same as the single-argument form, but passes autoRegister on to the wrapper. A null
     * processor again only clears the field.
     */
    override fun setAudioProcessor(
        processor: AudioFrameCallback?,
        autoRegister: Boolean
    ) {
        RtcLogger.logKeyInfo(
            tag,
            "KIT",
            "setAudioProcessor",
            "set audio processor",
            listOf("processor" to processor, "autoRegister" to autoRegister)
        )
        eventDispatcher.setAudioProcessor(processor)
        audioProcessor = processor

        processor?.run {
            rtcWrapper?.setAudioProcessor(audioProcessorProxy, autoRegister)
        }

    }

    /**
     * Only stops SDK audio push; a custom audio source keeps running.
     */
    override fun pause() {
        rtcWrapper?.stopPushAudio()
    }

    override fun resume() {
        rtcWrapper?.startPushAudio()
    }

    override fun getSdkType(): Int {
        return rtcType
    }

    /**
     * Returns 0 when no wrapper exists.
     */
    override fun getRingBufferSize(): Int = rtcWrapper?.getRingBufferSize() ?: 0

    val rtcCallbackSink: RtcCoroutineCallback get() = rtcCallback.getScreenCaptureListener()


    /**
     * Returns false when data is null or no wrapper exists; otherwise it returns the wrapper's
     * result.
     */
    override fun sendCustomMsg(data: ByteArray?, cmdId: Int, reliable: Boolean, ordered: Boolean): Boolean =
        data?.let { rtcWrapper?.sendCustomMsg(it, cmdId, reliable, ordered) } ?: false

    val wrapper get() = rtcWrapper

    /**
     * Kept in the companion, so every instance shares one value, set by the most recent initRtc
     * that created a wrapper.
     */
    companion object {
        // TRTC directory under the storage path, set when the wrapper is created
        @JvmField
        internal var trtcDir: String? = null
    }
}
