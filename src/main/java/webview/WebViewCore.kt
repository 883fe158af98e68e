package webview

import app.runtime.AppConfig
import app.webview.WebViewConfig
import app.webview.WebViewInitializer

/**
 * The web view core's state: debug mode (remote debugging of pages) follows the app's debug build.
 */
object WebViewCore {

    fun isDebugMode(): Boolean = AppConfig.isDebug()

    /**
     * Takes the "webview" start task's config: the page setup it names then runs on each page once
     * the page's bridge is up. With no config (no supplier in the build) pages get no setup.
     */
    fun initWebView(config: WebViewConfig?) {
        WebViewInitializer.getInstance().webViewInitializer = config?.webViewInitializer
    }
}
