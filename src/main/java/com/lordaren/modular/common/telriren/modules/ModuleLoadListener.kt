/*
 * Turns the engine's load result for DynamicImportModule.loadChunk into a resolved {code, message}
 * map. code is the status value, or -1 when the status is null, and message falls back to "". The
 * promise resolves even on a failure status, so callers must inspect code. onJsException only logs
 * under the owning module's tag and leaves the promise untouched.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

class ModuleLoadListener(private val promise: Promise, private val module: DynamicImportModule) : HippyEngine.ModuleListener {
    override fun onLoadCompleted(statusCode: HippyEngine.ModuleLoadStatus?, msg: String?, evvivoRootView: HippyRootView?) {
        val resultInfo = HippyMap()
        resultInfo.pushInt("code", statusCode?.value() ?: -1)
        resultInfo.pushString("message", msg ?: "")
        promise.resolve(resultInfo)
    }

    override fun onJsException(exception: HippyJsException?): Boolean {
        LogUtil.i(module.getTAG(), "onJsException", exception)
        return false
    }
}
