package state

/** A room's state with its enter and exit transitions, under this package's name. */
typealias RoomState = rtc.room.RoomCallbacks
