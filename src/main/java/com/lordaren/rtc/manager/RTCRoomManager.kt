/*
 * Runs room entry and exit for one RtcServiceImpMgr as coroutines on the Default dispatcher. Each
 * request goes to a state machine chosen once from the SDK type. Each operation takes a number
 * from a counter shared by all instances and logs its start and end with the elapsed time. The
 * result is reported through rtcCallbackSink: null on success, or the exception's ErrorInfo on
 * failure. enterRoom and exitRoom return at once, before the work runs.
 */
package com.lordaren.rtc.manager

import rtclog.RtcLogger
import app.rtc.stats.RtcBaseParams

import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.room.RTCRoomStateMachine
import com.lordaren.rtc.room.machine.DirectRoomStateMachine
import com.lordaren.rtc.room.machine.WaitRoomStateMachine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import rtc.engine.RtcEngine

import sdktype.describe

import java.util.concurrent.atomic.AtomicInteger

class RTCRoomManager(
    private val serviceMgr: RtcServiceImpMgr
) {

    companion object {
        private const val TAG = "RTCRoomManager"
        /**
         * getAndAdd returns the old value, so the first operation is numbered 0. Because the
         * counter is shared, numbers stay unique across instances.
         */
        private val sOpCounter = AtomicInteger()
    }

    /**
     * SDK type 1 gets WaitRoomStateMachine and any other value gets DirectRoomStateMachine. The
     * choice is fixed when the instance is built.
     */
    private val stateMachine: RTCRoomStateMachine = if (serviceMgr.getSdkType() == 1) {
        WaitRoomStateMachine(serviceMgr)
    } else {
        DirectRoomStateMachine(serviceMgr)
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later enterRoom or
     * exitRoom calls can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val pendingRooms = mutableMapOf<Int, Any>()


    val stateMachine_: RTCRoomStateMachine
        get() = stateMachine

    fun enterRoom(roomInfo: RtcBaseParams) {
        scope.launch {

            val op = sOpCounter.getAndAdd(1)

            RtcLogger.logVerbose(TAG, "KIT", "enterRoom", "=============== enterRoom START ($op, ${roomInfo.mode.describe()}) ===============")
            val startTime = System.currentTimeMillis()

            try {
                stateMachine_.onEnterRoom(roomInfo)
                // A null error tells listeners that entry succeeded.
                serviceMgr.rtcCallbackSink.invokeEnterRoomComplete(null)
                RtcLogger.logVerbose(TAG, "KIT", "enterRoom", "=============== enterRoom SUCCESS ($op, ${roomInfo.mode.describe()}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            } catch (e: TMERTCException) {
                RtcLogger.logErrorDetail(TAG, "KIT", "enterRoom", "enterRoom fail", throwable = e)
                serviceMgr.rtcCallbackSink.invokeEnterRoomComplete(e.getError())
                RtcLogger.logErrorDetail(TAG, "KIT", "enterRoom", "=============== enterRoom FAIL ($op, ${roomInfo.mode.describe()}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            }
        }
    }

    fun exitRoom() {
        scope.launch {

            val op = sOpCounter.getAndAdd(1)

            RtcLogger.logVerbose(TAG, "KIT", "exitRoom", "=============== exitRoom START ($op, ${serviceMgr.getSdkType().describe()}) ===============")
            val startTime = System.currentTimeMillis()

            try {
                stateMachine_.onExitRoom()
                // A null error tells listeners that exit succeeded.
                serviceMgr.rtcCallbackSink.invokeExitRoomComplete(null)
                RtcLogger.logVerbose(TAG, "KIT", "exitRoom", "=============== exitRoom SUCCESS ($op, ${serviceMgr.getSdkType().describe()}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            } catch (e: TMERTCException) {
                RtcLogger.logErrorDetail(TAG, "KIT", "exitRoom", "exitRoom fail", throwable = e)
                serviceMgr.rtcCallbackSink.invokeExitRoomComplete(e.getError())
                RtcLogger.logErrorDetail(TAG, "KIT", "exitRoom", "=============== exitRoom FAIL ($op, ${serviceMgr.getSdkType().describe()}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            }
        }
    }

}
