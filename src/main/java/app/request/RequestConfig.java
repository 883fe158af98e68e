/*
 * Carries per-request options: a secure flag, a force-refresh flag, extra headers and a
 * DataReportManager as source info. The constructor copies the given headers into its own map and
 * accepts null as no headers; getHeaders returns that internal map itself.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

import app.report.DataReportManager;

public class RequestConfig {
    public boolean secure;
    public boolean forceRefresh;
    public Map<String, String> headers = new HashMap<>();
    public DataReportManager sourceInfo;

    public RequestConfig(boolean secure, boolean forceRefresh, Map<String, String> headers,
            DataReportManager sourceInfo) {
        this.secure = secure;
        this.forceRefresh = forceRefresh;
        if (headers != null) {
            this.headers.putAll(headers);
        }
        this.sourceInfo = sourceInfo;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public DataReportManager getSourceInfo() {
        return sourceInfo;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }
}
