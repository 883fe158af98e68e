/*
 * Callback reporting a DownloadInfo's outcome, with success and retry flags.
 */
package evvivo.patch

interface DownloadListener {
    fun onDownloadResult(isSuccess: Boolean, needRetry: Boolean, evvivoDownloadInfo: DownloadInfo)
}
