/*
 * Relays RTC room events to the app: each RoomEventObserver callback logs through RtcLogger and
 * then calls the same method on every non-null entry of manager.eventDispatcher.listeners, in the
 * collection's iteration order. Two callbacks first write remote availability into the manager's
 * rolePullStates or streamRecvStates, so listeners that query the manager during the callback
 * already see the new value. onPublishError and onPlayError do not reach listeners: the first only
 * reports to the manager's TMERTCReportManager, and the second only logs. The method names given
 * to the logger often differ from the overridden method's name.
 */
package app.rtc2

import app.log2.RtcLogger
import app.rtc.stats.ErrorInfo
import app.rtc.stats.NetworkQualityInfo
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.lordaren.rtc.report.TMERTCReportManager
import rtc.callback2.RoomEventObserver

/**
 * 回调包装器
 * 
 * 该类负责将 RTC 引擎的各种状态和事件，包装并转发给应用层的监听器。
 * 它遍历 `RtcServiceImpMgr` 中注册的所有监听器，
 * 确保每个监听器都能收到通知。
 */
class RtcCallbackWrapper(private val manager: RtcServiceImpMgr) : RoomEventObserver {

    /**
     * RTC 引擎发生错误的回调。
     * 遍历所有注册的监听器，并调用它们的 `onError` 方法。
     * @param errorInfo 包含错误码和错误信息的信息对象。
     */
    override fun onError(errorInfo: ErrorInfo?) {
        // Logged at error level with the full errorInfo before listeners are told.
        RtcLogger.e(TAG, "KIT", "onRTCError", "on rtc error", listOf("error" to errorInfo))
        // The safe call skips null entries; a listener that throws stops the loop, and the
        // remaining listeners are not called.
        this.manager.eventDispatcher.listeners.forEach {
            it?.onError(errorInfo)
        }
    }

