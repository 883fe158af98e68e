/*
 * Supplies pooled SystemCustomWebView instances, reading the enabled flag and the pool size from
 * AppContextHolder each time they are accessed. Each new view gets a client that calls reset(0) on
 * this factory when its render process goes away.
 */
package webview

import android.content.MutableContextWrapper
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import appcontext.AppContextHolder
import com.tencent.system.webview.SystemCustomWebView
import viewpool.ViewFactory

/**
 * 预创建[SystemCustomWebView]
 */
internal object SystemWebViewFactory : ViewFactory<SystemCustomWebView>() {
    override val name: String = "WebView"

    override val isEnabled: Boolean
        get() = AppContextHolder.webViewEnabled

    override val poolSize: Int
        get() = AppContextHolder.webViewPoolSize

    override fun createView(context: MutableContextWrapper): SystemCustomWebView {
        return SystemCustomWebView(context).apply {
            webViewClient = object : WebViewClient() {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    // Both outcomes call reset and return true; returning true tells the system
                    // the app has handled the lost renderer, which would otherwise end the app
                    // process.
                    if (detail?.didCrash() ?: true) {
                        SystemWebViewFactory.reset(0)
                        return true
                    }
                    SystemWebViewFactory.reset(0)
                    return true
                }
            }
        }
    }
}
