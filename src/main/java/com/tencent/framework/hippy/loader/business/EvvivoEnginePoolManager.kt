/*
 * Keeps two pools of pre-initialized HippyEngine instances, normal and single-thread (groupId
 * 2048), so a bundle can take a ready engine instead of building one. resetMaxEvvivoEngineNumber,
 * which initEnginePool calls, sets the target size, enables the pool and starts filling normal
 * engines through TaskRunner. fillPool starts at most one creation per kind at a time. Each init
 * result goes to onNormalEngineInitialized or onSingleEngineInitialized, which store or destroy
 * the engine and call checkPoolReady, which either reports success or calls fillPool again, so
 * creations chain until the targets are met. getEvvivoEngineManager hands out an engine, marks its
 * kind as requested and schedules a refill.
 */
package com.tencent.framework.hippy.loader.business

import com.tencent.component.utils.LogUtil
import com.tencent.framework.hippy.loader.EvvivoBusinessBundleInfo
import com.tencent.framework.hippy.loader.EvvivoEnvironment
import com.tencent.framework.hippy.loader.task.TaskRunner
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyGlobalConfigs
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * EvvivoEngine引擎池管理
 */
object EvvivoEnginePoolManager {

    val logTag = "EvvivoEnginePoolManager"
    /**
     * These are concurrent queues, since they are filled from engine init callbacks and polled by
     * getEvvivoEngineManager without a lock.
     */
    private val normalEngines = ConcurrentLinkedQueue<HippyEngine>()
    private val singleThreadEngines = ConcurrentLinkedQueue<HippyEngine>()
    /**
     * A kind is refilled only once its flag is set. Normal is set by resetMaxEvvivoEngineNumber;
     * single only when a single-engine bundle asks for one.
     */
    @Volatile
    private var normalRequested = false
    @Volatile
    private var singleRequested = false
    /**
     * Set while an engine of that kind is initializing, so fillPool does not start a second one;
     * the matching init callback clears it.
     */
    @Volatile
    private var normalCreating = false
    @Volatile
    private var singleCreating = false
    @Volatile
    private var poolEnabled = false
    /**
     * Target size for each queue; checkPoolReady needs the normal queue, and the single-thread
     * queue once requested, to reach it before it reports success.
     */
    private var maxEngineNumber = 0
    private var initCallback: EnginePoolInitCallback? = null
    /**
     * Counts failed inits of both kinds. It is only ever incremented, so after 5 failures fillPool
     * stops creating engines.
     */
    private var failureCount = 0


    fun onNormalEngineInitialized(engine: HippyEngine, statusCode: HippyEngine.EngineInitStatus?, msg: String?) {
        LogUtil.i(logTag, "normal onInitialized statusCode = $statusCode, msg = $msg")
        if (statusCode == HippyEngine.EngineInitStatus.STATUS_OK) {
            normalEngines.add(engine)
            normalCreating = false
        } else {
            // The failed engine is not pooled. Still calling checkPoolReady lets fillPool retry
            // until the failure limit.
            failureCount++
            normalCreating = false
            engine.destroyEngine()
        }

        checkPoolReady()
    }

    fun onSingleEngineInitialized(engine: HippyEngine, statusCode: HippyEngine.EngineInitStatus?, msg: String?) {
        LogUtil.i(logTag, "single thread onInitialized statusCode = $statusCode, msg = $msg")
        if (statusCode == HippyEngine.EngineInitStatus.STATUS_OK) {
            singleThreadEngines.add(engine)
            singleCreating = false
        } else {
            failureCount++
            singleCreating = false
            engine.destroyEngine()
        }

        checkPoolReady()
    }

    private fun checkPoolReady() {
        // With a target of 2, success needs 2 normal engines, and 2 single-thread engines once one
        // has been requested. The callback is cleared so it fires only once; until then each init
        // result starts the next creation.
        if ((!singleRequested || singleThreadEngines.size >= maxEngineNumber) && normalEngines.size >= maxEngineNumber) {
            initCallback?.onInitFinished(true)
            initCallback = null
        } else {
            fillPool()
        }
    }
     

