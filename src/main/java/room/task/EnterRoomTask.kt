/*
 * A RoomTask that always carries the SessionInfo of the room to enter.
 */
package room.task

import app.session.SessionInfo

class EnterRoomTask(val roomParam: SessionInfo) : RoomTask(){

    override fun toString(): String {
        return "EnterRoomTask: $roomParam"
    }
}
