/*
 * Gives wrapperlog.LogDirs a second name in this package; both names refer to the same type.
 */
package storage

typealias LogDirs = wrapperlog.LogDirs
