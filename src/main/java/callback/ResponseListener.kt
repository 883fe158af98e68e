/*
 * The two possible outcomes for a typed response; the message may be null.
 */
package callback

/**
 * The result of a report request: the response struct, or the error code and message.
 */
interface ResponseListener<T> {
    fun onSuccess(rsp: T)

    fun onFailure(code: Int, msg: String?)
}
