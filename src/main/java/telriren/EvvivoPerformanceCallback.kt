/*
 * Single callback receiving a TelriRenPerformanceReportData for each report.
 */
package telriren

import evvivo.report.TelriRenPerformanceReportData

/**
 * Hippy性能监控
 */
interface EvvivoPerformanceCallback {
    fun onReport(reportData: TelriRenPerformanceReportData)
}
