/*
 * Defines the callback contract for building an Evvivo view, plus one result enum. The enum merges
 * local codes (0, -10 to -14, -199, -299) with the numeric values of HippyEngine's init and
 * module-load statuses. Companion helpers translate engine statuses into that enum.
 */
package com.tencent.framework.hippy.loader.business

import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView

/**
 * Only onEvvivoViewCreateResult must be implemented; the other callbacks default to no-ops.
 */
interface EvvivoViewCreateListener {

    /**
     * This is the one callback an implementer must supply; it receives both the result status and
     * the root view.
     */
    fun onEvvivoViewCreateResult(status: EvvivoViewCreateResult, rootView: HippyRootView)

    /**
     * Receives the raw engine init status together with an integer code rather than the mapped
     * enum.
     */
    fun onEvvivoEngineCreated(resultCode: HippyEngine.EngineInitStatus, code: Int) {

    }

    fun onFirstFrameReady() {

    }

    fun onEvvivoDataReady() {

    }

    /**
     * Entries built from HippyEngine statuses take their code from value(), so they match whatever
     * numbers the engine assigns.
     */
    enum class EvvivoViewCreateResult(val code: Int, val message: String) {

        STATUS_SUCCESS(0, "success"),

        STATUS_PROJECT_NAME_IS_EMPTY(-10, "project name is empty"),

        STATUS_DOWNLOAD_FAIL_AND_NO_ASSET(-11, "download bundle failed"),

        STATUS_EMPTY_VERSION_NO_ASSET_NO_CACHE(-12, "not found project version"),

        STATUS_EVVIVO_LOADER_NOT_INIT_OVER(-13, "not init success"),

        STATUS_EVVIVO_START_IN_DESTROY_CONTEXT(-14, "activity is destroy"),

        STATUS_ERR_BRIDGE(HippyEngine.EngineInitStatus.STATUS_ERR_BRIDGE.value(), "初始化过程，initBridge错误"),

        STATUS_ERR_DEVSERVER(HippyEngine.EngineInitStatus.STATUS_ERR_DEVSERVER.value(), "初始化过程，devServer错误"),

        STATUS_WRONG_STATE(HippyEngine.EngineInitStatus.STATUS_WRONG_STATE.value(), "状态错误。调用init函数时，引擎不在未初始化的状态"),

        STATUS_INIT_EXCEPTION(HippyEngine.EngineInitStatus.STATUS_INIT_EXCEPTION.value(), "初始化过程，抛出了未知的异常，详情需要查看传回的Throwable"),

        /**
         * Both companion mappers fall back to this entry.
         */
        STATUS_UNKNOWN(-199, "Evvivo 引擎未知错误"),

        STATUS_ENGINE_UNINIT(HippyEngine.ModuleLoadStatus.STATUS_ENGINE_UNINIT.value(), "引擎未完成初始化就加载JSBundle"),

        STATUS_VARIABLE_NULL(HippyEngine.ModuleLoadStatus.STATUS_VARIABLE_NULL.value(), "check变量(bundleUniKey, loader, rootView)引用为空"),

        STATUS_ERR_RUN_BUNDLE(HippyEngine.ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE.value(), "业务JSBundle执行错误"),

        STATUS_REPEAT_LOAD(HippyEngine.ModuleLoadStatus.STATUS_REPEAT_LOAD.value(), "重复加载同一JSBundle"),

        /**
         * Neither companion mapper shown returns this entry.
         */
        STATUS_MODULE_LOAD_UNKNOWN(-299, "Evvivo load 未知错误"),
    }

    companion object {

        /**
         * Matches on value() instead of enum identity. Any init status other than the four error
         * statuses, including one with an unlisted value, maps to STATUS_UNKNOWN (-199).
         */
        fun toViewCreateResult(engine: HippyEngine.EngineInitStatus): EvvivoViewCreateResult {
            val code: Int = engine.value();
            return if (code == HippyEngine.EngineInitStatus.STATUS_ERR_BRIDGE.value()) EvvivoViewCreateResult.STATUS_ERR_BRIDGE else if (code == HippyEngine.EngineInitStatus.STATUS_ERR_DEVSERVER.value()) EvvivoViewCreateResult.STATUS_ERR_DEVSERVER else if (code == HippyEngine.EngineInitStatus.STATUS_WRONG_STATE.value()) EvvivoViewCreateResult.STATUS_WRONG_STATE else if (code == HippyEngine.EngineInitStatus.STATUS_INIT_EXCEPTION.value()) EvvivoViewCreateResult.STATUS_INIT_EXCEPTION else EvvivoViewCreateResult.STATUS_UNKNOWN
        }

        /**
         * Any module status other than the four listed maps to STATUS_UNKNOWN (-199), not
         * STATUS_MODULE_LOAD_UNKNOWN.
         */
        fun toModuleLoadResult(moduleStatus: HippyEngine.ModuleLoadStatus): EvvivoViewCreateResult {
            val code: Int = moduleStatus.value()
            return if (code == HippyEngine.ModuleLoadStatus.STATUS_ENGINE_UNINIT.value()) EvvivoViewCreateResult.STATUS_ENGINE_UNINIT else if (code == HippyEngine.ModuleLoadStatus.STATUS_VARIABLE_NULL.value()) EvvivoViewCreateResult.STATUS_VARIABLE_NULL else if (code == HippyEngine.ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE.value()) EvvivoViewCreateResult.STATUS_ERR_RUN_BUNDLE else if (code == HippyEngine.ModuleLoadStatus.STATUS_REPEAT_LOAD.value()) EvvivoViewCreateResult.STATUS_REPEAT_LOAD else EvvivoViewCreateResult.STATUS_UNKNOWN
        }
    }
}
