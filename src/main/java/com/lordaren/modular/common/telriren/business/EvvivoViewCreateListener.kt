/*
 * Declares the callbacks a caller receives while an Evvivo view is built: engine creation, local
 * data ready, first frame, and the final result with a HippyRootView that may be null. The nested
 * enum gathers one code space for that result. It has its own negative codes (-10 to -14) for
 * checks outside the engine, codes whose numbers are copied from Hippy's EngineInitStatus and
 * ModuleLoadStatus, and two catch-all codes. The companion object turns Hippy statuses into that
 * enum so listeners handle a single type.
 */
package com.lordaren.modular.common.telriren.business

import com.tencent.mtt.hippy.HippyEngine.EngineInitStatus
import com.tencent.mtt.hippy.HippyEngine.ModuleLoadStatus
import com.tencent.mtt.hippy.HippyRootView

/**
 * Only onEvvivoViewCreateResult must be implemented. The other callbacks default to doing nothing.
 */
interface EvvivoViewCreateListener {
    /** 引擎初始化完成时 */
    fun onEvvivoEngineCreated(resultCode: EngineInitStatus, engineId: Int) {}

    /** 本地数据准备完毕 */
    fun onEvvivoDataReady(){}

    /** 实时监听首次绘制节点的信息 */
    fun onFirstFrameReady(){}

    /** 页面创建完成回调 */
    fun onEvvivoViewCreateResult(
        evvivoViewCreateResult: EvvivoViewCreateResult,
        evvivoView: HippyRootView?
    )

    /**
     * 加载结果码
     */
    enum class EvvivoViewCreateResult(val code: Int, val message: String) {
        /** load成功 */
        STATUS_SUCCESS(0, "success"),

        // 外层错误码
        // 项目名为空
        // load失败，bundle包下载失败，并且assets也不存在
        STATUS_PROJECT_NAME_IS_EMPTY(-10, "project name is empty"),
        STATUS_DOWNLOAD_FAIL_AND_NO_ASSET(-11, "download bundle failed"),
        STATUS_EMPTY_VERSION_NO_ASSET_NO_CACHE(-12, "not found project version"),
        STATUS_EVVIVO_LOADER_NOT_INIT_OVER(-13, "not init success"),
        STATUS_EVVIVO_START_IN_DESTROY_CONTEXT(-14, "activity is destroy"),

        // 引擎错误
        STATUS_ERR_BRIDGE(EngineInitStatus.STATUS_ERR_BRIDGE.value(),
            "初始化过程，initBridge错误"),
        STATUS_ERR_DEVSERVER(EngineInitStatus.STATUS_ERR_DEVSERVER.value(),
            "初始化过程，devServer错误"),
        STATUS_WRONG_STATE(EngineInitStatus.STATUS_WRONG_STATE.value(),
            "状态错误。调用init函数时，引擎不在未初始化的状态"),
        STATUS_INIT_EXCEPTION(EngineInitStatus.STATUS_INIT_EXCEPTION.value(),
            "初始化过程，抛出了未知的异常，详情需要查看传回的Throwable"),
        STATUS_UNKNOWN(-199, "Evvivo 引擎未知错误"),

        // 引擎load错误
        STATUS_ENGINE_UNINIT(ModuleLoadStatus.STATUS_ENGINE_UNINIT.value(),
            "引擎未完成初始化就加载JSBundle"),
        STATUS_VARIABLE_NULL(ModuleLoadStatus.STATUS_VARIABLE_NULL.value(),
            "check变量(bundleUniKey, loader, rootView)引用为空"),
        STATUS_ERR_RUN_BUNDLE(ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE.value(), "业务JSBundle执行错误"),
        STATUS_REPEAT_LOAD(ModuleLoadStatus.STATUS_REPEAT_LOAD.value(), "重复加载同一JSBundle"),
        STATUS_MODULE_LOAD_UNKNOWN(-299, "Evvivo load 未知错误"),
    }

    /**
     * 将引擎的结果码转换成 EvvivoViewCreateResult
     */
    companion object StatusMapper {
        /**
         * Matches on the numeric value() rather than the enum constant. An EngineInitStatus whose
         * value equals one of the four listed codes maps to the entry built from that same number,
         * so the reported code equals the engine's own. Any other value becomes STATUS_UNKNOWN
         * with code -199.
         */
        fun fromEngineStatus(engine: EngineInitStatus): EvvivoViewCreateResult {
            return when (engine.value()) {
                EngineInitStatus.STATUS_ERR_BRIDGE.value() -> EvvivoViewCreateResult.STATUS_ERR_BRIDGE
                EngineInitStatus.STATUS_ERR_DEVSERVER.value() -> EvvivoViewCreateResult.STATUS_ERR_DEVSERVER
                EngineInitStatus.STATUS_WRONG_STATE.value() -> EvvivoViewCreateResult.STATUS_WRONG_STATE
                EngineInitStatus.STATUS_INIT_EXCEPTION.value() -> EvvivoViewCreateResult.STATUS_INIT_EXCEPTION
                else -> EvvivoViewCreateResult.STATUS_UNKNOWN
            }
        }

        /**
         * Works the same way for module load failures. Each of the four listed ModuleLoadStatus
         * values maps to the entry constructed from that same value, so a listener sees the
         * loader's original number in code.
         */
        fun fromModuleLoadStatus(moduleStatus: ModuleLoadStatus): EvvivoViewCreateResult {
            return when (moduleStatus.value()) {
                ModuleLoadStatus.STATUS_ENGINE_UNINIT.value() -> EvvivoViewCreateResult.STATUS_ENGINE_UNINIT
                ModuleLoadStatus.STATUS_VARIABLE_NULL.value() -> EvvivoViewCreateResult.STATUS_VARIABLE_NULL
                ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE.value() -> EvvivoViewCreateResult.STATUS_ERR_RUN_BUNDLE
                ModuleLoadStatus.STATUS_REPEAT_LOAD.value() -> EvvivoViewCreateResult.STATUS_REPEAT_LOAD
                else -> EvvivoViewCreateResult.STATUS_UNKNOWN
            }
        }
    }
}
