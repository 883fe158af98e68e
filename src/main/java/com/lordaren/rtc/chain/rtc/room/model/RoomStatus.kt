/*
 * Names the four states of a room's enter-and-exit lifecycle.
 */
package com.lordaren.rtc.chain.rtc.room.model

enum class RoomStatus {
    INVALID,
    ENTERING,
    ENTERED,
    EXITING
}
