/*
 * Adapts chrome-level callbacks for a BaseKaraWebView: titles are pushed through setTitle2,
 * progress values are forwarded unchanged, and every JS dialog is reported as handled by returning
 * true.
 */
package app.webview.bridge;

import android.text.TextUtils;

import app.context.AppContext;
import app.webview.StringRes2;

import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import webcore.ChromeCallback;
import webcore.ICustomWebView;

public class ChromeClientImpl implements ChromeCallback {
    public final String logTag = "LibWebBridgeImpl";

    public BaseKaraWebView webView;

    public ChromeClientImpl(BaseKaraWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onTitleChanged(ICustomWebView webView, String title) {
        // A null or empty title falls back to the app_name string resource.
        if (TextUtils.isEmpty(title)) {
            this.webView.setTitle2(AppContext.getContext().getString(StringRes2.app_name));
        } else {
            this.webView.setTitle2(title);
        }
    }

    @Override
    public boolean handleJsDialog(ICustomWebView webView, String url, String message, Object result) {
        return true;
    }

    @Override
    public void onProgressChanged(int newProgress) {
        webView.onProgressChanged(newProgress);
    }
}
