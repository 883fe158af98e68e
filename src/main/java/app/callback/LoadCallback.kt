/*
 * Callback reporting whether a load finished or failed with a message.
 */
package app.callback

interface LoadCallback {
    fun onSuccess()
    fun onError(errorMessage: String)
}
