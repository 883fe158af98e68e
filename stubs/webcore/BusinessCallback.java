// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

/**
 * The app's side of a page: downloads, scheme and http URLs, file choosers, titles.
 */
public interface BusinessCallback {
    void saveAiseeId(String raw);

    void startDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    void onWebandPageOpen(String url);

    boolean isLoadingBlocked();

    void reportUrl(String protocol, String url);

    boolean shouldInterceptUrl(String url);

    void onNativeEvent(Object uploadMessage, Object uploadMessageAboveL);

    void onJsCallback(Object uploadMessage, Object uploadMessageAboveL, String acceptType);

    void onLoadUrl(String url);

    void onWebViewEvent(Object uploadMessage, Object uploadMessageAboveL);

    void onTitleUpdate(String url);

    boolean isWebbandUrl(String url);

    void setUrl(String url);
}
