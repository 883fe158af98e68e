/*
 * Groups device identifiers; imei and udid are required, while oaid, vaid and aaid may be null.
 */
package report.data

data class DeviceReportParam(
    val imei: String,
    val udid: String,
    val oaid: String?,
    val vaid: String?,
    val aaid: String?
)
