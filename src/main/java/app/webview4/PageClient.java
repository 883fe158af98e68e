/*
 * Page client for the custom web view. It logs navigation and error events and reports page
 * finishes, errors and renderer loss to the report listener held by AppContextHolder, skipping
 * each report when none is set. Page start, finish and error events are forwarded to PageCallback.
 * shouldOverrideUrlLoading routes navigation by URL scheme to BusinessCallback, which is held
 * weakly like the page listener. After a renderer loss the webView field is set to null. From then
 * on, listeners receive null and the http(s) tap check returns false.
 */
package app.webview4;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.webview.common.report.WebViewReport;

import java.lang.ref.WeakReference;

import webcore.AppContextHolder;
import webcore.BusinessCallback;
import webcore.ICustomWebView;
import webcore.PageCallback;
import webcore.WebViewReportListener;

import plugin.PluginEngine;

import webview.prefs.Logger;

public class PageClient extends BaseWebViewClient {
    public WeakReference<PageCallback> pageListenerRef;
    public WeakReference<BusinessCallback> jsBridgeRef;
    public ICustomWebView webView;
    /**
     * Set once in the constructor and never reset, so every onPageFinished report measures from
     * the same start time.
     */
    public long loadStartTime = 0L;

    public PageClient(PluginEngine engine, WeakReference<PageCallback> pageListenerRef, ICustomWebView webView, long loadStartTime, WeakReference<BusinessCallback> jsBridgeRef) {
        super(engine);
        this.pageListenerRef = pageListenerRef;
        this.webView = webView;
        this.loadStartTime = loadStartTime;
        this.jsBridgeRef = jsBridgeRef;
    }

    public final void reportRenderGone() {
        WebViewReportListener reportListener = AppContextHolder.getReportListener();
        if (reportListener != null) {
            // Falls back to an empty URL when the web view has already been released.
            String lastLoadUrl = "";
            if (this.webView != null) {
                lastLoadUrl = this.webView.getUrl();
            }
            // The numeric codes are passed through as given; this method adds only the last URL.
            reportListener.report(new WebViewReport(101, lastLoadUrl, 1));
        }
    }

