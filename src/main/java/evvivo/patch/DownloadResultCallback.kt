/*
 * Single-method callback that reports only whether something succeeded.
 */
package evvivo.patch

interface DownloadResultCallback {
    fun onResult(isSuccess: Boolean)
}
