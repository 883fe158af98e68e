/*
 * Keeps the Evvivo debug settings in one private SharedPreferences store. Each property is read
 * from the store once, when the object is first used, and held in its backing field. Every setter
 * updates that field and then queues an asynchronous write with apply(). Reads therefore come from
 * memory and do not see changes that other code makes to the store after initialisation.
 */
package com.lordaren.town.evvivo.ui

import android.content.Context
import android.content.SharedPreferences

import com.tencent.framework.hippy.loader.EvvivoEnvironment

object EvvivoDebugSharePreferencesManager {

    private const val DEBUG_CONFIG_SP = "DEBUG_CONFIG_SP"

    private const val EVVIVO_DEBUG_CONFIG_SP_MODULE_INFO_KEY = "evvivo_module_info"

    private const val EVVIVO_DEBUG_CONFIG_SP_STATUS_KEY = "evvivo_debug_status"

    private const val EVVIVO_DEBUG_CONFIG_SP_DOWNLOAD_SUCCESS_TIP_KEY =
        "evvivo_debug_download_success_tip"

    private const val EVVIVO_DEBUG_CONFIG_SP_FORCE_DOWNLOAD_LAST_BUNDLE_KEY =
        "evvivo_debug_force_download_last_bundle"


    private const val EVVIVO_DEBUG_CONFIG_SP_CLEAR_MODULE_KEY = "evvivo_clear_module"

    /**
     * The store is lazy so that EvvivoEnvironment's context is only needed on first access. That
     * first access happens when the object is initialised, because the fields below read from it.
     */
    val evvivoDebugConfigSP: SharedPreferences by lazy {
        EvvivoEnvironment.getContext()
            .getSharedPreferences(DEBUG_CONFIG_SP, Context.MODE_PRIVATE)
    }

    /**
     * Defaults to true when the key has never been written, unlike the other two switches, which
     * default to false.
     */
    var forceDownloadLastBundle: Boolean =
        evvivoDebugConfigSP.getBoolean(EVVIVO_DEBUG_CONFIG_SP_FORCE_DOWNLOAD_LAST_BUNDLE_KEY, true)
        set(value) {
            // The field is set before the write is queued, so a read right after the setter
            // returns the new value even before apply() has finished.
            field = value
            evvivoDebugConfigSP.edit()
                .putBoolean(EVVIVO_DEBUG_CONFIG_SP_FORCE_DOWNLOAD_LAST_BUNDLE_KEY, value).apply()
        }

    /**
     * Returns "Demo" when nothing has been stored. The debug activity writes here only for
     * non-empty bundle names.
     */
    var clearModule: String =
        evvivoDebugConfigSP.getString(EVVIVO_DEBUG_CONFIG_SP_CLEAR_MODULE_KEY, "Demo")!!
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putString(EVVIVO_DEBUG_CONFIG_SP_CLEAR_MODULE_KEY, value)
                .apply()
        }

    /**
     * Holds the query text from the debug screen, and defaults to "evvivo=Demo" until something is
     * saved.
     */
    var moduleInfo: String =
        evvivoDebugConfigSP.getString(EVVIVO_DEBUG_CONFIG_SP_MODULE_INFO_KEY, "evvivo=Demo")!!
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putString(EVVIVO_DEBUG_CONFIG_SP_MODULE_INFO_KEY, value)
                .apply()
        }

    var debugStatus: Boolean =
        evvivoDebugConfigSP.getBoolean(EVVIVO_DEBUG_CONFIG_SP_STATUS_KEY, false)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean(EVVIVO_DEBUG_CONFIG_SP_STATUS_KEY, value).apply()
        }

    var downloadSuccessTip: Boolean =
        evvivoDebugConfigSP.getBoolean(EVVIVO_DEBUG_CONFIG_SP_DOWNLOAD_SUCCESS_TIP_KEY, false)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit()
                .putBoolean(EVVIVO_DEBUG_CONFIG_SP_DOWNLOAD_SUCCESS_TIP_KEY, value).apply()
        }

}
