package com.lordaren.modular.common.telriren.business

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase

/**
 * TelriRenModuleBase
 * @see [HippyNativeModuleBase]
 */
open class TelriRenNativeModuleBase(evvivoEngineContext: HippyEngineContext) :
    HippyNativeModuleBase(evvivoEngineContext) {

    /**
     * Send an event to evvivo
     * Send notifications when listening by name
     * @param sendEvent Event name
     */
    fun sendEventToEvvivo(data: HippyMap, sendEvent: String) {
        // The data goes to JS listeners registered under the sendEvent name, through the engine's
        // EventDispatcher module.
        mContext.moduleManager.getJavaScriptModule(EventDispatcher::class.java)
            .receiveNativeEvent(sendEvent, data)
    }
}
