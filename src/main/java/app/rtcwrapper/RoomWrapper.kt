package app.rtcwrapper

/** The SDK wrapper interface under this package's name. */
typealias RoomWrapper = wrapper.RoomWrapper
