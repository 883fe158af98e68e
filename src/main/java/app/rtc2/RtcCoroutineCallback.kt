/*
 * Turns room enter and exit results into coroutine resumptions. A caller stores a
 * BooleanContinuation through setEnterRoomContinuation or setExitRoomContinuation. The next
 * onPublishError resumes the enter continuation and the next onPlayError resumes the exit one,
 * with Unit on a null errorInfo and a TMERTCException otherwise. At most one continuation of each
 * kind is held, and it is cleared on first use. invokeEnterRoomComplete and invokeExitRoomComplete
 * separately pass the same results to the manager's listeners, and every other observer callback
 * is ignored.
 */
package app.rtc2

import android.util.Log
import app.coroutine.BooleanContinuation
import app.log2.RtcLogger
import app.rtc.stats.ErrorInfo
import app.rtc.stats.NetworkQualityInfo
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RtcServiceImpMgr
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import rtc.callback2.RoomEventObserver

/**
 * 将进入和退出房间的回调结果转为协程的恢复。
 * 它监听来自 RTC 引擎的进入房间完成和退出房间完成回调，
 * 并在收到回调后恢复（resume）相应的协程。
 */
class RtcCoroutineCallback(private val manager: RtcServiceImpMgr) : RoomEventObserver {
    /**
     * Null means nobody is waiting, and onPublishError then does nothing at all, not even log.
     */
    private var enterRoomContinuation: BooleanContinuation<Unit>? = null
    private var exitRoomContinuation: BooleanContinuation<Unit>? = null

    /**
     * 设置当前等待进入房间结果的协程。
     * @param continuation 进入房间操作完成后需要返回的协程。
     */
    fun setEnterRoomContinuation(continuation: BooleanContinuation<Unit>?) {
        // Overwrites any earlier continuation without resuming it, so that earlier one is never
        // resumed by this class.
        this.enterRoomContinuation = continuation
    }

    /**
     * 设置当前等待退出房间结果的协程。
     * @param continuation 退出房间操作完成后需要返回的协程。
     */
    fun setExitRoomContinuation(continuation: BooleanContinuation<Unit>?) {
        this.exitRoomContinuation = continuation
    }

    /**
     * 进入房间完成的回调。
     * 它会恢复之前通过 `setEnterRoomContinuation` 设置的协程。
     * @param errorInfo 如果进入房间失败，则包含错误信息；否则为 null。
     */
    override fun onPublishError(errorInfo: ErrorInfo?) {
        enterRoomContinuation?.let { continuation ->
            RtcLogger.i(TAG, "KIT", "onEnterRoomComplete", "invoke enterRoomContinuation: $enterRoomContinuation")
            // Cleared before resuming, so a repeated onPublishError for the same attempt finds
            // null and is ignored.
            this.enterRoomContinuation = null
            if (errorInfo == null) {
                // 如果没有错误，恢复协程并传递成功结果。
                if (continuation.isActive) {
                    // Resumed only while isActive is true; otherwise the result is dropped, though
                    // the field has already been cleared.
                    continuation.resume(Unit)
                }
            } else {
                // 如果有错误，恢复协程并传递一个包含错误信息的异常。
                if (continuation.isActive) {
                    // The awaiting coroutine receives the errorInfo as a thrown TMERTCException.
                    continuation.resumeWithException(TMERTCException(errorInfo))
                }
            }
        }
    }

    /**
     * 退出房间完成的回调。
     * 它会恢复之前通过 `setExitRoomContinuation` 设置的协程。
     * @param errorInfo 如果退出房间失败，则包含错误信息；否则为 null。
     */
    override fun onPlayError(errorInfo: ErrorInfo?) {
        // 使用 let 扩展函数安全地处理可空的 `exitRoomContinuation`。
        exitRoomContinuation?.let { continuation ->
            RtcLogger.i(TAG, "KIT", "onExitRoomComplete", "invoke exitRoomContinuation: $exitRoomContinuation")
            // Cleared first for the same reason as in onPublishError.
            this.exitRoomContinuation = null

            if (errorInfo == null) {
                // 如果没有错误，恢复协程并传递成功结果。
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            } else {
                // 如果有错误，恢复协程并传递一个包含错误信息的异常。
                if (continuation.isActive) {
                    continuation.resumeWithException(TMERTCException(errorInfo))
                }
            }
        }
    }

    /**
     * 将“进入房间完成”的结果转发给所有注册的监听器。
     * @param errorInfo 错误信息，成功时为 null。
     */
    fun invokeEnterRoomComplete(errorInfo: ErrorInfo?) {
        // Logs at INFO for success and ERROR for failure, naming the pending continuation, which
        // this method neither resumes nor clears.
        RtcLogger.at(if (errorInfo == null) Log.INFO else Log.ERROR, TAG, "KIT", "invokeEnterRoomComplete", "enterRoomContinuation: $enterRoomContinuation")
        this.manager.eventDispatcher.listeners.forEach {
            // Listeners receive the result through onPublishError, the same callback this class
            // uses to resume the enter continuation.
            it?.onPublishError(errorInfo)
        }
    }

    /**
     * 将“退出房间完成”的结果转发给所有注册的监听器。
     * @param errorInfo 错误信息，成功时为 null。
     */
    fun invokeExitRoomComplete(errorInfo: ErrorInfo?) {
        // Mirrors invokeEnterRoomComplete for the exit result.
        RtcLogger.at(if (errorInfo == null) Log.INFO else Log.ERROR, TAG, "KIT", "invokeExitRoomComplete", "exitRoomContinuation: $exitRoomContinuation")
        this.manager.eventDispatcher.listeners.forEach {
            // Forwarded as onPlayError.
            it?.onPlayError(errorInfo)
        }
    }

    // 以下是 `RoomEventObserver` 接口中的其他未使用的回调方法。
    // 在这个包装器中，它们都被设置为空实现，因为这里只关心进入和退出房间完成的回调。
    override fun onError(errorInfo: ErrorInfo?) {}
    override fun onRemoteAudioChanged(uid: String?, available: Boolean) {}
    override fun onRemoteVideoChanged(uid: String?, available: Boolean) {}
    override fun onVolumesChanged(volumes: Map<String?, Int?>?) {}
    override fun onRecvSeiMsg(uid: String?, data: ByteArray?, cmdID: Int, seq: Int) {}
    override fun onSdkError(errorInfo: ErrorInfo?) {}
    override fun onRecordError(errorInfo: ErrorInfo?) {}
    override fun onRemoteVideoStart(uid: String?) {}
    override fun onRoomExit(uid: String?, reason: Int) {}
    override fun onRecvCustomMsg(uid: String?, data: ByteArray?) {}
    override fun onRemoteVideoSize(uid: String?, width: Int, height: Int) {}
    override fun onRoomError(errorInfo: ErrorInfo?) {}
    override fun onScreenCapturePaused() {}
    override fun onScreenCaptureResumed() {}
    override fun onScreenCaptureStarted() {}
    override fun onScreenCaptureStopped(reason: Int) {}
    override fun onRoomEnter(uid: String?) {}
    override fun onQualityChanged(qualityInfo: NetworkQualityInfo?) {}

    companion object {
        /**
         * Log tag for every call in this class.
         */
        private const val TAG = "CoroutineWrapperCallback"
    }
}
