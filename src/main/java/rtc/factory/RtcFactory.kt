/*
 * Re-exports the factory package's two RTC factory types under rtc.factory names.
 */
package rtc.factory

typealias RtcFactory = factory.RtcFactory
typealias RtcSubFactory = factory.RtcSubFactory
