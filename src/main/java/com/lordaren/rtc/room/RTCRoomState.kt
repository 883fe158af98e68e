/*
 * Tracks a room's enter and exit state from room callbacks, doing every write and the suspend read
 * on the main dispatcher. The entered and exited callbacks also resume a pending waiter with the
 * new state.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.exception.TMERTCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rtc.room.RoomCallbacks
import kotlin.coroutines.Continuation

// State values: 0 = none, 1 = entering, 2 = entered, 3 = exiting.
class RTCRoomState(initStateValue: Int = 0) : RoomCallbacks {

    private var state = initStateValue
    private var enteredWaiter: Continuation<Int>? = null
    private var exitedWaiter: Continuation<Int>? = null

    override suspend fun entering() {
        withContext(Dispatchers.Main) {
            state = 1
        }
    }

    override suspend fun entered(e: TMERTCException?) {
        withContext(Dispatchers.Main) {
            // A failed enter falls back to 0 (none) instead of staying at 1.
            state = if (null == e) 2 else 0
            if (null != enteredWaiter) {
                enteredWaiter?.resumeWith(Result.Companion.success(state))
                // Cleared after resuming so that each waiter is resumed at most once.
                enteredWaiter = null
            }
        }
    }

    override suspend fun exited(e: TMERTCException?) {
        withContext(Dispatchers.Main) {
            // A failed exit leaves the room at 2 (entered).
            state = if (null == e) 0 else 2
            if (null != exitedWaiter) {
                exitedWaiter?.resumeWith(Result.Companion.success(state))
                exitedWaiter = null
            }
        }
    }

    override suspend fun exiting() {
        withContext(Dispatchers.Main) {
            state = 3
        }
    }

    override suspend fun getState(): Int {
        return withContext(Dispatchers.Main) { state }
    }

    fun getCurrentState(): Int {
        return state
    }
}
