/*
 * Defines a router-resolved service that opens a URL. getInstance casts the /webview/service route
 * result and throws if it is null or of another type.
 */
package com.lordaren.modular.component.service.webview

import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

interface IWebViewService : IProvider {

    companion object {

        fun getInstance(): IWebViewService {
            return Router.getInstance().build("/webview/service").navigation() as IWebViewService
        }

    }

    fun openUrl(url: String)

}
