/*
 * Turns the engine's completion callback for a chunk started by FileModule into a resolved
 * promise. The promise carries the load status value (-1 when the status is null) and the error
 * message (empty when null). Script exceptions are only logged under the FileModule tag.
 */
package com.tencent.framework.evvivo.loader.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

internal class FileChunkLoadListener(val promise: Promise) : HippyEngine.ModuleListener {

    override fun onJsException(exception: HippyJsException?): Boolean {
        LogUtil.i("FileModule", "onJsException", exception)
        return false
    }

    override fun onLoadCompleted(status: HippyEngine.ModuleLoadStatus?, errMessage: String?, rootView: HippyRootView?) {
        val resultMap = HippyMap().apply {
            pushInt("code", status?.value() ?: -1)
            pushString("message", errMessage ?: "")
        }
        promise.resolve(resultMap)
    }
}
