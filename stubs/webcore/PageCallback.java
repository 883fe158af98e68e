// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

import android.graphics.Bitmap;

public interface PageCallback {
    void onPageStarted(ICustomWebView webView, String url, Bitmap favicon);

    void onPageFinished(ICustomWebView webView, String url);

    void onReceivedError(ICustomWebView webView, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(ICustomWebView webView, String url);
}
