/*
 * Callback type through which BufferRequest reports each request's outcome.
 */
package evvivo.fetch

abstract class ResultListener {
    abstract fun onResult(resultCode: Int, resultMessage: String?, response: ByteArray?, request: ByteArray?, other: Any?)
}
