/*
 * A four-method sink contract: each call takes a tag and a message, and one also takes a
 * Throwable.
 */
package quavivio.gl

/**
 * The log sink that [Logger] hands each line to, set as its delegate.
 */
interface FileUtil {
    fun e(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun errorWithThrowable(tag: String, msg: String, t: Throwable)
}
