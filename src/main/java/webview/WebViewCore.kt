package webview

import app.runtime.AppConfig

/**
 * The web view core's state: debug mode (remote debugging of pages) follows the app's debug build.
 */
object WebViewCore {

    fun isDebugMode(): Boolean = AppConfig.isDebug()
}
