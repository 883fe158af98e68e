/*
 * A RoomTask whose SessionInfo is optional and stays null until assigned.
 */
package room.task

import app.session.SessionInfo

class ExitRoomTask : RoomTask() {
    var roomParam: SessionInfo? = null
    override fun toString(): String {
        return "ExitRoomTask"
    }
}
