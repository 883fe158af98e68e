// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

import android.content.Context;

import com.tencent.webview.common.pool.WebViewInstanceReport;

import plugin.PluginEngine;

/**
 * A web view of the SDK (the system one or the X5 one) as the app drives it.
 */
public interface ICustomWebView {
    void loadUrl(String url);

    void loadUrlDirect(String url);

    String getUrl();

    Context getContext();

    void evaluateJs(String script);

    void removeJavascriptInterface(String name);

    void stopLoading();

    boolean canGoBack();

    void goBackOrForward(int steps);

    void onResume();

    void onPause();

    void detach();

    boolean isDetached();

    void destroy();

    void setPluginEngine(PluginEngine engine);

    void cleanupPlugins();

    void setContext(Context context);

    void postOnUi(Runnable runnable);

    void addUnblockChannel(int unblockChannel);

    long getClickStartTime();

    long getPageStartTime();

    long getPageFinishTime();

    boolean isNoCache();

    boolean isPreloaded();

    boolean isSnapshotEnabled();

    boolean isPrerendered();

    boolean isTransparent();

    WebViewInstanceReport getWebViewInstanceReport();

    void setWebViewInstanceReport(WebViewInstanceReport report);
}
