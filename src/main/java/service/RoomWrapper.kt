/*
 * Re-exports the wrapper and RTC engine types under the service package.
 */
package service

/** The SDK wrapper interface under this package's name. */
typealias RoomWrapper = wrapper.RoomWrapper
typealias IRtcService = rtc.engine.RtcEngine