    /**
     * 从引擎池中取出缓存的HippyEngine，并异步补充引擎池
     */
    fun getEvvivoEngineManager(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo): HippyEngine? {
        // Until initEnginePool or resetMaxEvvivoEngineNumber has run, callers get null and must
        // build their own engine.
        if (!poolEnabled) return null
        val engine: HippyEngine?
        when (evvivoBusinessBundleInfo.getEngineMode()) {
            EvvivoBusinessBundleInfo.EngineMode.TAG_SINGLE_ENGINE_MODE -> {
                // The flag is set before polling, so even an empty first request starts the
                // single-thread pool filling.
                singleRequested = true
                engine = singleThreadEngines.poll()
            }
            else -> {
                normalRequested = true
                engine = normalEngines.poll()
            }
        }

        if (engine != null) {
            val globalConfigs = engine.getEngineContext().globalConfigs
            // Pooled engines are created from an empty EvvivoBusinessBundleInfo, so their adapters
            // are told the real bundle now.
            updateEngineConfigs(globalConfigs, evvivoBusinessBundleInfo)
        } else {
            LogUtil.i(logTag, "no cache engine")
        }
        // The refill runs even when the queue was empty; the creating flags keep it from
        // duplicating a creation already in flight.
        TaskRunner.runAsync {
            fillPool()
        }


        return engine
    }

    /**
     * 初始化Hippy引擎池
     */
    fun initEnginePool(evvivoEnginePoolInitCallback: EnginePoolInitCallback, maxEngineNumber: Int) {
        this.initCallback = evvivoEnginePoolInitCallback
        resetMaxEvvivoEngineNumber(maxEngineNumber)
    }

    private fun fillPool() {
        if (failureCount >= 5) {
            // The callback is not cleared here, and no engine of either kind is created from now
            // on.
            initCallback?.onInitFinished(false)
            return
        }
        if (normalRequested && !normalCreating && normalEngines.size < maxEngineNumber) {
            normalCreating = true
            // The engine params provider must be configured, or the !! throws on this async path.
            val engine = HippyEngine.create(EvvivoEnvironment.instance.getConfig().getEngineParamsProvider()!!.createInitParams(EvvivoBusinessBundleInfo()))
            engine.initEngine { statusCode, msg -> onNormalEngineInitialized(engine, statusCode, msg) }
        }

        if (singleRequested && !singleCreating && singleThreadEngines.size < maxEngineNumber) {
            singleCreating = true
            val engineParams = EvvivoEnvironment.instance.getConfig().getEngineParamsProvider()!!.createInitParams(EvvivoBusinessBundleInfo())
            // 单线程模式引擎的groupId
            engineParams.groupId = 2048

            val engine = HippyEngine.create(engineParams)
            engine.initEngine { statusCode, msg -> onSingleEngineInitialized(engine, statusCode, msg) }
        }
    }

    /**
     * 重置引擎池最大引擎数量
     */
    fun resetMaxEvvivoEngineNumber(maxEngineNumber: Int) {
        // This can be called again to change the target. The next fillPool compares against the
        // new value, and engines already above it stay pooled.
        this.maxEngineNumber = maxEngineNumber
        this.poolEnabled = true
        this.normalRequested = true
        TaskRunner.runAsync {
            fillPool()
        }
    }

    /**
     * 更新hippyEngine构建参数,包含自定义异常捕获 图片适配器监控适配器
     *
     * @param globalConfigs 通过HippyEngine getEngineContext()获取到的引擎持有的配置
     * @param evvivoBundleInfo 参见[EvvivoBusinessBundleInfo]
     */

    private fun updateEngineConfigs(
        globalConfigs: HippyGlobalConfigs,
        evvivoBundleInfo: EvvivoBusinessBundleInfo
    ) {
        // Only adapters implementing UpdateEvvivoBundleInfoInterface receive the bundle info; the
        // others are left untouched.
        if (globalConfigs.exceptionHandler is UpdateEvvivoBundleInfoInterface) {
            (globalConfigs.exceptionHandler as UpdateEvvivoBundleInfoInterface)
                .updateEvvivoBundleInfo(evvivoBundleInfo)
        }
        if (globalConfigs.imageLoaderAdapter is UpdateEvvivoBundleInfoInterface) {
            (globalConfigs.imageLoaderAdapter as UpdateEvvivoBundleInfoInterface)
                .updateEvvivoBundleInfo(evvivoBundleInfo)
        }
        if (globalConfigs.engineMonitorAdapter is UpdateEvvivoBundleInfoInterface) {
            (globalConfigs.engineMonitorAdapter as UpdateEvvivoBundleInfoInterface)
                .updateEvvivoBundleInfo(evvivoBundleInfo)
        }

    }

}
