/*
 * Times an operation and sends one ReportData under the task's key. Call start before commit.
 * setParams may come at any point before commit. commit may be called more than once, and each
 * call measures from the last start.
 */
package reporting;

import com.lordaren.rif.reporter.ReportManager;
import com.lordaren.rif.reporter.data.ReportData;

import java.util.Map;

import app.report.ReportManager2;

/**
 * A timed report under one key: started, then committed with its fields and the time it took
 * (act_times, in milliseconds).
 */
public abstract class ReportTask {
    private final String key;
    private Map<String, String> params;
    private long startTime;

    protected ReportTask(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public ReportTask setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public ReportTask start() {
        startTime = System.currentTimeMillis();
        return this;
    }

    /** Sends the report; with remove, the task is taken off ReportManager2's table. */
    public void commit(boolean remove) {
        ReportData data = new ReportData(key);
        data.addFields(params);
        // A wall-clock difference: started at 1000 and committed at 1250 gives act_times of 250.
        data.setActTimes(System.currentTimeMillis() - startTime);
        ReportManager.INSTANCE.report(data);
        // The report is sent first, so removing the key from ReportManager2 only affects later
        // lookups, not this send.
        if (remove) {
            ReportManager2.INSTANCE.removeTask(key);
        }
    }
}
