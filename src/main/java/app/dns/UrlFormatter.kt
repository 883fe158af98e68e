/*
 * Returns null for null, blank or malformed text.
 */
package app.dns

import java.net.URL

/**
 * Turns a host name or URL text into a URL; a bare host is taken as https.
 */
object UrlFormatter {
    @JvmStatic
    fun formatUrl(url: String?): URL? {
        if (url.isNullOrBlank()) {
            return null
        }
        val text = url.trim()
        return try {
            URL(if (text.contains("://")) text else "https://$text")
        } catch (e: Exception) {
            null
        }
    }
}
