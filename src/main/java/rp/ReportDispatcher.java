/*
 * Passes a field map straight to the reporter singleton as one record.
 */
package rp;

import com.lordaren.rif.reporter.ReportManager;
import com.lordaren.rif.reporter.data.ReportData;

import java.util.Map;

import report.ReportCallback;

/**
 * Reports the given fields as one record of the data reporter.
 */
public class ReportDispatcher {
    public static void dispatch(long timeoutMs, Map<String, String> params, ReportCallback callback) {
        // The map is wrapped in ReportData as given, with no fields added or checked.
        ReportManager.INSTANCE.report(new ReportData(params));
    }
}
