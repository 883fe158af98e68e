/*
 * Holds the Evvivo debug settings for the whole process and keeps them in a private
 * SharedPreferences file named DEBUG_CONFIG_SP. Each property reads its stored value once, when
 * the object is first used; that read goes through EvvivoGlobal.context. Each setter updates the
 * in-memory field and then writes to the file asynchronously with apply(), so reads inside the
 * process get the cached field.
 */
package com.lordaren.modular.component.evvivo.ui

import android.content.Context
import android.content.SharedPreferences
import app.startup2.EvvivoGlobal

object EvvivoDebugSharePreferencesManager {
    val evvivoDebugConfigSP: SharedPreferences by lazy {
        EvvivoGlobal.context.getSharedPreferences("DEBUG_CONFIG_SP", Context.MODE_PRIVATE)
    }

    /**
     * The default is returned when the key is absent, so the !! only turns the nullable platform
     * type into a non-null one.
     */
    var evvivoModuleInfo: String = evvivoDebugConfigSP.getString("evvivo_module_info", "evvivo=teenager-mode")!!
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putString("evvivo_module_info", value).apply()
        }

    var evvivoClearModule: String = evvivoDebugConfigSP.getString("evvivo_clear_module", "Demo")!!
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putString("evvivo_clear_module", value).apply()
        }

    var debugStatus: Boolean = evvivoDebugConfigSP.getBoolean("evvivo_debug_status", false)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean("evvivo_debug_status", value).apply()
        }

    var downloadSuccessTip: Boolean = evvivoDebugConfigSP.getBoolean("evvivo_debug_download_success_tip", false)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean("evvivo_debug_download_success_tip", value).apply()
        }

    /**
     * Unlike the other flags, this one defaults to true when nothing has been stored.
     */
    var forceDownloadLastBundle: Boolean = evvivoDebugConfigSP.getBoolean("evvivo_debug_force_download_last_bundle", true)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean("evvivo_debug_force_download_last_bundle", value).apply()
        }
}
