package roomevent

/**
 * Posted when a room's RTC manager starts to join a room.
 */
class StartEvent
