/*
 * Keeps two queues of ready Hippy engines, normal and single-thread, each filled up to
 * maxEngineNumber. init sets the limit, enables the pool and posts a refill to the loader thread.
 * createEnginesIfNeeded starts at most one engine per queue at a time. Each init callback either
 * queues the engine or counts a failure, then calls notifyIfReady, which reports success once or
 * starts the next round, so the pool fills one engine at a time. getEvvivoEngineManager takes an
 * engine of the kind the bundle asks for, pushes that bundle's info into it and posts another
 * refill.
 */
package com.lordaren.modular.common.telriren.business

import app.loader.ThreadUtils
import app.startup2.EvvivoGlobal
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyGlobalConfigs
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import evvivo.patch.BundleInfoListener as UpdateHippyBundleInfoInterface
import evvivo.patch.DownloadResultCallback
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Evvivo engine pool management
 * 开箱即用的引擎池管理
 */
object EvvivoEnginePoolManager {

    private const val TAG = "EvvivoEnginePoolManager"

    /**
     * 初始化引擎池的回调
     */
    private var initCallback: DownloadResultCallback? = null

    fun getTag(): String {
        return TAG
    }

    /**
     * 引擎池子允许的最大引擎数量
     */
    private var maxEngineNumber: Int = 0

    /**
     * Concurrent queues, because callers poll them while init callbacks add to them.
     */
    val normalEngines = ConcurrentLinkedQueue<HippyEngine>()

    val singleThreadEngines = ConcurrentLinkedQueue<HippyEngine>()

    /**
     * 普通引擎是否在初始化
     */
    @Volatile
    var normalEngineInitializing = false

    /**
     * 单线程引擎是否在初始化
     */
    @Volatile
    var singleEngineInitializing = false


    /**
     * 启用引擎池子
     */
    @Volatile
    var poolEnabled = false

    /**
     * 需要重置普通引擎的个数
     * When this value is true, normal engines are created to refill the pool
     */
    @Volatile
    var normalEngineNeeded = false

    /**
     * 需要重置单线程引擎的个数
     */
    @Volatile
    var singleEngineNeeded = false

    /**
     * 记录失败上限次数，当超过失败上限时直接告知该引擎池创建失败
     */
    private var initFailureCount = 0

    /**
     * Either way the initializing flag is cleared before notifyIfReady, so the next round can
     * start another normal engine.
     */
    private fun onNormalEngineInitialized(
        engine: HippyEngine,
        status: HippyEngine.EngineInitStatus,
        msg: String?
    ) {
        LogUtil.i(getTag(), "normal onInitialized statusCode = $status, msg = $msg")
        if (status == HippyEngine.EngineInitStatus.STATUS_OK) {
            normalEngines.add(engine)
            normalEngineInitializing = false
        } else {
            // 当引擎初始化出现失败，记录失败次数并销毁该引擎
            initFailureCount ++
            normalEngineInitializing = false
            engine.destroyEngine()
        }
        notifyIfReady()
    }

    /**
     * Same flow as the normal callback, but for the single-thread queue and its flag.
     */
    private fun onSingleEngineInitialized(
        engine: HippyEngine,
        status: HippyEngine.EngineInitStatus,
        msg: String?
    ) {
        LogUtil.i(getTag(), "single thread onInitialized statusCode = $status, msg = $msg")
        if (status == HippyEngine.EngineInitStatus.STATUS_OK) {
            singleThreadEngines.add(engine)
            singleEngineInitializing = false
        } else {
            // 当引擎初始化出现失败，记录失败次数并销毁该引擎
            initFailureCount ++

            singleEngineInitializing = false
            engine.destroyEngine()
        }
        notifyIfReady()
    }

    /**
     * Success needs the normal queue, and the single-thread queue once a single-mode engine has
     * been requested, to reach maxEngineNumber. The callback is then cleared so
     * success is reported once.
     */
    private fun notifyIfReady() {
        // Example with maxEngineNumber 2 and no single-mode request yet: 2 normal engines report
        // success, while 1 starts another creation round.
        if ((!singleEngineNeeded || singleThreadEngines.size >= maxEngineNumber)
            && normalEngines.size >= maxEngineNumber) {
            // 回调初始化完成
            initCallback?.onResult(true)
            initCallback = null
        } else {
            // This is what keeps the pool refilling, since every finished init returns here.
            createEnginesIfNeeded()
        }
    }

