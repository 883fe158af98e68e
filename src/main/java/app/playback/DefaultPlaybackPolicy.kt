package app.playback

import app.proxy.HttpDnsService

/**
 * Disabled policy: conversions return empty values instead of the input, so callers should check
 * isEnabled first.
 */
class DefaultPlaybackPolicy : HttpDnsService {
    override fun isEnabled(): Boolean = false
    override fun convertUrl(url: String?): String = ""
    override fun convertPlaybackUrls(playbackUrls: List<String?>?, type: Int, policy: Int): List<String> =
        ArrayList()
    override fun getInfo(): String = ""

    // Song files are stored under their plain hash name.
    override fun getFileSuffix(): String? = ""
}
