/*
 * Receives report data of the same type as the performance callback.
 */
package telriren

import evvivo.report.TelriRenPerformanceReportData

interface EvvivoReportListener {
    fun onReport(reportData: TelriRenPerformanceReportData)
}
