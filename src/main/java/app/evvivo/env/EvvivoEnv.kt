package app.evvivo.env

import com.tencent.mtt.hippy.HippyAPIProvider
import web.core.LibWebBridge

/**
 * Environment contract that a Evvivo host implements.
 */
interface EvvivoEnv {
    fun init(bridge: LibWebBridge)
    fun getName(): String
    fun shouldHandle(cmd: String): Boolean
    fun getApiProviders():MutableList<HippyAPIProvider>
}
