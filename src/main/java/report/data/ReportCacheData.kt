/*
 * One cached report entry: its id, timestamp ts and content string.
 */
package report.data

data class ReportCacheData(
    val id: String,
    val ts: Long,
    val content: String
)
