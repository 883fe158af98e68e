// Stand-in for the X5 web view SDK, which can't be had here: only the members the app calls.
package com.tencent.x5.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.tencent.webview.common.pool.WebViewInstanceReport;

import plugin.PluginEngine;
import webcore.ICustomWebView;

/**
 * A page's X5 web view.
 */
public class CustomWebView extends WebView implements ICustomWebView {
    private PluginEngine pluginEngine;
    private WebViewInstanceReport instanceReport;

    public CustomWebView(MutableContextWrapper context) {
        super(context);
    }

    /** A URL the plugin engine takes over is not loaded. */
    @Override
    public void loadUrl(String url) {
        if (pluginEngine != null && (pluginEngine.handleUrl(url) || pluginEngine.interceptUrl(url))) {
            return;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrlDirect(String url) {
        super.loadUrl(url);
    }

    @Override
    public void evaluateJs(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public void detach() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean isDetached() {
        return getParent() == null;
    }

    @Override
    public void setPluginEngine(PluginEngine engine) {
        pluginEngine = engine;
    }

    @Override
    public void cleanupPlugins() {
        if (pluginEngine != null) {
            pluginEngine.clear();
        }
    }

    @Override
    public void setContext(Context context) {
        ((MutableContextWrapper) getContext()).setBaseContext(context);
    }

    @Override
    public void postOnUi(Runnable runnable) {
        post(runnable);
    }

    @Override
    public void addUnblockChannel(int unblockChannel) {
    }

    @Override
    public long getClickStartTime() { return 0; }

    @Override
    public long getPageStartTime() { return 0; }

    @Override
    public long getPageFinishTime() { return 0; }

    @Override
    public boolean isNoCache() { return false; }

    @Override
    public boolean isPreloaded() { return false; }

    @Override
    public boolean isSnapshotEnabled() { return false; }

    @Override
    public boolean isPrerendered() { return false; }

    @Override
    public boolean isTransparent() { return false; }

    @Override
    public WebViewInstanceReport getWebViewInstanceReport() {
        return instanceReport;
    }

    @Override
    public void setWebViewInstanceReport(WebViewInstanceReport report) {
        instanceReport = report;
    }
}
