// Stand-in for the X5 web view SDK, which can't be had here: only the members the app calls.
package app.webview4;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import obratra.ObraTraManager;
import plugin.PluginEngine;

/**
 * The X5 page client's base: bridge URLs go to the plugin engine.
 */
public class BaseWebViewClient extends WebViewClient {
    public final PluginEngine engine;

    public BaseWebViewClient(PluginEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return engine != null && engine.handleUrl(url);
    }

    /** A page's resources may come from an offline bundle. */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return ObraTraManager.getInstance().shouldInterceptTbsRequest(view, url);
    }
}
