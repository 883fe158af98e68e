/*
 * Contract of an RTC engine covering room entry and exit, audio and video capture, pulling remote
 * streams, custom messages, frame callbacks and role switching. switchRole takes a lambda with a
 * RoleCallbacks receiver, so callers register success, failure and switch handlers through its
 * setters inside that block. The companion object RtcManagerWrapper exposes global settings by
 * delegating to RTCManagerHolder, so a call such as RtcEngine.init(context) reaches the shared
 * holder directly. Each companion getter re-reads the holder on every access instead of caching,
 * so the values it returns follow the holder's current state.
 */
package rtc.engine

import android.content.Context
import android.os.Handler
import androidx.annotation.RestrictTo
import anim.source.AnimLoader
import anim.source.AnimResource
import app.audio.callback.AudioFrameCallback
import app.audio.callback.RoomFrameCallback
import app.audio.callback.VideoProcessor
import app.rtc.stats.AudioUploadStreamParam
import app.rtc.stats.RenderContext
import app.rtc.stats.RtcBaseParams
import com.lordaren.rtc.internal.RTCManagerHolder
import rtc.callback.RoleCallbacks
import rtc.callback2.FrameProvider
import rtc.callback2.RoomEventListener
import rtc.factory.RtcFactory
import rtc.factory.RtcSubFactory
import rtc.format.AudioFormat
import rtc.instance.RoomWrapper

interface RtcEngine {

    /**
     * 全局配置
     */
    companion object RtcManagerWrapper {

        /**
         * RTCManagerHolder is referenced as an object, so every companion call reaches one shared
         * instance.
         */
        private val holder = RTCManagerHolder

        val context: Context get() = holder.appApplicationContext

        /**
         * Reads the holder's isDebug flag, the same value returned by isDebugMode() and
         * isLogEnabled().
         */
        val isReady: Boolean get() = holder.isDebug

        val handler: Handler get() = holder.mainHandler

        val sdkVersion: String get() = holder.version

        /**
         * rtcType is read from the holder's status_ field on each access.
         */
        val rtcType: Int get() = holder.status_

        fun init(context: Context) = holder.init(context)

        fun createRtcManager(rtcType: Int) = holder.createRtcService(rtcType)

        /**
         * The RtcFactory goes to the holder's registerWrapper, while setRtcSubFactory passes its
         * RtcSubFactory to registerWrapperLogFactory.
         */
        fun setRtcFactory(factory: RtcFactory) = holder.registerWrapper(factory)

        fun setRtcSubFactory(factory: RtcSubFactory) = holder.registerWrapperLogFactory(factory)

        fun setDebugMode(isDebug: Boolean) = holder.setDebug(isDebug)

        // The kit's callers reach the settings above under these names too.
        val wrapper: RtcManagerWrapper get() = this

        /**
         * These aliases only forward: applicationContext and mainHandler return the same getters
         * as context and handler.
         */
        val applicationContext: Context get() = context

        val mainHandler: Handler get() = handler

        fun isDebugMode(): Boolean = holder.isDebug

        fun isLogEnabled(): Boolean = holder.isDebug

        fun getVersion(): String = sdkVersion

        /**
         * Like getVersion(), this returns sdkVersion, so both report the holder's version string.
         */
        fun statsId(): String = sdkVersion
    }

    /**
     * 进房
     */
    fun enterRoom(roomInfo: RtcBaseParams)

    /**
     * 退房
     */
    fun exitRoom()

    /**
     * 暂停SDK
     */
    fun pause()

    /**
     * 重开SDK
     */
    fun resume()

    /**
     * 开始采集并推送本地音频
     */
    fun startCapturePushAudio()

    /**
     * 停止采集和推送本地音频
     */
    fun stopCapturePushAudio()

    /**
     * 释放RTC实例
     */
    fun release()

    /**
     * 获取缓存区大小
     */
    fun getRingBufferSize(): Int

    /**
     * 设置远端用户音视频接收模式
     */
    fun setStreamRecvMode(audio: Boolean, video: Boolean)

    /**
     * 设置音频流外发参数
     * @param audioStreamParam 外发音频流参数
     */
    fun configAudioUploadStream(audioStreamParam: AudioUploadStreamParam)

    /**
     * 静音扬声器
     */
    fun muteSpeaker(mute: Boolean)

    fun setVideoSource(source: AnimLoader?)

    /**
     * 启动拉取远端用户流
     */
    fun startPullVideo(roomUID: String, context: RenderContext?)

    /**
     * 启动拉取单个用户音频流
     */
    fun startPullAudio(roomUID: String, callback: (Int) -> Unit)

    /**
     * 启动拉取多个用户音频流
     */
    fun startPullAudio(roomUIDList: Array<String>, callback: (Int) -> Unit)

    /**
     * 停止拉取单个或多个用户音频流
     */
    fun stopPullAudio(roomUIDList: Array<String>)

    /**
     * 停止拉取全部用户音频流
     */
    fun stopAllPullAudio()

    /**
     * 设置TLV数据源
     */
    fun setTLVDataSource(source: FrameProvider?)

    /**
     * Takes a nullable AnimResource, whereas setVideoSource takes a nullable AnimLoader.
     */
    fun setAudioSource(source: AnimResource?)

    /**
     * 发送自定义消息
     * @param data 自定义消息数据
     * @param cmdID 自定义消息cmdID
     * @return 是否成功
     */
    fun sendCustomMsg(data: ByteArray?, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean

    /**
     * 设置音频前置处理回调
     */
    fun setAudioProcessor(processor: AudioFrameCallback?)

    /**
     * 设置音频前置处理回调
     */
    fun setAudioProcessor(processor: AudioFrameCallback?, autoRegister: Boolean)

    /**
     * 设置视频渲染回调
     * @param bufferType 数据格式
     * @param pixelFormat 像素格式
     * @param render 视频渲染回调
     */
    fun setLocalVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?)
    /**
     * Takes the same bufferType, pixelFormat and nullable RoomFrameCallback parameters as
     * setLocalVideoRender.
     */
    fun setRemoteVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?)

    /**
     * 设置媒体数据编码前可以处理的音频格式
     */
    fun setProcessBeforeSendAudioFormat(format: AudioFormat)

    /**
     * 设置本地视频处理回调
     */
    fun setLocalVideoProcessor(processor: VideoProcessor?)

    /**
     * 获取特殊标记的RTC实例
     */
    fun rtcInstanceForSubCloud(): RoomWrapper?

    /**
     * 开启角色切换
     */
    fun switchRole(role: Int, controlRole: String, action: RoleCallbacks.() -> Unit)

    /**
     * 更新角色
     * @param roleConfig 角色配置
     */
    fun updateRoleConfig(roleConfig: Map<String, String>)

    /**
     * 获取当前RTC实例所使用的SDK
     */
    fun getSdkType(): Int

    /**
     * 重新初始化
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun initWithRTCType(sdkType: Int, isSubCloud: Boolean = false, manager: RtcEngine? = null)

    /**
     * 设置RTC事件监听
     */
    fun addRtcManagerListener(rtcManagerInterface: RoomEventListener)

    /**
     * 移除RTC事件监听
     */
    fun removeRtcManagerListener(rtcManagerInterface: RoomEventListener)

    /**
     * Takes its command as a single JSON string rather than as typed parameters, and returns
     * nothing.
     */
    fun callExperimentalAPI(json: String)
}
