/*
 * Prepares a WebView: removes three named JavaScript interfaces, applies restrictive settings,
 * then turns JavaScript on. setupWebView runs the steps in that order and skips everything for a
 * null view.
 */
package app.web2;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.component.utils.LogUtil;

/**
 * description: WebView工具类
 */
public class WebViewUtils {

    /**
     * WebView配置
     */
    public static void setupWebView(WebView webView) {

        if (webView == null) {
            return;
        }

        // Interfaces are removed before any settings change, even when getSettings later returns
        // null.
        removeJsInterfaces(webView);

        WebSettings settings = webView.getSettings();
        if (settings != null) {
            // 安全加固配置
            hardenSettings(settings);
            // 启用JavaScript
            enableJavaScript(settings);
        }
    }

    public static void removeJsInterfaces(WebView webView) {
        // Each interface is removed by its exact registered name.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    public static void enableJavaScript(WebSettings settings) {
        // JavaScript is enabled even if hardenSettings stopped partway.
        settings.setJavaScriptEnabled(true);
    }

    public static void hardenSettings(WebSettings settings) {
        // All four calls share one try, so if one throws, the ones after it are skipped and the
        // exception is only logged.
        try {
            settings.setSavePassword(false);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        } catch (Exception e) {
            LogUtil.i("WebViewUtils", "Exception", e);
        }
    }
}
