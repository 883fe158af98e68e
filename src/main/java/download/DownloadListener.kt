/*
 * Every callback is keyed by the song's mid: progress arrives as a float percent, then either
 * success or a failure with a code and an optional message.
 */
package download

/**
 * Hears one song's download (its accompaniment, lyric and note files) by the song downloader.
 */
interface DownloadListener {
    fun onProgress(songMid: String, percent: Float)

    fun onSuccess(songMid: String)

    fun onFail(songMid: String, errorCode: Int, errorStr: String?)
}
