/*
 * Holds two start-up choices for the web view. Debug mode is read from the app config on every
 * call, and initWebView stores the page setup and may start the alternate core.
 */
package webview

import app.runtime.AppConfig
import app.webview.WebViewConfig
import app.webview.WebViewHelper
import app.webview.WebViewInitializer

/**
 * The web view core's state: debug mode (remote debugging of pages) follows the app's debug build.
 */
object WebViewCore {

    fun isDebugMode(): Boolean = AppConfig.isDebug()

    /**
     * Takes the "webview" start task's config: the page setup it names then runs on each page once
     * the page's bridge is up. With no config (no supplier in the build) pages get no setup. With X5
     * on, the X5 environment and core are set up and the offline bundles get the app's delegate, once
     * in the process.
     */
    fun initWebView(config: WebViewConfig?) {
        // A null config stores null, which replaces any setup stored before.
        WebViewInitializer.getInstance().webViewInitializer = config?.webViewInitializer
        // Comparing with true means a null config counts as off.
        if (config?.x5Enabled == true) {
            WebViewHelper.initX5ForMainProcess()
        }
    }
}
