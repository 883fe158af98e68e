// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

import com.tencent.webview.common.report.WebViewReport;

public interface WebViewReportListener {
    void report(WebViewReport report);

    void reportError(int code, String description);

    void reportPageFinished(String url, int code, String description, long loadStartTime);
}
