/*
 * A single static hook; start only calls enable on ReportManager's singleton.
 */
package app.report;

import com.lordaren.rif.reporter.ReportManager;

/**
 * Starts the data reporter for the page reports.
 */
public class ReportInitializer {
    public static void start() {
        ReportManager.INSTANCE.enable();
    }
}
