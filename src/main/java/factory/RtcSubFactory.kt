/*
 * A null result means no folder is given for that log kind.
 */
package factory

/** Tells the SDK wrappers where to keep their logs, by log kind (1 the SDK's own log). */
interface RtcSubFactory {
    fun getDir(type: Int): String?
}
