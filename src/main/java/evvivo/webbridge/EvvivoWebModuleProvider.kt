package evvivo.webbridge

import com.tencent.mtt.hippy.HippyAPIProvider
import deviceinfo.PrivateInfo
import app.evvivo.env.EvvivoEnv
import web.core.LibWebBridge
import app.webbridge.input.EvvivoKgModuleProvider

class EvvivoWebModuleProvider : EvvivoEnv {

    override fun getApiProviders(): MutableList<HippyAPIProvider> {
        return mutableListOf<HippyAPIProvider>(EvvivoKgModuleProvider())
    }

    override fun getName(): String {
        // The name reported for this environment is the device model from PrivateInfo, not a fixed
        // module name.
        return PrivateInfo.getInstance().model
    }

    override fun init(bridge: LibWebBridge) {
        WebBridgeSetup.registerBridges(bridge)
    }

    /**
     * Every command is accepted; no command is filtered out here.
     */
    override fun shouldHandle(cmd: String) = true
}
