/*
 * Holds one process-wide, reassignable ReportService, initially a ReportServiceImpl.
 */
package app.instance

import report2.ReportService
import report2.ReportServiceImpl

class ServiceHolder {
    companion object {
        @JvmStatic
        var instance: ReportService = ReportServiceImpl()
    }
}
