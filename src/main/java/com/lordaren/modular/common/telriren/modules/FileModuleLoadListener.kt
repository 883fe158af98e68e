/*
 * Turns the engine's load result for FileModule.getChunkFile into a resolved {code, message} map.
 * code is the status value, or -1 when the status is null, and message falls back to "". A
 * completed load always resolves, even with a failure status. JS exceptions are only logged and
 * never settle the promise.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

class FileModuleLoadListener(private val promise: Promise) : HippyEngine.ModuleListener {
    override fun onLoadCompleted(statusCode: HippyEngine.ModuleLoadStatus?, msg: String?, evvivoRootView: HippyRootView?) {
        val resultInfo = HippyMap()
        resultInfo.pushInt("code", statusCode?.value() ?: -1)
        resultInfo.pushString("message", msg ?: "")
        promise.resolve(resultInfo)
    }

    override fun onJsException(exception: HippyJsException?): Boolean {
        LogUtil.i(FileModule.TAG, "onJsException", exception)
        return false
    }
}
