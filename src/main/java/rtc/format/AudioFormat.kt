/*
 * Re-exports format.AudioFormat under the rtc.format name, so both names are one type.
 */
package rtc.format

typealias AudioFormat = format.AudioFormat
