/*
 * Carries only its key and adds no behaviour to ReportTask.
 */
package app.report;

import reporting.ReportTask;

/**
 * The task for a key that no registered task holds.
 */
public class PlaceholderReportTask extends ReportTask {
    public PlaceholderReportTask(String key) {
        super(key);
    }
}
