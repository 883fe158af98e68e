/*
 * Log helpers that name room states through roomStateName.
 */
package state

import rtc.room.RoomCallbacks.Companion.roomStateName

/** Room state names (0 INIT, 1 ENTERING, 2 ENTERED, 3 EXITING ...) for the logs. */
object RoomMachineState {
    fun nameOf(state: Int): String = state.roomStateName()

    /**
     * An alias of nameOf; both give the same text.
     */
    fun stateName(state: Int): String = nameOf(state)
}
