/*
 * Turns the engine's module-load callback into a promise result: when loading finishes, the
 * promise is resolved, not rejected, with the status code and message. Script exceptions are only
 * logged under the owning module's tag.
 */
package com.tencent.framework.evvivo.loader.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

internal class DynamicImportLoadListener(val promise: Promise, val module: DynamicImportModule) :
    HippyEngine.ModuleListener {

    override fun onJsException(exception: HippyJsException?): Boolean {
        LogUtil.i(module.TAG, "onJsException", exception)
        return false
    }

    override fun onLoadCompleted(status: HippyEngine.ModuleLoadStatus?, errMessage: String?, rootView: HippyRootView?) {
        val resultMap = HippyMap().apply {
            // A missing status is reported as code -1 and a missing message as an empty string.
            pushInt("code", status?.value()?: -1)
            pushString("message", errMessage ?: "")
        }
        promise.resolve(resultMap)
    }

}
