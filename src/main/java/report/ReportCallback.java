package report;

/**
 * What a report made with a callback (IReportService.reportWithCallback) is handed back to.
 */
public interface ReportCallback {
}
