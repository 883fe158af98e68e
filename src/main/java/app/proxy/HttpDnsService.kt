/*
 * Implemented by the app; convertUrl always returns a non-null string, while getFileSuffix may
 * return null.
 */
package app.proxy

/**
 * Playback url policy handed in by the app: url conversion and the suffix of downloaded song files.
 */
interface HttpDnsService {
    fun isEnabled(): Boolean

    fun convertUrl(url: String?): String

    fun convertPlaybackUrls(playbackUrls: List<String?>?, type: Int, policy: Int): List<String>

    fun getInfo(): String

    fun getFileSuffix(): String?
}
