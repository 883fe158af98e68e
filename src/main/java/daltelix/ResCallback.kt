/*
 * Reports a fetch outcome: an error code, or the path of the ready resource.
 */
package daltelix

interface ResCallback {
    fun onError(errorCode: Int)
    fun onSuccess(resPath: String)
}
