/*
 * Lets a room be entered or left straight away, with no wait step. Each call logs the current room
 * state by name. It then passes its start time and tag to the timed enter or exit helper.
 */
package com.lordaren.rtc.room.machine

import com.lordaren.rtc.room.RTCRoomStateMachine
import rtc.engine.RtcEngine
import app.log2.RtcLogger
import app.rtc.stats.RtcBaseParams
import state.RoomMachineState

class DirectRoomStateMachine(manager: RtcEngine) : RTCRoomStateMachine(manager) {
    val tag: String = TAG

    init {
        RtcLogger.info(TAG, "KIT", "<init>", "use $TAG")
    }

    override suspend fun onEnterRoom(roomInfo: RtcBaseParams) {
        // This time is taken before the log line, so the time passed to doEnterRoomTimed also
        // covers the logging.
        val startTime = System.currentTimeMillis()

        RtcLogger.info(TAG, "KIT", "enterRoom", "enterRoom START, currentState: ${RoomMachineState.nameOf(roomState.getState())}, roomInfo: $roomInfo")

        doEnterRoomTimed(startTime, tag, roomInfo)
    }

    override suspend fun onExitRoom() {
        val startTime = System.currentTimeMillis()

        RtcLogger.info(TAG, "KIT", "exitRoom", "exitRoom START, currentState: ${RoomMachineState.nameOf(roomState.getState())}")

        doExitRoomTimed(startTime, tag)
    }

    companion object {
        private const val TAG = "DirectRoomStateMachine"
    }
}
