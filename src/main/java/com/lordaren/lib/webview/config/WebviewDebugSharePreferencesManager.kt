/*
 * Keeps a debug URL for the webview module in a private preferences file. The file is opened
 * lazily from the application obtained through HippyEnvironment.
 */
package com.lordaren.lib.webview.config

import android.content.Context
import android.content.SharedPreferences
import shared.lib.hippy.env.app.HippyEnvironment

object WebviewDebugSharePreferencesManager  {
    val webviewDebugConfigSP: SharedPreferences by lazy {
        HippyEnvironment.getApplication().getSharedPreferences("WEBVIEW_DEBUG_CONFIG_SP", Context.MODE_PRIVATE)
    }

    // Read once from preferences; the setter updates the cached value and persists it
    var url: String = webviewDebugConfigSP.getString("webview_module_info", "http://www.baidu.com")!!
        set(value) {
            field = value;
            // apply() writes in the background, so the field set just above serves reads at once.
            webviewDebugConfigSP.edit().putString("webview_module_info", value).apply()
        }
}
