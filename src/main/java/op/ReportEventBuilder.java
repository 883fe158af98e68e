/*
 * A small builder: create takes the key, params sets the fields, and report builds a ReportData
 * and hands it to ReportManager.
 */
package op;

import com.lordaren.rif.reporter.ReportManager;
import com.lordaren.rif.reporter.data.ReportData;

import java.util.Map;

/**
 * One event report: its key and attached fields, handed to the data reporter.
 */
public class ReportEventBuilder {
    private final String key;
    private Map<String, String> params;

    private ReportEventBuilder(String key) {
        this.key = key;
    }

    public static ReportEventBuilder create(String key) {
        return new ReportEventBuilder(key);
    }

    public ReportEventBuilder params(Map<String, String> params) {
        // Replaces any earlier map instead of merging with it; the map is kept by reference until
        // report.
        this.params = params;
        return this;
    }

    /**
     * Each call builds a fresh ReportData, so calling it twice sends two reports.
     */
    public void report() {
        ReportData data = new ReportData(key);
        data.addFields(params);
        ReportManager.INSTANCE.report(data);
    }
}