    /**
     * 获取一个引擎，如果引擎池已启用，则返回池中缓存的引擎，
     * 池中没有可用引擎时返回 null，之后会对池子进行补充
     * @param evvivoBusinessBundleInfo 业务信息
     */
    fun getEvvivoEngineManager(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo): HippyEngine? {
        // Returns null until init has enabled the pool.
        if (!poolEnabled) {
            return null
        }
        val engine = when(evvivoBusinessBundleInfo.engineMode) {
            EvvivoBusinessBundleInfo.EngineMode.TAG_SINGLE_ENGINE_MODE -> {
                // The first single-mode request turns on single-thread creation, and from then on
                // notifyIfReady also waits for that queue to fill.
                singleEngineNeeded = true
                singleThreadEngines.poll()
            }
            else -> {
                normalEngineNeeded = true
                normalEngines.poll()
            }
        }

        engine?.apply {
            updateBundleInfo(engine.engineContext.globalConfigs, evvivoBusinessBundleInfo)
        } ?: run {
            LogUtil.i(getTag(), "no cache engine")
        }
        // refill pool
        ThreadUtils.postToLoaderThread {
            createEnginesIfNeeded()
        }
        return engine
    }

    fun init(evvivoEnginePoolInitCallback: DownloadResultCallback, maxEvvivoEngineNumber: Int) {
        // The callback is stored before the refill is posted, so results from that refill reach
        // it.
        initCallback = evvivoEnginePoolInitCallback
        resetMaxEvvivoEngineNumber(maxEvvivoEngineNumber)
    }

    private fun createEnginesIfNeeded() {
        // 失败次数达到上限时，直接告知引擎池创建失败
        if (initFailureCount >= 5) {
            initCallback?.onResult(false)
            return
        }
        // 检测当前是否需要普通引擎初始化
        // && holding space
        if (normalEngineNeeded
            && !normalEngineInitializing
            && normalEngines.size < maxEngineNumber) {
            // While this flag is true, later rounds skip normal creation, so one normal engine
            // initializes at a time.
            normalEngineInitializing = true
            // create normal engine
            val engineParamsProvider = EvvivoGlobal.telriRenConfig.engineParamsProvider!!
            // Pooled engines are built from an empty EvvivoBusinessBundleInfo. The real info is
            // pushed in through updateBundleInfo when an engine is handed out.
            val normalEngine = HippyEngine.create(engineParamsProvider.createEngineParams(EvvivoBusinessBundleInfo()))
            // The callback gets the engine itself, so a failed engine can be destroyed and a good
            // one queued.
            normalEngine.initEngine { status, msg ->
                onNormalEngineInitialized(normalEngine, status, msg)
            }
        }

        // 检测当前是否需要进行单线程引擎初始化
        if (singleEngineNeeded
            && !singleEngineInitializing
            && singleThreadEngines.size < maxEngineNumber) {
            singleEngineInitializing = true
            // create single engine
            val engineParamsProvider = EvvivoGlobal.telriRenConfig.engineParamsProvider!!
            // Single-thread engines differ from normal ones only by the groupId set on their
            // params.
            val singleEngine =
                HippyEngine.create(
                    engineParamsProvider.createEngineParams(EvvivoBusinessBundleInfo())
                        .also {
                            // group id of the single thread engine
                            it.groupId = 2048
                        }
                )
            singleEngine.initEngine { status, msg ->
                onSingleEngineInitialized(singleEngine, status, msg)
            }
        }
    }

    /**
     * reset max engine number
     */
    private fun resetMaxEvvivoEngineNumber(maxEvvivoEngineNumber: Int) {
        // The limit applies to each queue separately.
        maxEngineNumber = maxEvvivoEngineNumber
        poolEnabled = true
        // Only normal engines are wanted at start. Single-thread ones wait for the first
        // single-mode request.
        normalEngineNeeded = true
        ThreadUtils.postToLoaderThread {
            // refill pool
            createEnginesIfNeeded()
        }
    }

    /**
     * Each of the exception handler, image loader and engine monitor gets the info only if it is
     * non-null and implements BundleInfoListener. LoaderImageLoader is one such listener.
     */
    fun updateBundleInfo(evvivoGlobalConfigs: HippyGlobalConfigs, info: EvvivoBusinessBundleInfo) {
        evvivoGlobalConfigs.exceptionHandler?.apply {
            if (this is UpdateHippyBundleInfoInterface) {
                this.onBundleInfo(info)
            }
        }
        evvivoGlobalConfigs.imageLoaderAdapter?.apply {
            if (this is UpdateHippyBundleInfoInterface) {
                this.onBundleInfo(info)
            }
        }
        evvivoGlobalConfigs.engineMonitorAdapter?.apply {
            if (this is UpdateHippyBundleInfoInterface) {
                this.onBundleInfo(info)
            }
        }
    }

}
