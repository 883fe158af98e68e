/*
 * Lets media code refer to format.AudioFormat by this name; it is the same type.
 */
package media

typealias AudioFormat = format.AudioFormat
