/*
 * Forwards two performance calls from the Hippy JavaScript side to EvvivoViewRegistry as named
 * messages, with the untouched request and promise wrapped in EvvivoHandleInfo. Neither method
 * resolves the promise, so the reply is left to whatever handles PerformanceReportDataReady or
 * PerformanceReportSmoothScore.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.modular.common.telriren.business.TelriRenNativeModuleBase
import app.loader.EvvivoViewRegistry
import evvivo.report.EvvivoHandleInfo

/**
 * evvivo bridge： Performance 模块
 */
@HippyNativeModule(name = "PerformanceModule", thread = HippyNativeModule.Thread.BRIDGE)
class PerformanceModule(evvivoEngineContext: HippyEngineContext) : TelriRenNativeModuleBase(evvivoEngineContext) {
    /**
     * Used only as a log tag; the module's bridge name is set separately in the annotation.
     */
    val TAG: String = "PerformanceModule"

    @HippyMethod(name = "onEvvivoDataReady")
    fun onEvvivoDataReady(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "onDataReady")
        EvvivoViewRegistry.dispatchMessage("PerformanceReportDataReady", EvvivoHandleInfo(request, response))
    }

    @HippyMethod(name = "reportSmoothScore")
    fun reportSmoothScore(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "reportSmoothScore")
        EvvivoViewRegistry.dispatchMessage("PerformanceReportSmoothScore", EvvivoHandleInfo(request, response))
    }
}
