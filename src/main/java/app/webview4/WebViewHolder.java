/*
 * Creates one CustomWebView for the given activity through AppInitializer when constructed, and
 * returns that same instance on every getWebView call.
 */
package app.webview4;

import android.app.Activity;

import com.tencent.x5.webview.CustomWebView;

import webfactory.AppInitializer;

import webcore.ICustomWebView;
import webcore.IWebViewProxy;

public class WebViewHolder implements IWebViewProxy {
    public CustomWebView webView;

    public WebViewHolder(Activity activity) {
        webView = AppInitializer.INSTANCE.createWebView(activity);
    }

    @Override
    public ICustomWebView getWebView() {
        return webView;
    }
}
