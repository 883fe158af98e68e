/*
 * Exposes opening a URL as an ARouter service at "/webview/service"; openUrl passes the URL to
 * WebViewHelper.openWebView, and init does nothing.
 */
package app.webview3

import android.content.Context
import app.webview.WebViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.webview.IWebViewService

/**
 * WebViewService 实现
 */
@Route(path = "/webview/service")
class WebViewServiceImpl : IWebViewService {
    
    override fun init(context: Context) {

    }
    
    override fun openUrl(url: String) {
        WebViewHelper.openWebView(url)
    }
}
