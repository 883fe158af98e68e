// Stand-in for the maker's beacon analytics SDK (not available here): an event report is only
// written to the log.
package beacon;

import android.util.Log;

import java.util.Map;

public class ReportManager2 {
    private static final ReportManager2 INSTANCE = new ReportManager2();

    public static ReportManager2 getInstance() {
        return INSTANCE;
    }

    public void report(String eventName, Map<String, String> params) {
        Log.i("beacon", eventName + " " + params);
    }
}
