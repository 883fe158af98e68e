/*
 * Callbacks for one download: progress reports with the total length and the fraction done, then
 * success or failure, each with the url and the DownloadResult.
 */
package app.song

import com.lordaren.modular.component.ixvito.downloader.DownloadResult

/**
 * Hears one file download through the download proxy.
 */
interface DownloadListener {
    fun onDownloadProgress(url: String?, contentLength: Long, progress: Float)

    fun onDownloadSucceed(url: String?, downloadResult: DownloadResult?)

    fun onDownloadFailed(url: String?, downloadResult: DownloadResult?)
}
