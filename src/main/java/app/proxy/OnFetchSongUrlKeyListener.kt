/*
 * Success hands over urls keyed by integer, plus a cache key and a cached flag; failure hands over
 * a code and an optional message.
 */
package app.proxy

/**
 * Hears the url key request that DownloadProxy.fetchSongUrlKey sends.
 */
interface OnFetchSongUrlKeyListener {
    fun onFetchSongUrlKeySuccess(userSongId: String, arrSongUrl: Map<Int, String>, cacheKey: String, isCached: Boolean)

    fun onFetchSongKeyFail(code: Int, message: String?, userSongId: String)

    fun onFetchSongKeyProgress(current: Int, total: Int)
}
