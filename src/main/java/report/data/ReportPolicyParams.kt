/*
 * Holds the thresholds that trigger sending cached reports from memory or DB, the polling interval
 * and the data expiry age; all times are milliseconds.
 */
package report.data

data class ReportPolicyParams (
    // memory 缓存的数量大于该值 & 超过时间间隔即上报
    val memoryReportMaxCount: Int = 12,

    // DB 缓存的数量大于该值即上报
    val dbReportMaxCount: Int = 12,

    // DB 缓存的数量大于该值 & 超过时间间隔即上报
    val dbReportMinCount: Int = 6,

    // DB上报的最小间隔，单位毫秒
    val dbReportMinInterval: Int = 5 * 60 * 1000,

    // 轮询的时间间隔，单位毫秒
    val loopReportInterval: Int = 5 * 1000,

    // 上报数据的过期时间（从产生数据后开始计时），超过这个时间的数据无论如何都会被丢弃，单位毫秒
    val dataExpiredMaxTime: Int = 7 * 24 * 60 * 60 * 1000
) {
    companion object {
        @JvmStatic
        fun getDefault(): ReportPolicyParams {
            // Differs from the constructor defaults only in memoryReportMaxCount, which becomes 1
            // instead of 12.
            return ReportPolicyParams(
                memoryReportMaxCount = 1
            )
        }
    }
}
