/*
 * Forwards each log call to an optional delegate and drops it while the delegate is null; debug
 * messages are also dropped unless debugEnabled is true.
 */
package quavivio.gl

object Logger {
    var debugEnabled = false
    var delegate: FileUtil? = null

    fun error(tag: String, msg: String) {
        delegate?.e(tag, msg)
    }

    fun info(tag: String, msg: String) {
        delegate?.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (debugEnabled) delegate?.d(tag, msg)
    }

    fun errorWithThrowable(tag: String, msg: String, t: Throwable) {
        delegate?.errorWithThrowable(tag, msg, t)
    }
}
