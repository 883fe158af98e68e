/*
 * ARouter provider that opens a URL or selects a page by index.
 */
package com.lordaren.town.service.webview

import com.alibaba.android.arouter.facade.template.IProvider

interface IWebViewService : IProvider {
    fun openUrl(url: String)

    fun selectPage(index: Int)
}
