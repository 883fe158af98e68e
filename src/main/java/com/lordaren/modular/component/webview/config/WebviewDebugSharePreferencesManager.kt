/*
 * Holds a webview debug setting in a private SharedPreferences file, caching it in memory and
 * saving each assignment with an asynchronous apply.
 */
package com.lordaren.modular.component.webview.config

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

object  WebviewDebugSharePreferencesManager {
    val webviewDebugConfigSP:SharedPreferences by lazy {
        AppContextHolder.getSharedPreferences("WEBVIEW_DEBUG_CONFIG_SP",Context.MODE_PRIVATE)
    }

    /**
     * This runs when the object first loads, which also creates the lazy preferences; the !!
     * relies on the non-null default.
     */
    var moduleInfoUrl = webviewDebugConfigSP.getString("webview_module_info", "http://www.baidu.com")!!
        set(value) {
            field = value
            webviewDebugConfigSP.edit().putString("webview_module_info",value).apply()
        }
}
