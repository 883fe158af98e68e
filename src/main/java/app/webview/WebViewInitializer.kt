/*
 * A singleton hook: onBridgeInit forwards the web view and its container to whatever BiConsumer is
 * set in webViewInitializer, and does nothing while that field is null. Setting the field again
 * replaces the previous setup.
 */
package app.webview

import android.view.ViewGroup
import com.lordaren.modular.component.webview.ui.BaseKaraWebView
import java.util.function.BiConsumer

/**
 * Runs the app's page setup once a page's bridge is up: the setup the web view config names (its
 * webViewInitializer) adds the page's own proxies. None is set until the app hands one over.
 */
class WebViewInitializer {

    var webViewInitializer: BiConsumer<BaseKaraWebView, ViewGroup>? = null

    fun onBridgeInit(webView: BaseKaraWebView, container: ViewGroup) {
        webViewInitializer?.accept(webView, container)
    }

    companion object {
        private val instance = WebViewInitializer()

        fun getInstance(): WebViewInitializer = instance
    }
}
