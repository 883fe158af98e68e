/*
 * Describes one download host: URL, host names, extra info, HttpDns flag.
 */
package app.pelrorix

data class ObbHostInfo(
    val url: String,
    val isHttpDns: Boolean,
    val addInfo: String,
    val ipHost: String,
    val urlHost: String
)
