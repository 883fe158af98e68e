// Stand-in for the maker's web view SDK (its system web view side), which can't be had here: only the
// members the app calls.
package system;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import obratra.ObraTraManager;
import plugin.PluginEngine;
import webcore.BusinessCallback;
import webcore.ICustomWebView;
import webcore.PageCallback;

/**
 * The system web view's page events, handed to the page's callback; bridge URLs go to the plugin engine and
 * resource requests to the offline bundles.
 */
public class SystemWebViewClient extends WebViewClient {
    private final PluginEngine engine;
    private final WeakReference<PageCallback> pageCallback;
    private final ICustomWebView webView;
    private final long uid;
    private final WeakReference<BusinessCallback> businessCallback;

    public SystemWebViewClient(PluginEngine engine, WeakReference<PageCallback> pageCallback, ICustomWebView webView, long uid,
                               WeakReference<BusinessCallback> businessCallback) {
        this.engine = engine;
        this.pageCallback = pageCallback;
        this.webView = webView;
        this.uid = uid;
        this.businessCallback = businessCallback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        PageCallback callback = pageCallback.get();
        if (callback != null) {
            callback.onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        PageCallback callback = pageCallback.get();
        if (callback != null) {
            callback.onPageFinished(webView, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        PageCallback callback = pageCallback.get();
        if (callback != null) {
            callback.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (engine != null && engine.handleUrl(url)) {
            return true;
        }
        PageCallback callback = pageCallback.get();
        return callback != null && callback.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return ObraTraManager.getInstance().shouldInterceptRequest(view, url);
    }
}
