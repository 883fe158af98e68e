/*
 * Holds one process-wide ReportClient that keeps the Android context and an enabled flag, and
 * builds a ReportParams map of device fields on the first request for it. That map starts from the
 * string ReportManager2 stored earlier, is filled, and is written back only when a field actually
 * changed. Later requests refresh only the network name and the android id.
 */
package analytics2;

import android.content.Context;

import java.util.HashSet;

import statistics.ContextUtil;
import storage.ReportManager2;

public class ReportClient {
    public final HashSet<String> blackKeys = new HashSet<>();
    public boolean enabled;
    public ReportParams mParams = null;

    /**
     * The holder class is loaded, and INSTANCE created, no earlier than the first getInstance
     * call.
     */
    public static class SingletonHolder {
        public static final ReportClient INSTANCE = new ReportClient();

        public static ReportClient get() {
            return INSTANCE;
        }
    }

    public static ReportClient getInstance() {
        return SingletonHolder.get();
    }

    /**
     * consumeChanged clears the flag, so a second call with no change in between does not save
     * again.
     */
    public static void flushIfChanged(ReportParams reportParams) {
        if (reportParams.consumeChanged()) {
            ReportManager2.getInstance().saveParams(reportParams.toString());
        }
    }

    public String getStoredParams() {
        return ReportManager2.getInstance().getStoredParams();
    }

    public String getVersion() {
        return "0.0.1";
    }

    public void setup(Context context, boolean enabled) {
        ContextUtil.setContext(context);
        this.enabled = enabled;
    }

    /**
     * The first call reads the context that setup stored in ContextUtil. The later branch never
     * saves, and the network name is recorded without raising the changed flag.
     */
    public ReportParams getParams() {
        ReportParams reportParams = this.mParams;
        if (reportParams == null) {
            ReportParams created = new ReportParams(ReportManager2.getInstance().loadParams());
            this.mParams = created;
            created.setBlackKeys(this.blackKeys);
            this.mParams.collectAll();
            flushIfChanged(this.mParams);
        } else {
            reportParams.setBlackKeys(this.blackKeys);
            this.mParams.addNetworkName();
            this.mParams.addAndroidId();
        }
        return this.mParams;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ReportClient() {
    }

    public void init(Context context) {
        setup(context, true);
    }

    public void setUserId(String userId) {
        ReportManager2.getInstance().setUserId(userId);
    }
}
