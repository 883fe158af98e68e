/*
 * Reports entering a room, and leaving it with an integer reason.
 */
package rtc.callback

interface RoomListener {
    fun onRoomEnter(roomUID: String?)
    fun onRoomExit(roomUID: String?, reason: Int)
}
