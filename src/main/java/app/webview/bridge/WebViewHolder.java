/*
 * Mutable holder for a single BaseKaraWebView reference that is set at construction.
 */
package app.webview.bridge;

import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

public class WebViewHolder {

    public BaseKaraWebView webView;

    public WebViewHolder(BaseKaraWebView webView) {
        this.webView = webView;
    }
}