    /**
     * 远端音频可用性变化的回调。
     * 先更新远端拉流状态，然后遍历所有注册的监听器，并调用它们的 `onRemoteAudioChanged` 方法。
     * @param uid 远端用户的UID。
     * @param available 音频是否可用。
     */
    override fun onRemoteAudioChanged(uid: String?, available: Boolean) {
        RtcLogger.d(TAG, "KIT", "onRemoteAudioAvailable", "on remote audio available", listOf("roomUID" to uid, "available" to available))
        // Stored under the uid, which may be null, before listeners run.
        this.manager.rolePullStates[uid] = available
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRemoteAudioChanged(uid, available)
        }
    }

    /**
     * 远端视频可用性变化的回调。
     * 先更新推流接收状态，然后遍历所有注册的监听器，并调用它们的 `onRemoteVideoChanged` 方法。
     * @param uid 远端用户的UID。
     * @param available 视频是否可用。
     */
    override fun onRemoteVideoChanged(uid: String?, available: Boolean) {
        RtcLogger.d(TAG, "KIT", "onRemoteVideoAvailable", "on remote video available", listOf("roomUID" to uid, "available" to available))
        // Same ordering as for audio, but the value goes into streamRecvStates.
        this.manager.streamRecvStates[uid] = available
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRemoteVideoChanged(uid, available)
        }
    }

    /**
     * 音量变化的回调。
     * 遍历所有注册的监听器，并调用它们的 `onVolumesChanged` 方法。
     * @param volumes 包含每个用户音量的映射。
     */
    override fun onVolumesChanged(volumes: Map<String?, Int?>?) {
        // Forwarded without any logging; the map is passed on as received, possibly null.
        this.manager.eventDispatcher.listeners.forEach {
            it?.onVolumesChanged(volumes)
        }
    }

    /**
     * 接收自定义消息的回调。
     * 遍历所有注册的监听器，并调用它们的 `onRecvSeiMsg` 方法。
     * @param uid 发送者的UID。
     * @param data 消息数据。
     * @param cmdID 命令ID。
     * @param seq 序列号。
     */
    override fun onRecvSeiMsg(uid: String?, data: ByteArray?, cmdID: Int, seq: Int) {
        // Logging is gated by RtcLogger.shouldLogNow under its own name with the argument 5000. It
        // records only uid, cmdID, seq and the payload size, never the bytes, and listeners are
        // called whether or not it logs.
        if (RtcLogger.shouldLogNow(TAG, "KIT", "onReceiveCustomMsg", 5000)) {
            RtcLogger.d(TAG, "KIT", "onReceiveCustomMsg", "on receive custom msg", listOf("roomUID" to uid, "cmdID" to cmdID, "seq" to seq), data="data.size: ${data?.size}")
        }
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRecvSeiMsg(uid, data, cmdID, seq)
        }
    }

    /**
     * 连接房间完成的回调。
     * 遍历所有注册的监听器，并调用它们的 `onSdkError` 方法。
     * @param errorInfo 包含错误码和错误信息的信息对象。
     */
    override fun onSdkError(errorInfo: ErrorInfo?) {
        // The debug log carries no errorInfo; listeners get it unchanged.
        RtcLogger.d(TAG, "KIT", "onConnectRoomComplete", "on connect room complete")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onSdkError(errorInfo)
        }
    }

    /**
     * 切换角色结果的回调。
     * @param errorInfo 包含错误码和错误信息的信息对象，如果为null则表示成功。
     */
    override fun onRecordError(errorInfo: ErrorInfo?) {
        // A non-null errorInfo is logged as an error and a null one as a success at debug level;
        // both cases are then forwarded.
        errorInfo?.let {
            RtcLogger.e(TAG, "KIT", "onRTCSwitchRoleResult", "on RTC switch role fail", listOf("error" to it))
        } ?: RtcLogger.d(TAG, "KIT", "onRTCSwitchRoleResult", "on RTC switch role success")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRecordError(errorInfo)
        }
    }

    /**
     * 远端用户首个音频帧到达的回调。
     * 遍历所有注册的监听器，并调用它们的 `onRemoteVideoStart` 方法。
     * @param uid 远端用户的UID。
     */
    override fun onRemoteVideoStart(uid: String?) {
        // Logged under the name onUserFirstAudioFrame, then forwarded as onRemoteVideoStart.
        RtcLogger.d(TAG, "KIT", "onUserFirstAudioFrame", "on user first audio frame", listOf("roomUID" to uid))
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRemoteVideoStart(uid)
        }
    }

    /**
     * 进入房间结果的回调。
     * 上报 SDK 版本以及进房成功或失败事件。
     * @param errorInfo 包含错误码和错误信息的信息对象，如果为null则表示成功。
     */
    override fun onPublishError(errorInfo: ErrorInfo?) {
        // The SDK version is added as a common report parameter before either event is dispatched;
        // it is an empty string when manager.wrapper is null.
        val reportMgr: TMERTCReportManager = this.manager.reportManager
        val sdkVersion = this.manager.wrapper?.getSDKVersion() ?: ""
        reportMgr.addCommonParams("rtc_sdk_version", sdkVersion)
        // A null errorInfo means success and dispatches rtc_room_enter_success with no extra
        // fields.
        if (errorInfo == null) {
            RtcLogger.d(TAG, "KIT", "onEnterRoomSuccess", "on enter room success")
            this.manager.reportManager.dispatchEvent("rtc_room_enter_success")
        } else {
            RtcLogger.e(TAG, "KIT", "onEnterRoomFail", "on enter room fail", listOf("error" to errorInfo))
            // On failure, code and subCode are sent as decimal strings and a null message as an
            // empty string; for example, code 5 with no message gives error_code "5" and
            // error_message "".
            this.manager.reportManager.dispatchEvent(
                "rtc_room_enter_fail", mapOf(
                    "error_code" to errorInfo.code.toString(),
                    "error_sub_code" to errorInfo.subCode.toString(),
                    "error_message" to (errorInfo.message ?: "")
                )
            )
        }
    }

    /**
     * 远端用户离开房间的回调。
     * 遍历所有注册的监听器，并调用它们的 `onRoomExit` 方法。
     * @param uid 远端用户的UID。
     * @param reason 离开原因。
     */
    override fun onRoomExit(uid: String?, reason: Int) {
        // Uid and reason are put into the message text rather than passed as parameters.
        RtcLogger.d(TAG, "KIT", "onRemoteUserLeaveRoom", "roomUID: $uid, reason: $reason")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRoomExit(uid, reason)
        }
    }

    /**
     * 接收 SEI 消息的回调。
     * 遍历所有注册的监听器，并调用它们的 `onRecvCustomMsg` 方法。
     * @param uid 发送者的UID。
     * @param data 消息数据。
     */
    override fun onRecvCustomMsg(uid: String?, data: ByteArray?) {
        // Gated by shouldLogNow as in onRecvSeiMsg, but with the name onReceiveSEIMsg; only the
        // uid and payload size are logged.
        if (RtcLogger.shouldLogNow(TAG, "KIT", "onReceiveSEIMsg", 5000)) {
            RtcLogger.d(TAG, "KIT", "onReceiveSEIMsg", "on receive SEI msg", listOf("roomUID" to uid), data="data.size: ${data?.size}")
        }
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRecvCustomMsg(uid, data)
        }
    }

    /**
     * 远端用户首个视频帧到达的回调。
     * 遍历所有注册的监听器，并依次调用它们的 `onFirstVideoFrame` 和 `onRemoteVideoSize` 方法。
     * @param uid 远端用户的UID。
     * @param width 视频宽度。
     * @param height 视频高度。
     */
    override fun onRemoteVideoSize(uid: String?, width: Int, height: Int) {
        RtcLogger.d(TAG, "KIT", "onUserFirstVideoFrame", "on user first video frame", listOf("roomUID" to uid, "width" to width, "height" to height))
        this.manager.eventDispatcher.listeners.forEach {
            // Each listener gets the uid-only overload and then the sized one before the next
            // listener is reached.
            it?.onRemoteVideoSize(uid)
            it?.onRemoteVideoSize(uid, width, height)
        }
    }

    /**
     * 断开房间连接完成的回调。
     * 遍历所有注册的监听器，并调用它们的 `onRoomError` 方法。
     * @param errorInfo 包含错误码和错误信息的信息对象，如果为null则表示无错误。
     */
    override fun onRoomError(errorInfo: ErrorInfo?) {
        // Null and non-null errorInfo log the same message, at debug or error level; listeners
        // always get the errorInfo unchanged.
        errorInfo?.let {
            RtcLogger.e(TAG, "KIT", "onDisconnectRoomComplete", "on disconnect room complete", listOf("error" to it))
        } ?: RtcLogger.d(TAG, "KIT", "onDisconnectRoomComplete", "on disconnect room complete")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRoomError(errorInfo)
        }
    }

    /**
     * 退出房间结果的回调。
     * @param errorInfo 包含错误码和错误信息的信息对象，如果为null则表示成功。
     */
    override fun onPlayError(errorInfo: ErrorInfo?) {
        // Listeners are not notified here; RtcCoroutineCallback.invokeExitRoomComplete is the
        // shown method that forwards onPlayError to them.
        errorInfo?.let {
            RtcLogger.e(TAG, "KIT", "onExitRoomFail", "on exit room fail", listOf("error" to it))
        } ?: RtcLogger.d(TAG, "KIT", "onExitRoomSuccess", "on exit room success")
    }

    /**
     * 远端用户进入房间的回调。
     * 遍历所有注册的监听器，并调用它们的 `onRoomEnter` 方法。
     * @param uid 远端用户的UID。
     */
    override fun onRoomEnter(uid: String?) {
        // Logged with the uid in the message text, then forwarded.
        RtcLogger.d(TAG, "KIT", "onRemoteUserEnterRoom", "roomUID: $uid")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onRoomEnter(uid)
        }
    }

    /**
     * 网络质量变化的回调。
     * 遍历所有注册的监听器，并调用它们的 `onQualityChanged` 方法。
     * @param qualityInfo 包含网络质量信息的对象。
     */
    override fun onQualityChanged(qualityInfo: NetworkQualityInfo?) {
        // Forwarded without logging.
        this.manager.eventDispatcher.listeners.forEach {
            it?.onQualityChanged(qualityInfo)
        }
    }

    /**
     * 屏幕录制暂停的回调。
     * 遍历所有注册的监听器，并调用它们的 `onScreenCapturePaused` 方法。
     */
    override fun onScreenCapturePaused() {
        // Screen capture pause, resume, start and stop only log and forward, carrying no state
        // into the manager.
        RtcLogger.d(TAG, "KIT", "onScreenCapturePaused")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onScreenCapturePaused()
        }
    }

    /**
     * 屏幕录制恢复的回调。
     * 遍历所有注册的监听器，并调用它们的 `onScreenCaptureResumed` 方法。
     */
    override fun onScreenCaptureResumed() {
        RtcLogger.d(TAG, "KIT", "onScreenCaptureResumed")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onScreenCaptureResumed()
        }
    }

    /**
     * 屏幕录制开始的回调。
     * 遍历所有注册的监听器，并调用它们的 `onScreenCaptureStarted` 方法。
     */
    override fun onScreenCaptureStarted() {
        RtcLogger.d(TAG, "KIT", "onScreenCaptureStarted")
        this.manager.eventDispatcher.listeners.forEach {
            it?.onScreenCaptureStarted()
        }
    }

    /**
     * 屏幕录制停止的回调。
     * 遍历所有注册的监听器，并调用它们的 `onScreenCaptureStopped` 方法。
     * @param reason 停止原因。
     */
    override fun onScreenCaptureStopped(reason: Int) {
        // The reason goes to the logger as a named parameter and to listeners unchanged.
        RtcLogger.d(TAG, "KIT", "onScreenCaptureStopped", params = listOf("reason" to reason))
        this.manager.eventDispatcher.listeners.forEach {
            it?.onScreenCaptureStopped(reason)
        }
    }

    companion object {
        /**
         * Log tag shared by every call in this class.
         */
        private const val TAG = "CoreWrapperCallback"
    }
}
