/*
 * Serializes enter and exit requests for one RtcEngine using one current task and one pending
 * slot. enterRoom and exitRoom post a task into the slot, and handlePendingTask starts it on the
 * UI thread only when no enter or exit is in flight, or when the one in flight has lasted over 60
 * s. The engine's outcomes come back through onRoomEntered, onEnterFailed and onRoomExited, which
 * set the status, notify the listener and drain the slot again.
 */
package com.lordaren.rtc.chain.rtc.room

import android.os.SystemClock
import androidx.annotation.UiThread
import app.log2.RtcLogger
import app.rtc.callback.RoomCallback
import app.rtc.stats.ErrorInfo
import app.sdk.SdkAdapter
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.chain.rtc.room.model.RoomStatus
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.rtc.tools.postRunnableDelayed
import com.lordaren.rtc.tools.runOnUiThread
import room.task.EnterRoomTask
import room.task.ExitRoomTask
import room.task.RoomTask
import rtc.engine.RtcEngine

class RTCRoomManager(
    private val engine: RtcEngine,
    private val sdkType: SDKType,
    private val isSub: Boolean = false
) {

    /**
     * Sub instances append their hashCode so log lines from several sub managers can be told
     * apart.
     */
    private val TAG by lazy {
        val extra = if (isSub) "-sub-${this.hashCode()}" else ""
        "RTCRoomManager$extra"
    }

    private var status = RoomStatus.INVALID
    /**
     * Set by every setStatus; handlePendingTask measures from here how long ENTERING or EXITING
     * has lasted.
     */
    private var statusTimestamp = 0L
    private var statusSeq = -1
    private val roomObserver = object {}
    /**
     * Stays set after a successful entry, which lets a repeat enter for the same roomId
     * short-circuit; cleared on enter failure, on exit and on stall timeout.
     */
    private var currentTask: RoomTask? = null
    /**
     * Holds only the newest unstarted request: while a task is in flight, an enter followed by an
     * exit leaves just the exit.
     */
    private var pendingTask: RoomTask? = null
    private var listener: RoomCallback? = null

    private fun setStatus(status: RoomStatus) {
        RtcLogger.info(TAG, "setStatus from ${this.status} to $status")
        this.status = status
        this.statusTimestamp = SystemClock.elapsedRealtime()
        this.statusSeq = -1
    }

    private fun withEnterTask(cb: (EnterRoomTask) -> Unit) {
        (currentTask as? EnterRoomTask)?.let(cb)
    }

    @UiThread
    private fun doEnter(param: SessionInfo) {
        RtcLogger.info(TAG, "doEnter $param")
        val res = SdkAdapter.createSdk(param.sdkType, param)
        if (res != null) {
            RtcLogger.info(TAG, "enterRoom -> roomId: ${res.userId}, userId: ${res.userSig}, role: ${res.scene}")
            engine.enterRoom(res)
        } else {
            RtcLogger.error(TAG, "doEnter fail: do not support")
            // A null adapter result fails the entry locally with -122, which also clears
            // currentTask and drains the pending slot.
            onEnterFailed(-122, -122, "sdk type error!")
        }
    }

    private fun handleEnterRoom(task: EnterRoomTask) {
        RtcLogger.info(TAG, "handleEnterRoom")
        pendingTask = null
        var handled = false
        withEnterTask {
            // Same roomId as the current enter task skips the engine call and reports entry
            // straight away.
            if (it.roomParam.roomId == task.roomParam.roomId) {
                currentTask = task
                handled = true
            }
        }
        if (handled) {
            RtcLogger.info(TAG, "handleEnterRoom, has in the same room")
            onRoomEntered()
            return
        } else {
            // Read before setStatus overwrites it; entry starts only from INVALID or ENTERED, and
            // any other prior status fails with type -1, code -11.
            val lastStatus = status
            setStatus(RoomStatus.ENTERING)
            currentTask = task
            when (lastStatus) {
                RoomStatus.INVALID, RoomStatus.ENTERED -> {
                    doEnter(task.roomParam)
                }
                else -> {
                    RtcLogger.error(TAG, "handleEnterRoom, status error ${this.status}")
                    onEnterFailed(
                        -1,
                        -11,
                        "status error"
                    )
                }
            }
        }
    }

    private fun handleExitRoom(task: ExitRoomTask) {
        pendingTask = null
        val lastStatus = status
        setStatus(RoomStatus.EXITING)
        // The exit task borrows the room of the enter task it ends, so onRoomExited can tell the
        // listener which room was left.
        withEnterTask {
            task.roomParam = it.roomParam
        }
        currentTask = task
        RtcLogger.error(TAG, "direct exit room, current status $lastStatus")
        // With no entered room there is nothing for the engine to leave, so the exit completes at
        // once with no error info.
        if (lastStatus == RoomStatus.ENTERED) {
            engine.exitRoom()
        } else {
            onRoomExited(null)
        }
    }

    fun onEnterFailed(errorType: Int, errorCode: Int, errMsg: String?) {
        RtcLogger.info(TAG, "onEnterFailed $errorType : $errMsg ,$errorCode")
        // Read before currentTask is cleared; the listener hears of the error only if an enter
        // task was current.
        val param = (currentTask as? EnterRoomTask)?.roomParam
        currentTask = null
        setStatus(RoomStatus.INVALID)
        param?.let {
            listener?.onRoomError(
                it,
                errorType, errorCode, errMsg
            )
        }
        // Example: sdk type 3 with code 1001 and errorExitEnabled true calls engine.exitRoom and
        // does not drain pending work here; any other combination drains immediately.
        if (engine.getSdkType() == 3 && (errorCode == 1001 || errorCode == 1002)) {
            RtcLogger.error(TAG, "onEnterFailed , StatusError code :$errorType, subCode = $errorCode, enableErrorExit :${RTCConfig.errorExitEnabled}")
            if (RTCConfig.errorExitEnabled) {
                engine.exitRoom()
            } else {
                handlePendingTask()
            }
        } else {
            handlePendingTask()
        }
    }

    fun onRoomEntered() {
        RtcLogger.info(TAG, "onRoomEntered")
        setStatus(RoomStatus.ENTERED)
        // currentTask is left as the enter task, keeping its room param for a later exit or
        // same-room enter.
        withEnterTask {
            listener?.onRoomEntered(it.roomParam)
        }
        engine.muteSpeaker(false)
        handlePendingTask()
    }

    fun onRoomExited(info: ErrorInfo?) {
        RtcLogger.info(TAG, "onRoomExited")
        // Only an exit task carries a room to report; info is null when handleExitRoom completed
        // without the engine.
        val param = (currentTask as? ExitRoomTask)?.roomParam
        currentTask = null
        setStatus(RoomStatus.INVALID)
        param?.let {
            listener?.onRoomFailure(it, info)
        }
        handlePendingTask()
    }

    private fun handlePendingTask() {
        runOnUiThread {
            RtcLogger.info(
                TAG,
                "handlePendingTask $pendingTask, status $status, time $statusTimestamp"
            )
            // Example: ENTERING set at 1000 ms and drained at 30000 ms waits; drained at 70000 ms
            // (69 s, over 60000) the task is dropped, status becomes INVALID and, for sdk type 3
            // with errorExitEnabled, the engine leaves the half-entered room.
            if (status == RoomStatus.ENTERING || status == RoomStatus.EXITING) {
                val now = SystemClock.elapsedRealtime()
                val duration = now - statusTimestamp
                if (duration <= 60000) {
                    RtcLogger.info(TAG, "wait previous task end!")
                    return@runOnUiThread
                } else {
                    RtcLogger.error(TAG, "ignore previous task!")
                    val needExit = status == RoomStatus.ENTERING
                    setStatus(RoomStatus.INVALID)
                    RtcLogger.info(
                        TAG,
                        "ignore previous task! -> needExitRoom = $needExit, openErrorExitRoomSwitch = ${RTCConfig.errorExitEnabled}"
                    )
                    if (engine.getSdkType() == 3 && RTCConfig.errorExitEnabled && needExit) {
                        engine.exitRoom()
                    }
                    currentTask = null
                }
            }
            val task = pendingTask
            if (task is EnterRoomTask) {
                handleEnterRoom(task)
            } else if (task is ExitRoomTask) {
                // An exit is discarded unless a room is ENTERED, so after an enter failure an exit
                // request does nothing.
                if (status != RoomStatus.ENTERED) {
                    RtcLogger.info(TAG, "ExitRoomTask ignore, not enter room")
                    pendingTask = null
                    return@runOnUiThread
                }
                handleExitRoom(task)
            } else {
                RtcLogger.info(TAG, "no pending task")
            }
        }
    }

    fun addPendingTask(task: RoomTask) {
        // Assignment and drain run inside a runnable handed to postRunnableDelayed with zero
        // delay, not directly in the caller.
        postRunnableDelayed(Runnable {
            RtcLogger.info(TAG, "addPendingTask $task")
            pendingTask = task
            handlePendingTask()
        }, 0L)
    }

    fun enterRoom(param: SessionInfo) {
        addPendingTask(EnterRoomTask(param))
    }

    fun exitRoom() {
        addPendingTask(ExitRoomTask())
    }

    fun setListener(callback: RoomCallback?) {
        listener = callback
    }

    fun isSub() = isSub

    fun getSdkType() = sdkType

    fun getEngine() = engine

    companion object

}
