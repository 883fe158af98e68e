/*
 * Process-wide mutable settings; the room manager reads errorExitEnabled, and the GL share context
 * is built by the engine provider on first access only.
 */
package com.lordaren.rtc.chain.rtc.config

import android.annotation.SuppressLint
import android.content.Context
import com.lordaren.rtc.chain.rtc.video.context.IGLShareContext
import engine.EngineProvider

@SuppressLint("StaticFieldLeak")
object RTCConfig {

    var appContext: Context? = null
    var enabled = false
    var expireSeconds = 3600
    // 资源目录
    var cacheDir: String? = null
        get() {
            // An assigned path wins; otherwise it falls back to the app's external files
            // directory, or null when appContext is unset or storage is unavailable.
            if (field != null) {
                return field
            }
            return appContext?.getExternalFilesDir(null)?.absolutePath
        }
    // 共享的GLContext
    val glShareContext: IGLShareContext by lazy {
        EngineProvider.getInstance().createEngine()
    }

    var autoRetry = true

    var useLegacy = true

    // 错误直接退房
    var errorExitEnabled = true

    var logEnabled = false

    var staleTimeMs = 600000L
}
