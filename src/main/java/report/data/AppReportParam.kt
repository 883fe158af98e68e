/*
 * Carries app version, qua, platform and channel; each instance gets a fresh random UUID traceID.
 */
package report.data

import java.util.UUID

data class AppReportParam(
    val appVersion: String,
    val qua: String,
    val platform: Long,
    val channelId: String,
    var traceID: String = UUID.randomUUID().toString()
)
