package app.report;

/**
 * The report data a request carries as its source (RequestConfig.sourceInfo).
 */
public class DataReportManager {
}