    @Override
    public void onPageFinished(WebView webview, String s) {
        Logger.i("WebViewClientForX5", "onPageFinished, url: " + s);
        // super runs before reporting, so the report and listener see the page after default
        // handling.
        super.onPageFinished(webview, s);

        WebViewReportListener reportListener = AppContextHolder.getReportListener();
        if (reportListener != null) {
            // Reported with the URL and the construction-time start, not a per-page start.
            reportListener.reportPageFinished(s, 0, "", this.loadStartTime);
        }
        PageCallback listener = pageListenerRef.get();
        if (listener != null) {
            listener.onPageFinished(this.webView, s);
        }
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
        Logger.i("WebViewClientForX5", "onPageStarted, url: " + s);
        super.onPageStarted(webview, s, bitmap);
        PageCallback listener = pageListenerRef.get();
        if (listener != null) {
            listener.onPageStarted(this.webView, s, bitmap);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Logger.i("WebViewClientForX5", "onReceivedError,  failingUrl: " + failingUrl + ", description: " + description + ", errorCode: " + errorCode);
        WebViewReportListener reportListener = AppContextHolder.getReportListener();
        if (reportListener != null) {
            // Reported before super and before the listener, so the error is recorded even if a
            // later step throws.
            reportListener.reportError(errorCode, description);
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
        PageCallback listener = pageListenerRef.get();
        if (listener != null) {
            listener.onReceivedError(this.webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Logger.i("WebViewClientForX5", "onReceivedHttpError");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Only the URL logging is guarded; an exception here is logged and the status report below
        // still runs.
        try {
            if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
                Logger.i("WebViewClientForX5", "onReceivedHttpError, webResourceRequest.getUrl(): " + webResourceRequest.getUrl().toString());
            } else if (webView != null) {
                Logger.i("WebViewClientForX5", "onReceivedHttpError, webView.getUrl(): " + webView.getUrl());
            }
        } catch (Exception e) {
            Logger.e("WebViewClientForX5", "onReceivedHttpError", e);
        }
        // A 404 response, for example, is reported as its status code and reason phrase; a null
        // response reports nothing.
        if (webResourceResponse != null) {
            WebViewReportListener reportListener = AppContextHolder.getReportListener();
            if (reportListener != null) {
                reportListener.reportError(webResourceResponse.getStatusCode(), webResourceResponse.getReasonPhrase());
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, WebViewClient.RenderProcessGoneDetail detail) {
        // Reported for both a crash and a system kill, before either branch releases the view.
        reportRenderGone();
        if (!detail.didCrash()) {
            // Renderer was killed by the system to reclaim memory.
            Logger.e("MY_APP_TAG", "System killed the WebView rendering " +
                    "process to reclaim memory. Recreating...");

            if (webView != null) {
                ((ViewGroup) webView).removeAllViews();
                webView.destroy();
                // Clearing the field makes later callbacks see null, which the null checks in
                // reportRenderGone and shouldOverrideUrlLoading depend on.
                webView = null;
            }
            return true; // The app continues executing.
        }

        // Renderer crashed because of an internal error, such as a memory
        // access violation.
        Logger.e("MY_APP_TAG", "The WebView rendering process crashed!");
        // Same teardown as the branch above; only the log message differs.
        if (webView != null) {
            ((ViewGroup) webView).removeAllViews();
            webView.destroy();
            webView = null;
        }
        return true;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        Logger.i("WebViewClientForX5", "shouldOverrideUrlLoading url: " + s);

        // "jsbridge..." URLs go straight to default handling, before the bridge lookup and any
        // scheme reporting.
        if (!TextUtils.isEmpty(s) && s.startsWith("jsbridge")) {
            return super.shouldOverrideUrlLoading(webView, s);
        }
        BusinessCallback jsBridge = jsBridgeRef.get();
        if (jsBridge == null) {
            // Without a live bridge, every non-jsbridge URL gets default handling.
            return super.shouldOverrideUrlLoading(webView, s);
        }
        if (!TextUtils.isEmpty(s) && !s.startsWith("http://") && !s.startsWith("https://")) {
            String protocol = "";
            int index = s.indexOf("://");
            if (index > 0) {
                if (index + 3 <= s.length()) {
                    protocol = s.substring(0, index + 3);
                }
            }
            jsBridge.reportUrl(protocol, s);
        }
        // These three schemes are offered to the page listener first. Only a true result stops
        // here; otherwise they fall through to the final else branch.
        if (s != null && (s.startsWith("mqqapi://") || s.startsWith("weixin://") || s.startsWith("sms://"))) {
            PageCallback listener = pageListenerRef.get();
            if (listener != null) {
                boolean res = listener.shouldOverrideUrlLoading(this.webView, s);
                Logger.i("WebViewClientForX5", "shouldOverrideUrlLoading: isLoad" + res);
                if (res) {
                    return true;
                }
            }
        }
        boolean superCalled = false;
        // For http(s), the bridge interception wins. Otherwise a hit-test type other than 0 hands
        // the URL to the bridge and consumes it, and type 0 lets the web view load it.
        if (s.startsWith("http://") || s.startsWith("https://")) {
            if (!jsBridge.shouldInterceptUrl(s)) {
                // After renderer loss the field is null, so the web view is left to load the URL.
                if (this.webView == null) return false;
                com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = ((WebView) this.webView).getHitTestResult();
                if (hitTestResult != null && hitTestResult.getType() != 0) {
                    jsBridge.setUrl(s);
                    return true;
                }
                return false;
            }
            return true;
        } else if (s.startsWith("qmkege://") || s.startsWith("tmetown://")) {
            int index = s.indexOf("?");
            String query = s.substring(index + 1);
            if (query.length() != 0) {
                jsBridge.onTitleUpdate(query);
                return true;
            }
            superCalled = super.shouldOverrideUrlLoading(webView, s);
        } else if (s.startsWith("kgminiprogram://") || s.startsWith("qqminiprogram://") || s.startsWith("tmedc://")) {
            jsBridge.onLoadUrl(s);
            return true;
        } else if (s.startsWith("download://")) {
            s = s.replace("download://", "http://");
            jsBridge.onWebandPageOpen(s);
            return true;
        } else if (s.startsWith("aisee://feedback/info")) {
            jsBridge.saveAiseeId(s);
            return true;
        } else {
            // For any other scheme, the bridge's isWebbandUrl decides whether it opens the URL
            // itself or default handling runs.
            if (jsBridge.isWebbandUrl(s)) {
                jsBridge.onWebandPageOpen(s);
                return true;
            }
            superCalled = super.shouldOverrideUrlLoading(webView, s);
        }
        // Only the two branches that fall through to super reach here; every other branch has
        // already returned.
        return superCalled;
    }
}
