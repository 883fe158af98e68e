/*
 * Runs the room lifecycle of an RTC service. Each do* method moves the shared roomState through
 * entering/entered or exiting/exited, then suspends until the native wrapper reports back.
 * enterOrSwitchRoom and execExitRoom turn those callbacks into coroutine results by handing their
 * continuation to the manager's rtcCallbackSink, which must resume it. A TMERTCException is stored
 * in the state through entered(e) or exited(e), logged and rethrown.
 */
package com.lordaren.rtc.room

import app.log2.RtcLogger
import app.rtc.stats.RtcBaseParams
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RtcServiceImpMgr
import kotlinx.coroutines.suspendCancellableCoroutine
import service.IRtcService
import rtc.room.RoomCallbacks
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class RTCRoomStateMachine constructor(val manager: IRtcService) {

    private val logTag = "RTCRoomStateMachine"

    /**
     * Subclasses may supply their own state holder; all four do* methods read and update this one
     * object.
     */
    open val roomState: RoomCallbacks = RTCRoomState()

    suspend fun doEnterRoom(tag: String, roomInfo: RtcBaseParams) {
        val execStartTime = System.currentTimeMillis()
        val currentState = roomState.getState()
        RtcLogger.i(tag, "KIT", "doEnterRoom", "enterRoom START, currentState: ${RoomCallbacks.stateNames.stateName(currentState)}, roomInfo: $roomInfo")
        try {
            roomState.entering()

            // Always false, so this path enters and never switches, whatever the current state.
            enterOrSwitchRoom(roomInfo, false)
            roomState.entered(null)
            RtcLogger.i(tag, "KIT", "enterRoom", "enterRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms")
        } catch (e: TMERTCException) {
            // Only TMERTCException is caught here; any other throwable, cancellation included,
            // leaves the state as entering() set it.
            roomState.entered(e)
            RtcLogger.e(tag, "KIT", "enterRoom", "enterRoom FAIL, e: $e")
            throw e
        }
    }

    /**
     * The caller passes the start time, so the logged elapsed time can include work done before
     * this call.
     */
    suspend fun doEnterRoomTimed(execStartTime: Long, tag: String, roomInfo: RtcBaseParams){
        val currentState = roomState.getState()
        RtcLogger.i(tag, "KIT", "doEnterRoom", "enterRoom START, currentState: ${RoomCallbacks.stateNames.stateName(currentState)}, roomInfo: $roomInfo")
        try {
            roomState.entering()

            // The state is read before entering() runs; if it equalled 2 then, the wrapper's
            // switchRoom is used instead of enterRoom.
            enterOrSwitchRoom(roomInfo, currentState == 2)
            roomState.entered(null)
            RtcLogger.i(tag, "KIT", "enterRoom", "enterRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms")
        } catch (e: TMERTCException) {
            roomState.entered(e)
            RtcLogger.e(tag, "KIT", "enterRoom", "enterRoom FAIL, e: $e")
            throw e
        }
    }

    suspend fun doExitRoom(tag: String) {
        val execStartTime = System.currentTimeMillis()
        val currentState = roomState.getState()
        RtcLogger.i(tag, "KIT", "doExitRoom", "exitRoom START, currentState: ${RoomCallbacks.stateNames.stateName(currentState)}")
        try {
            roomState.exiting()
            execExitRoom()
            roomState.exited(null)
            RtcLogger.i(tag, "KIT", "doExitRoom", "exitRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms")
        } catch (e: TMERTCException) {
            roomState.exited(e)
            RtcLogger.e(tag, "KIT", "doExitRoom", "exitRoom FAIL, e: $e")
            throw e
        }
    }

    /**
     * Unlike doExitRoom, this reads no state and logs no start line.
     */
    suspend fun doExitRoomTimed(execStartTime: Long, tag: String){
        try {
            roomState.exiting()
            execExitRoom()
            roomState.exited(null)
            RtcLogger.i(tag, "KIT", "doExitRoom", "exitRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms")
        } catch (e: TMERTCException) {
            roomState.exited(e)
            RtcLogger.e(tag, "KIT", "doExitRoom", "exitRoom FAIL, e: $e")
            throw e
        }
    }

    @Throws(TMERTCException::class)
    abstract suspend fun onEnterRoom(roomInfo: RtcBaseParams)

    @Throws(TMERTCException::class)
    abstract suspend fun onExitRoom()

    suspend fun enterOrSwitchRoom(roomInfo: RtcBaseParams, isSwitch: Boolean) = suspendCancellableCoroutine<Unit> { continuation ->
        require(manager is RtcServiceImpMgr)

        // Null appId or userSig is reported as an empty string. These params and the start event
        // go out before the wrapper check, so they are sent even when entry then fails.
        manager.reportManager.addCommonParams("rtc_app_id", roomInfo.appId ?: "")
        manager.reportManager.addCommonParams("rtc_room_uid", roomInfo.userSig ?: "")
        manager.reportManager.dispatchEvent("rtc_room_enter_start")
        val wrapper = manager.wrapper
        // A null wrapper fails entry at once with code -60011001.
        if (wrapper == null) {
            continuation.resumeWithException(
                TMERTCException(
                -60011001, -1,
                "当前manager未初始化，或已经销毁，无法执行进房"
            ))
        } else {
            // The continuation is registered before the wrapper call, so a callback that fires
            // during that call can already find it.
            manager.rtcCallbackSink.setEnterRoomContinuation(continuation)
            if (isSwitch) wrapper.switchRoom(roomInfo) else wrapper.enterRoom(roomInfo)
        }
    }

    suspend fun execExitRoom() = suspendCancellableCoroutine<Unit> {  continuation ->
        val impMgr = manager as RtcServiceImpMgr

        val wrapper = impMgr.wrapper
        // A missing wrapper counts as already exited, so the caller goes on to exited(null).
        if (wrapper == null) {
            RtcLogger.i(logTag, "KIT", "execExitRoom", "wrapper is null, return now.")
            continuation.resume(Unit)
        } else {
            // Registered before exitRoom() for the same reason as on entry.
            impMgr.rtcCallbackSink.setExitRoomContinuation(continuation)
            wrapper.exitRoom()
        }
    }

    companion object
}
