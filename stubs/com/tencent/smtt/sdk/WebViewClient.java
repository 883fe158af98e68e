// Stand-in for the X5 (smtt) web view SDK, which can't be had here: an X5 web view is a frame around
// Android's own web view, with only the members the app calls.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {
    public static class RenderProcessGoneDetail {
        private final boolean crashed;

        public RenderProcessGoneDetail(boolean crashed) {
            this.crashed = crashed;
        }

        public boolean didCrash() {
            return crashed;
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) { }
    public void onPageFinished(WebView view, String url) { }
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }
    /**
     * Never called in this stub, because the wrapping web view does not forward HTTP error
     * responses, while the X5 SDK calls it for them.
     */
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) { }
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) { return false; }
    public boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) { return null; }
}
