package room.task

/** A room operation queued by the room manager: enter or exit. */
abstract class RoomTask
