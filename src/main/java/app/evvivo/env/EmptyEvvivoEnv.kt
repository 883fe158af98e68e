/*
 * Default no-op EvvivoEnv: init does nothing, every command is accepted, and a new empty provider
 * list is returned on each call.
 */
package app.evvivo.env

import com.tencent.mtt.hippy.HippyAPIProvider
import web.core.LibWebBridge

class EmptyEvvivoEnv: EvvivoEnv {
    override fun init(bridge: LibWebBridge) {

    }

    override fun getName(): String {
        return ""
    }

    override fun shouldHandle(cmd: String): Boolean {
        return true
    }

    override fun getApiProviders(): MutableList<HippyAPIProvider> {
        return mutableListOf()
    }
}
