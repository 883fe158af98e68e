/*
 * Makes entering or leaving a room first go through this class's own WaitMachineState. Each call
 * runs the state's enterRoom or exitRoom and logs how long that took. Only when it returns
 * normally does the call go on to doEnterRoom or doExitRoom. A TMERTCException from the wait is
 * logged with its elapsed time and then rethrown, so the room step is skipped.
 */
package com.lordaren.rtc.room.machine

import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.room.RTCRoomStateMachine
import rtc.engine.RtcEngine
import app.log2.RtcLogger
import app.rtc.stats.RtcBaseParams

class WaitRoomStateMachine(manager: RtcEngine) : RTCRoomStateMachine(manager) {
    init {
        RtcLogger.info(TAG, "KIT", "<init>", "use $TAG")
    }

    /**
     * This narrows roomState to WaitMachineState, so the wait calls below can be made on it.
     */
    override val roomState: WaitMachineState = WaitMachineState()

    val tag: String = TAG

    override suspend fun onEnterRoom(roomInfo: RtcBaseParams) {
        val start = System.currentTimeMillis()
        try {
            RtcLogger.info(TAG, "KIT", "enterRoom", "enterRoom wait START, roomInfo: $roomInfo")

            // enter wait state
            roomState.enterRoom()

            RtcLogger.info(TAG, "KIT", "enterRoom", "enterRoom wait FINISH, wait time: ${System.currentTimeMillis() - start} ms")
        } catch (e: TMERTCException) {
            RtcLogger.error(TAG, "KIT", "enterRoom", "enterRoom wait FAIL: $e, wait time: ${System.currentTimeMillis() - start} ms")
            throw e
        }

        doEnterRoom(tag, roomInfo)
    }

    override suspend fun onExitRoom() {
        val start = System.currentTimeMillis()
        try {
            RtcLogger.info(TAG, "KIT", "exitRoom", "exitRoom wait START")

            // exit wait state
            roomState.exitRoom()

            RtcLogger.info(TAG, "KIT", "exitRoom", "exitRoom wait FINISH, wait time: ${System.currentTimeMillis() - start} ms")
        } catch (e: TMERTCException) {
            RtcLogger.error(TAG, "KIT", "exitRoom", "exitRoom wait FAIL: $e, wait time: ${System.currentTimeMillis() - start} ms")
            throw e
        }

        // The measured wait time is only logged; the untimed doExitRoom gets just the tag.
        doExitRoom(tag)
    }

    companion object {
        private const val TAG = "WaitRoomStateMachine"
    }
}
