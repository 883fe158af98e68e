/*
 * Passes performance reports from the Hippy side to native listeners. Each bridge method wraps the
 * request and its promise in a HippyHandleInfo and posts it on EventBus under a fixed event name.
 * The subscriber for that name reads the data and answers the promise; this module does neither.
 */
package com.tencent.framework.evvivo.loader.modules

import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.business.TelriRenNativeModuleBase
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import ext.hippy.loader.core.base.handler.HippyHandleInfo
import ext.hippy.loader.core.base.event.EventBus

/**
 * 提供给Hippy 侧的性能监控接口
 */
@HippyNativeModule(name = "PerformanceModule", thread = HippyNativeModule.Thread.BRIDGE)
class PerformanceModule(evvivoEngineContext: HippyEngineContext) : TelriRenNativeModuleBase(evvivoEngineContext) {
    val TAG = "PerformanceModule"

    @HippyMethod(name = "onEvvivoDataReady")
    fun onEvvivoDataReady(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "onDataReady")
        // The request is forwarded unread, and the promise is never resolved here.
        EventBus.post("PerformanceReportDataReady", HippyHandleInfo(request, response))
    }

    @HippyMethod(name = "reportSmoothScore")
    fun reportSmoothScore(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "reportSmoothScore")

        // This report uses its own event name, so only its subscriber receives it.
        EventBus.post("PerformanceReportSmoothScore", HippyHandleInfo(request, response))
    }
}
