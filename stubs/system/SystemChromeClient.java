// Stand-in for the maker's web view SDK (its system web view side), which can't be had here: only the
// members the app calls.
package system;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import plugin.PluginEngine;
import webcore.BusinessCallback;
import webcore.ChromeCallback;
import webcore.ICustomWebView;

/**
 * The system web view's title, progress, dialogs and file choosers, handed to the page's callbacks.
 */
public class SystemChromeClient extends WebChromeClient {
    private final PluginEngine engine;
    private final WeakReference<ChromeCallback> chromeCallback;
    private final ICustomWebView webView;
    private final WeakReference<BusinessCallback> businessCallback;

    public SystemChromeClient(PluginEngine engine, WeakReference<ChromeCallback> chromeCallback, ICustomWebView webView,
                              WeakReference<BusinessCallback> businessCallback) {
        this.engine = engine;
        this.chromeCallback = chromeCallback;
        this.webView = webView;
        this.businessCallback = businessCallback;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        ChromeCallback callback = chromeCallback.get();
        if (callback != null) {
            callback.onTitleChanged(webView, title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ChromeCallback callback = chromeCallback.get();
        if (callback != null) {
            callback.onProgressChanged(newProgress);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        ChromeCallback callback = chromeCallback.get();
        return callback != null && callback.handleJsDialog(webView, url, message, result);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        BusinessCallback callback = businessCallback.get();
        if (callback == null) {
            return false;
        }
        callback.onWebViewEvent(null, filePathCallback);
        return true;
    }
}
