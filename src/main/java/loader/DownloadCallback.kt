/*
 * Reports how a download ended: success, or failure with a code and message, either of which may
 * be null.
 */
package loader

/**
 * 下载结果回调
 */
interface DownloadCallback {
    fun onDownloadSuccess()

    fun onDownloadFailed(code: Int?, message: String?)
}
