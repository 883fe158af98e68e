// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

public interface ChromeCallback {
    void onTitleChanged(ICustomWebView webView, String title);

    boolean handleJsDialog(ICustomWebView webView, String url, String message, Object result);

    void onProgressChanged(int newProgress);
}
