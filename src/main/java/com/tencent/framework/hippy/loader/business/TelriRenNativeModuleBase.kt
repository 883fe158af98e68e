/*
 * Base class for native modules that adds a helper to push a named event with a HippyMap payload
 * to JavaScript through the engine's EventDispatcher module.
 */
package com.tencent.framework.hippy.loader.business

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase

open class TelriRenNativeModuleBase(evvivoEngineContext: HippyEngineContext) :
    HippyNativeModuleBase(evvivoEngineContext) {

    fun sendEventToEvvivo(data: HippyMap, sendEvent: String) {
        mContext.moduleManager.getJavaScriptModule(EventDispatcher::class.java)
            .receiveNativeEvent(sendEvent, data)
    }
}
