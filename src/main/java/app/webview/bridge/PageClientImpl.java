/*
 * Handles page-load callbacks for a BaseKaraWebView by updating its error flag and load timing,
 * and forwards error and finish events to it. Each page start resets the error flag, records start
 * times, logs the gap since urlLoadTime, and dispatches a clearCloseWebviewComfirm action to the
 * lifecycle helper when one exists.
 */
package app.webview.bridge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import webcore.ICustomWebView;
import webcore.PageCallback;

public class PageClientImpl implements PageCallback {
    public final String logTag = "LibWebBridgeImpl";

    public BaseKaraWebView webView;

    public PageClientImpl(BaseKaraWebView webView) {
        this.webView = webView;
    }

    /**
     * WebView start load a new page
     */
    @Override
    public void onPageStarted(ICustomWebView webView, String url, Bitmap favicon) {
        LogUtil.i(logTag, "onPageStarted, url: " + url);
        this.webView.hasReceivedError = false;
        // Both stamps use elapsedRealtime, so the logged cost is a monotonic difference that
        // wall-clock changes do not affect. For example, urlLoadTime 1000 and a start at 1250 log
        // cost=250.
        this.webView.pageTimer.setWebViewOnPageStartTime(SystemClock.elapsedRealtime());
        this.webView.loadStartTime = SystemClock.elapsedRealtime();
        LogUtil.i(logTag, "#web#loadTime onPageStarted, cost=" + (this.webView.loadStartTime - this.webView.urlLoadTime) + " ,url: " + url);
        tryClearCloseConfirm();
    }

    @Override
    public void onReceivedError(ICustomWebView webView, int errorCode, String description, String failingUrl) {
        LogUtil.i(logTag, "[onReceivedError] errorCode:" + errorCode + ", description: " + description + ", failingUrl: " + failingUrl);
        this.webView.onReceivedError(errorCode, description, failingUrl);
    }

    public final void tryClearCloseConfirm() {
        LogUtil.i(logTag, "#web tryClearCloseComfirm");
        if (this.webView.lifecycleHelper != null) {
            Bundle bundle = new Bundle();
            bundle.putString("action", "clearCloseWebviewComfirm");
            this.webView.lifecycleHelper.dispatchAction(bundle);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(ICustomWebView webView, String url) {
        // Every navigation clears the error flag, and returning false lets the web view load the
        // URL itself.
        this.webView.hasReceivedError = false;
        return false;
    }

    @Override
    public void onPageFinished(ICustomWebView webView, String url) {
        this.webView.onPageFinished(webView, url);
    }
}
