/*
 * Loads one remote or packaged JS bundle into a Hippy engine and reports the resulting root view
 * to a listener. Construction posts checkBundle to the loader thread. It picks a bundle from the
 * requested cached version, the latest local version, the packaged asset or a download.
 * prepareEvvivoEngine then takes a preloaded or pooled engine or creates one, and onInitialized
 * posts initEvvivoView. Its loadModule call comes back through onLoadCompleted and onLoadComplete.
 * Every asynchronous step checks the shared destroyed flag and tears the engine down instead of
 * continuing. onEvvivoEvent routes bus messages to this instance's engine when their url, root
 * view id or target project name matches.
 */
package com.lordaren.modular.common.telriren.business

import android.content.Context
import app.startup2.EvvivoGlobal
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyEngine.BackPressHandler
import com.tencent.mtt.hippy.HippyEngine.EngineInitParams
import com.tencent.mtt.hippy.HippyEngine.EngineInitStatus
import com.tencent.mtt.hippy.HippyEngine.EngineListener
import com.tencent.mtt.hippy.HippyEngine.ModuleListener
import com.tencent.mtt.hippy.HippyEngine.ModuleLoadStatus
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.utils.FileUtils
import com.tencent.mtt.supportui.views.recyclerview.RecyclerView
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener.EvvivoViewCreateResult
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import loader.DownloadCallback
import model.HippyBundleUpdate
import evvivo.report.EvvivoHandleInfo
import evvivo.report.TelriRenPerformanceReportData
import evvivo.report.MessageEnvelope
import evvivo.report.NativeEvvivoHandleInfo
import evvivo.patch.EvvivoCallHandler
import evvivo.patch.TelriRenTimeMonitor
import evvivo.patch.ProjectUpdateCallback
import app.loader.FileUtils2
import app.loader.EvvivoViewRegistry
import app.loader.ThreadUtils
import app.loader.ZipUtil as ZipUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * The controller is its own engine, module and load-complete listener, so the engine calls back
 * into it at each stage; the init block starts loading, and callers never need to call a start
 * method.
 */
class EvvivoRootViewController(
    private val context: Context,
    val bundleInfo: EvvivoBusinessBundleInfo,
    private val viewCreateListener: EvvivoViewCreateListener,
    private val bridgeCallBack: EvvivoCallHandler?
) : EngineListener, ModuleListener, HippyRootView.OnLoadCompleteListener {

    /**
     * Comes from a preloaded engine, the engine pool or HippyEngine.create. It is written in
     * loader-thread tasks and cleared in main-thread tasks.
     */
    @Volatile
    private var engine: HippyEngine? = null
    /**
     * Set only when onLoadCompleted reports a loaded bundle, and cleared by onDestroy,
     * resetEvvivoRoot and innerDestroyEvvivoEngine.
     */
    private var rootView: HippyRootView? = null
    private var downloadCallback: DownloadCallback? = null

    /**
     * For non-dev bundles without a preloaded engine, this is what isEngineReady returns, so
     * pause, resume, back press and sendEngineEvent wait on it.
     */
    @Volatile
    private var bundleLoaded = false

    @Volatile
    private var viewCreated = false

    /**
     * Set only by onDestroy and never cleared; initEvvivoEngine, initEvvivoView,
     * prepareEvvivoEngine, onInitialized, onLoadCompleted and the download callbacks check it and
     * stop.
     */
    @Volatile
    private var destroyed = false
    /**
     * Parsed from the file name of jsPath in initEvvivoView; it tags timing events and performance
     * reports.
     */
    private var jsVersion = ""
    /**
     * Chooses jsAssetsPath over jsFilePath in initEvvivoView. After a failed load it also decides
     * whether to give up (asset) or try another bundle (file).
     */
    private var useAssetFile = false
    /**
     * Chosen by checkBundle, downloadFailFallback or the download callback, and possibly rewritten
     * by hasLocalBundle before a retry.
     */
    private var jsPath = ""
    private var logTag = "EvvivoRootViewController_"
    /**
     * Set before a retry load so that the timing event started in initEvvivoView and ended in
     * onLoadCompleted uses the second-load name.
     */
    private var isSecondLoad = false
    /**
     * When true, isEngineReady returns true before any bundle has loaded, and STATUS_REPEAT_LOAD
     * counts as a successful load.
     */
    private var usedPreloadEngine = false

    /**
     * bundle更新标志，在onHostResume时重置并重新加载
     */
    private var bundleUpdatePending = false
    /**
     * Told about matching HPMUpdateBundle events straight away, while the actual reload waits for
     * onHostResume.
     */
    private var bundleUpdateListener: ProjectUpdateCallback? = null
    /**
     * Ids of list views already registered by reportPerformance mode 1; registering the same id
     * again answers -10005.
     */
    private val listViewIds = ArrayList<Int>()
    /**
     * Start and end names must match pairwise, such as createEngineTime, first or
     * secondLoadBundleTime, createViewTime and downloadBundleTime.
     */
    private var loaderTimeMonitor = TelriRenTimeMonitor()

    /**
     * The project name is appended to logTag before any logging. checkBundle only posts work, so
     * the constructor returns before any file or network access.
     */
    init {
        logTag += bundleInfo.projectName
        EvvivoViewRegistry.addController(this)
        checkBundle()
    }

    /**
     * Null until a module has loaded, and again after a destroy or reset.
     */
    fun getRootViewId(): Int? {
        return rootView?.id
    }

    /**
     * Returns bundleUrl, not bundleInfo.bundleName, which prepareEvvivoEngine may overwrite with a
     * config path.
     */
    fun getBundleName(): String {
        return bundleInfo.bundleUrl
    }

    /**
     * Dev bundles and preloaded engines count as ready at once. Otherwise readiness follows
     * bundleLoaded. For example, a prefetched project whose preloaded engine was found is ready
     * before onLoadCompleted runs.
     */
    fun isEngineReady(): Boolean {
        val isReady = if (bundleInfo.dev || usedPreloadEngine) {
            true
        } else {
            bundleLoaded
        }
        return isReady
    }

    /**
     * initEngine registers this controller as the EngineListener, so the engine later calls
     * onInitialized with the outcome.
     */
    private fun createEngine(initParams: EngineInitParams) {
        engine = HippyEngine.create(initParams)
        engine!!.initEngine(this)
    }

    /**
     * Reached from prepareEvvivoEngine only when no engine was found there. Dev bundles always
     * arrive here because prepareEvvivoEngine skips the pool for them.
     */
    private fun initEvvivoEngine() {
        LogUtil.i(logTag, "initEvvivoEngine")
        if (destroyed) {
            LogUtil.e(logTag, "initEvvivoEngine business is destroyed")
            return
        }
        val globalConfig = EvvivoGlobal
        // The !! throws if no engineParamsProvider is configured in the global config.
        val engineInitParams =
            globalConfig.telriRenConfig.engineParamsProvider!!.createEngineParams(bundleInfo)
        engineInitParams.debugMode = bundleInfo.dev
        // Only non-dev bundles in single-engine mode get this fixed group id; all others keep the
        // provider's value.
        if (!bundleInfo.dev && bundleInfo.engineMode == EvvivoBusinessBundleInfo.EngineMode.TAG_SINGLE_ENGINE_MODE) {
            engineInitParams.groupId = 2048
        }
        LogUtil.i(logTag, "group id = " + engineInitParams.groupId)
        // When the preloaded engine is missing, prefetched is cleared on the shared bundleInfo, so
        // later lookups for this bundle skip the preload path, and a new engine is created.
        if (bundleInfo.prefetched) {
            engine = globalConfig.extraConfig?.getPreloadedEngine(bundleInfo.projectName)
            if (engine == null) {
                LogUtil.i(logTag, "get preload evvivo engine is null")
                bundleInfo.prefetched = false
                createEngine(engineInitParams)
            } else {
                LogUtil.i(logTag, "initEvvivoEngine evvivo engine,use preload engine")
                usedPreloadEngine = true
            }
        } else {
            createEngine(engineInitParams)
        }
    }

    /**
     * Runs on the loader thread after a successful onInitialized, and again for a retry from
     * onLoadCompleted; it builds the module parameters from jsPath and bundleInfo.
     */
    private fun initEvvivoView(assetFile: Boolean) {
        if (destroyed) {
            LogUtil.e(logTag, "initEvvivoView business is destroyed")
            // A destroy that happened while this task was queued still leaves an engine, so it is
            // torn down here.
            innerDestroyEvvivoEngine()
            return
        }
        // The parsed version overwrites bundleInfo.version before getCodeCachePath reads it, so
        // the code cache tag names the file actually being loaded, not the requested version.
        jsVersion = EvvivoHelper.parseVersionFromJsFileName(File(jsPath).name)
        bundleInfo.version = jsVersion
        LogUtil.i(
            logTag,
            "initEvvivoView js path = " + jsPath + ", isAsset = " + assetFile + "， jsVersion = " + jsVersion
        )
        val params = HippyEngine.ModuleLoadParams()
        params.context = context
        params.componentName = bundleInfo.projectName
        params.jsParams = bundleInfo.params
        params.jsParams?.run {
            for (entry in entrySet()) {
                LogUtil.i(logTag, "initEvvivoView jsParams:" + entry.key + ":" + entry.value)
            }
        }
        if (assetFile) {
            params.jsAssetsPath = jsPath
        } else {
            params.jsFilePath = jsPath
        }
        params.codeCacheTag = getCodeCachePath(bundleInfo)
        // Dev bundles load on the main thread with no timing. Release bundles load on the current
        // loader thread after their timing event starts.
        if (bundleInfo.dev) {
            ThreadUtils.runOnMainThread {
                engine?.loadModule(params, this@EvvivoRootViewController)
            }
        } else {
            // The cache counts as valid only if codecache/<tag>/ exists, is non-empty, and its
            // first listed entry exists with non-zero length. File.list gives no fixed order, and
            // the flag is only recorded with the timing event.
            var isCodeCacheValid = false
            FileUtils.getEvvivoFile(EvvivoGlobal.context)?.takeIf { it.exists() }?.let { evvivoFile ->
                val separator = File.separator
                val codeCacheFile = File("${evvivoFile.absolutePath}${separator}codecache${separator}${params.codeCacheTag}${separator}")
                if (codeCacheFile.exists()) {
                    val fileList = codeCacheFile.list()
                    if (!fileList.isNullOrEmpty()) {
                        fileList.first().let {
                            File(codeCacheFile, it)
                        }.takeIf {
                            it.exists() && it.length() > 0
                        }?.let {
                            isCodeCacheValid = true
                        }
                    }
                }
            }
            // The event name picked here must match the one ended in onLoadCompleted, which is why
            // both read isSecondLoad.
            if (!isSecondLoad) {
                loaderTimeMonitor.startEvent("firstLoadBundleTime", jsVersion, isCodeCacheValid)
            } else {
                loaderTimeMonitor.startEvent("secondLoadBundleTime", jsVersion, isCodeCacheValid)
            }
            engine?.loadModule(params, this@EvvivoRootViewController)
        }
    }

    /**
     * destroyed is set first, so queued loader tasks see it and stop. The engine is handed to
     * extraConfig for recycling, the controller is unregistered, and the module and engine are
     * destroyed. HippyEngine's private mModuleListener field, which was given this controller by
     * loadModule, is then set to null by reflection, and any reflection error is only logged.
     */
    fun onDestroy() {
        LogUtil.i(logTag, "onDestroy has destroy before:$destroyed")
        destroyed = true

        EvvivoGlobal.extraConfig?.recycleEngine(bundleInfo)
        EvvivoViewRegistry.removeController(this)
        rootView?.setOnLoadCompleteListener(null)
        engine?.destroyModule(rootView)
        engine?.destroyEngine()

        engine?.also {
            try {
                val key = "mModuleListener"
                val field = HippyEngine::class.java.getDeclaredField(key)
                field?.run {
                    isAccessible = true
                    set(it, null)
                }
            } catch (e: Throwable) {
                LogUtil.e(logTag, "onDestroy fix evvivo engine memory leak", e)
            }
        }
        rootView = null
        engine = null
        // Removes a clone of bundleInfo from tertiaryConfig, matching the clone that
        // prepareEvvivoEngine added under the same condition.
        if (bundleInfo.needPreRequestData) {
            EvvivoGlobal.tertiaryConfig.remove(bundleInfo.clone())
        }
    }

    /**
     * Dispatches by messageType, and each branch first checks whether the message is meant for
     * this instance; unknown types are ignored.
     */
    fun onEvvivoEvent(event: MessageEnvelope) {
        when (event.messageType) {
            "PerformanceReportDataReady" -> {
                // Matches on either the bundle url or the root view id. Only the first match per
                // monitor marks data shown, resolves the promise with an empty map and reports
                // type 30; a later match returns at once.
                val data = event.data as EvvivoHandleInfo
                val url = data.request.getString("url")
                val viewId = data.request.getInt("instanceId")
                if (url == bundleInfo.bundleUrl || viewId == getRootViewId()) {
                    if (loaderTimeMonitor.dataShown()) {
                        return
                    }
                    loaderTimeMonitor.markShowData(jsVersion)
                    viewCreateListener.onEvvivoDataReady()
                    data.promise.resolve(HippyMap())
                    reportLoaderEvent(30)
                }
            }

            "InstanceMessage" -> {
                // A missing or empty "to" array sends the event to this engine. Otherwise the
                // event is sent once for each entry equal to this project name, so to = ["a", "a"]
                // for project "a" sends it twice.
                val info = event.data as EvvivoHandleInfo
                val map = info.request.getMap("data")
                val toArray = map.getArray("to")
                if ((toArray == null) || (toArray.size() == 0)) {
                    sendEngineEvent("evvivo.common.instancemessage", map)
                    return
                }
                var i = 0
                val c = toArray.size()
                while (i < c) {
                    val projectName = toArray.get(i)
                    if (projectName == bundleInfo.projectName) {
                        sendEngineEvent("evvivo.common.instancemessage", map)
                    }
                    i++
                }
            }

            "EvvivoBridge" -> {
                // The request and its promise go to bridgeCallBack on a url or root view id match;
                // with no handler nothing is done.
                val info = event.data as EvvivoHandleInfo
                val url = info.request.getString("url")
                val instanceId = info.request.getInt("instanceId")
                if (url == bundleInfo.bundleUrl || instanceId == getRootViewId()) {
                    if (bridgeCallBack != null) {
                        bridgeCallBack.handle(info.request, info.promise)
                    }
                }
            }

            "HPMUpdateBundle" -> {
                // Only marks the update pending and tells the listener; onHostResume later
                // performs the reload through resetEvvivoRoot.
                val evvivoBundleUpdate = event.data as HippyBundleUpdate
                if (bundleInfo.projectName == evvivoBundleUpdate.projectName) {
                    bundleUpdatePending = true
                    if (bundleUpdateListener != null) {
                        bundleUpdateListener?.onProjectUpdate(
                            evvivoBundleUpdate.projectName,
                            evvivoBundleUpdate.version
                        )
                    }
                }
            }

            "PerformanceReportSmoothScore" -> {
                val handleInfo = event.data as EvvivoHandleInfo
                val url = handleInfo.request.getString("url")
                val viewId = handleInfo.request.getInt("instanceId")
                if (url == bundleInfo.bundleUrl || viewId == getRootViewId()) {
                    if (EvvivoGlobal.isInitialized) {
                        reportPerformance(handleInfo.request, handleInfo.promise)
                    } else {
                        val result = HippyMap()
                        // -10002 tells JS that the global Evvivo setup is not initialized; the
                        // other negative codes in reportPerformance follow the same style.
                        result.pushInt("code", -10002)
                        handleInfo.promise.resolve(result)
                    }
                }
            }

            "NativeEvvivoMessage" -> {
                // The event name and payload are wrapped into a new map under fixed keys, then
                // routed like InstanceMessage under a different engine event name.
                val info = event.data as NativeEvvivoHandleInfo
                val dataMap = info.dataMap
                val toArray = info.toProjectNameArray
                val nativeEvvivoMessageEventName = info.eventName
                val newDataMap = HippyMap()
                newDataMap.pushString(
                    "NativeEvvivoMessageEventName",
                    nativeEvvivoMessageEventName
                )
                newDataMap.pushMap("data", dataMap)
                if ((toArray == null) || (toArray.size() == 0)) {
                    sendEngineEvent("evvivo.common.instancemessagefromnative", newDataMap)
                    return
                }
                var i = 0
                val c = toArray.size()
                while (i < c) {
                    val projectName = toArray.get(i)
                    if (projectName == bundleInfo.projectName) {
                        sendEngineEvent("evvivo.common.instancemessagefromnative", newDataMap)
                    }
                    i++
                }
            }

        }
    }

    /**
     * Skipped with an error log while the engine is not ready. The log includes the loader task
     * count to show whether loading is still queued.
     */
    fun onHostPause() {
        if (isEngineReady()) {
            engine?.onEnginePause()
        } else {
            LogUtil.e(
                logTag,
                "onPause error engine not ready:" + ThreadUtils.loaderTaskCount
            )
        }
    }

    /**
     * A pending bundle update is consumed here. resetEvvivoRoot nulls engine synchronously, so the
     * onEngineResume call that follows a reset does nothing until the reload creates a new engine.
     */
    fun onHostResume() {
        if (isEngineReady()) {
            if (bundleUpdatePending) {
                bundleUpdatePending = false
                resetEvvivoRoot()
            }
            engine?.onEngineResume()
        } else {
            LogUtil.e(
                logTag,
                "onResume error engine not ready:" + ThreadUtils.loaderTaskCount
            )
        }
    }

    /**
     * Answers codes through the promise: -10003 without a root view, -10004 when no list view is
     * found, -10005 for a list already registered, 0 on registration and -101 for any mode other
     * than 1. The scene string is only logged.
     */
    private fun reportPerformance(request: HippyMap, response: Promise) {
        val result = HippyMap()
        if (rootView == null) {
            LogUtil.e(logTag, "HippyRootView not init")
            result.pushInt("code", -10003)
            response.resolve(result)
            return
        }
        // Example scene with project "p" and scene "s": "telriren#_#p#_#s"; without a scene it
        // is "telriren#_#p".
        val scene = if (request.containsKey("scene")) {
            "telriren#_#" + bundleInfo.projectName + "#_#" + request.getString("scene")
        } else {
            "telriren#_#" + bundleInfo.projectName
        }
        val mode = request.getInt("mode")
        val viewId = request.getInt("viewId")
        LogUtil.i(
            logTag,
            "performanceMonitor scene = $scene, mode = $mode, viewId = $viewId"
        )

        // The view lookups and listener registration run on the main thread, so the promise is
        // resolved asynchronously from there.
        ThreadUtils.runOnMainThread {
            when (mode) {
                1 -> {
                    var evvivoListView: RecyclerView? = null
                    // A positive viewId is looked up first. If it is missing or matches nothing,
                    // the first view tagged "ListView" is used.
                    if (viewId > 0) {
                        evvivoListView = rootView?.findViewById(viewId)
                    }
                    if (evvivoListView == null) {
                        evvivoListView = rootView?.findViewWithTag("ListView")
                    }
                    if (evvivoListView == null) {
                        LogUtil.e(logTag, "listView not found")
                        result.pushInt("code", -10004)
                        response.resolve(result)
                        return@runOnMainThread
                    }
                    if (listViewIds.contains(evvivoListView.id)) {
                        LogUtil.e(logTag, "repeat notify")
                        result.pushInt("code", -10005)
                        response.resolve(result)
                        return@runOnMainThread
                    }
                    listViewIds.add(evvivoListView.id)
                    //RecyclerView registerListScrollListener
                    evvivoListView.addOnListScrollListener(object :
                        RecyclerView.OnListScrollListener {
                        override fun onStartDrag() {}

                        override fun onDragEnd() {}

                        override fun onStartFling() {}

                        override fun onScroll(dx: Int, dy: Int) {}

                        override fun onScrollEnd() {}
                    })
                    result.pushInt("code", 0)
                    response.resolve(result)
                }

                else -> {
                    LogUtil.i(logTag, "not support mode")
                    result.pushInt("code", -101)
                    response.resolve(result)
                }
            }
        }
    }

    /**
     * Runs on the loader thread once jsPath and useAssetFile are chosen. deleteOldCodeCache must
     * run before putProjectVersion, because it skips projects whose version is already recorded.
     */
    private fun prepareEvvivoEngine() {
        if (destroyed) {
            LogUtil.e(logTag, "preparedEvvivoEngine business is destroyed")
            return
        }
        deleteOldCodeCache(bundleInfo)
        EvvivoGlobal.putProjectVersion(bundleInfo.projectName, bundleInfo.version)
        // For pre-request projects, bundleName is replaced by a native config path: the asset one
        // for assets, otherwise the one for bundleInfo.version. isReported mirrors useAssetFile,
        // and a clone is registered in tertiaryConfig.
        if (bundleInfo.needPreRequestData) {
            if (useAssetFile) {
                bundleInfo.bundleName = EvvivoHelper.getNativeConfigPath(bundleInfo.projectName)
            } else {
                bundleInfo.bundleName = EvvivoHelper.getNativeConfigFilePath(bundleInfo.projectName, bundleInfo.version)
            }
            bundleInfo.isReported = useAssetFile
            EvvivoGlobal.tertiaryConfig.add(bundleInfo.clone())
        }
        LogUtil.i(logTag, "preparedEvvivoEngine engine mode = " + bundleInfo.engineMode)
        // Dev bundles never take a pooled or preloaded engine, so they always go through
        // initEvvivoEngine.
        if (!bundleInfo.dev) {
            if (bundleInfo.prefetched) {
                engine = EvvivoGlobal.extraConfig?.getPreloadedEngine(bundleInfo.projectName)
                if (engine == null) {
                    LogUtil.i(logTag, "get preload evvivo engine is null")
                    engine = EvvivoEnginePoolManager.getEvvivoEngineManager(bundleInfo)
                } else {
                    LogUtil.i(logTag, "prepared evvivo engine,use preload engine")
                    usedPreloadEngine = true
                }
            } else {
                engine = EvvivoEnginePoolManager.getEvvivoEngineManager(bundleInfo)
            }
        }
        // Ended in onInitialized. For a preloaded or pooled engine that call comes straight after,
        // so the recorded time covers only the lookup.
        loaderTimeMonitor.startEvent("createEngineTime")
        // A found engine is treated as already initialized by calling onInitialized directly on
        // this loader thread. Otherwise a new engine is created, and the engine calls
        // onInitialized later.
        if (engine == null) {
            initEvvivoEngine()
        } else {
            LogUtil.i(logTag, "use pre create engine")
            onInitialized(EngineInitStatus.STATUS_OK, "")
        }
    }

    /**
     * Tears down the module and engine like onDestroy but does not recycle, unregister or set
     * destroyed, then runs the whole bundle selection again. bundleLoaded, usedPreloadEngine and
     * isSecondLoad keep their earlier values.
     */
    fun resetEvvivoRoot() {
        viewCreated = false
        rootView?.setOnLoadCompleteListener(null)
        engine?.destroyModule(rootView)
        engine?.destroyEngine()
        rootView = null
        engine = null
        if (bundleInfo.needPreRequestData) {
            EvvivoGlobal.tertiaryConfig.remove(bundleInfo.clone())
        }
        checkBundle()
    }

    // 30: data ready, 20: first frame
    private fun reportLoaderEvent(type: Int) {
        // Dev bundles report nothing, and types other than 30 and 20 are ignored. Both types carry
        // the same fields but go to different listeners in telriRenConfig.
        if (!bundleInfo.dev) {
            if (type == 30) {
                val telriRenPerformanceReportData = TelriRenPerformanceReportData(
                    type,
                    bundleInfo.projectName,
                    bundleInfo.engineMode,
                    loaderTimeMonitor.totalTime(),
                    jsVersion,
                    useAssetFile,
                    loaderTimeMonitor.events(),
                    usedPreloadEngine
                )
                val listener = EvvivoGlobal.telriRenConfig.reportListener
                listener?.onReport(telriRenPerformanceReportData)
            } else if (type == 20) {
                val telriRenPerformanceReportData = TelriRenPerformanceReportData(
                    type,
                    bundleInfo.projectName,
                    bundleInfo.engineMode,
                    loaderTimeMonitor.totalTime(),
                    jsVersion,
                    useAssetFile,
                    loaderTimeMonitor.events(),
                    usedPreloadEngine
                )
                val performanceCallback =
                    EvvivoGlobal.telriRenConfig.performanceListener
                performanceCallback?.onReport(telriRenPerformanceReportData)
            }
        }
    }

    /**
     * 发送事件
     * @param nativeEventName 事件名字
     * @param map 参数
     * @return 是否成功发送
     */
    fun sendEngineEvent(nativeEventName: String, map: HippyMap?) :Boolean {
        // Returns true once the event is handed to the engine, which says nothing about whether JS
        // handled it; it returns false while not ready or without an engine.
        var isSuccess = false
        if (isEngineReady() && engine != null) {
            engine?.sendEvent(nativeEventName, map)
            isSuccess = true
        }
        return isSuccess
    }

    /**
     * Called by the engine after initEngine, or directly by prepareEvvivoEngine for a reused
     * engine. On failure the listener gets engine id -1 and a result mapped from the status. On
     * success the module load is posted to the loader thread with the current useAssetFile.
     */
    override fun onInitialized(statusCode: EngineInitStatus, msg: String?) {
        LogUtil.i(logTag, "engine onInitialized statusCode = $statusCode, msg = $msg")
        loaderTimeMonitor.endEvent("createEngineTime")
        if (destroyed) {
            LogUtil.e(logTag, "onInitialized business is destroyed")
            innerDestroyEvvivoEngine()
            return
        }
        if (statusCode != EngineInitStatus.STATUS_OK) {
            viewCreateListener.onEvvivoEngineCreated(statusCode, -1)
            notifyViewCreateResult(
                EvvivoViewCreateListener.fromEngineStatus(statusCode),
                null
            )
        } else {
            viewCreateListener.onEvvivoEngineCreated(statusCode, engine?.id?: -1)
            ThreadUtils.postToLoaderThread { initEvvivoView(useAssetFile) }
        }
    }

    override fun onJsException(exception: HippyJsException?): Boolean {
        LogUtil.i(logTag, "onJsException", exception)
        // The exception is only logged here.
        return false
    }

    /**
     * First-frame callback from the root view, also called directly with (0, null) when createView
     * is false. Removing the project version afterwards lets a later deleteOldCodeCache run for
     * this project.
     */
    override fun onLoadComplete(loadTime: Int, loadEvents: MutableList<HippyEngineMonitorEvent>?) {
        LogUtil.i(logTag, "onLoadComplete p0 = $loadTime")
        loaderTimeMonitor.endEvent("createViewTime")
        loaderTimeMonitor.markFirstFrame(jsVersion)
        LogUtil.i(logTag, "telriRenTimeMonitor = $loaderTimeMonitor")
        reportLoaderEvent(20)
        viewCreateListener.onFirstFrameReady()
        EvvivoGlobal.removeProjectVersion(bundleInfo.projectName)
    }

    override fun onLoadCompleted(
        statusCode: ModuleLoadStatus,
        msg: String?,
        evvivoRootView: HippyRootView?
    ) {
        LogUtil.i(
            logTag,
            "business bundle onInitialized statusCode = $statusCode, msg = $msg"
        )
        if (destroyed) {
            LogUtil.e(logTag, "onInitialized business is destroyed")
            innerDestroyEvvivoEngine()
            return
        }
        // STATUS_OK always counts as loaded, and STATUS_REPEAT_LOAD counts only with a preloaded
        // engine. So a repeat load on a fresh or pooled engine takes the failure path.
        bundleLoaded = (statusCode == ModuleLoadStatus.STATUS_OK
                || statusCode == ModuleLoadStatus.STATUS_REPEAT_LOAD && usedPreloadEngine)
        if (!isSecondLoad) {
            loaderTimeMonitor.endEvent("firstLoadBundleTime")
        } else {
            loaderTimeMonitor.endEvent("secondLoadBundleTime")
        }
        // A failed file bundle has its project cache cleared before a fallback is chosen; failed
        // asset loads leave the cache alone.
        if (!useAssetFile && !bundleLoaded) {
            LogUtil.e(logTag, "load bundle fail! delete cache bundle")
            EvvivoHelper.clearProjectCache(bundleInfo.projectName)
        }
        // This is the only place rootView is assigned and the first-frame listener attached;
        // createViewTime starts here and ends in onLoadComplete.
        if (bundleLoaded) {
            rootView = evvivoRootView
            evvivoRootView?.setOnLoadCompleteListener(this)
            loaderTimeMonitor.startEvent("createViewTime", jsVersion)
            notifyViewCreateResult(EvvivoViewCreateResult.STATUS_SUCCESS, rootView)
        } else {
            LogUtil.e(logTag, "business load fail isUserAsset = $useAssetFile")
            // An asset failure is final, because no further fallback exists after the packaged
            // bundle.
            if (useAssetFile) {
                notifyViewCreateResult(
                    EvvivoViewCreateListener.fromModuleLoadStatus(statusCode),
                    null
                )
            } else {
                // hasLocalBundle may change jsPath and useAssetFile itself. The retry loads the
                // chosen path as a file or an asset, following useAssetFile.
                if (hasLocalBundle()) {
                    ThreadUtils.postToLoaderThread {
                        isSecondLoad = true
                        initEvvivoView(useAssetFile)
                    }
                } else {
                    notifyViewCreateResult(
                        EvvivoViewCreateListener.fromModuleLoadStatus(statusCode),
                        null
                    )
                }
            }
        }
        // Without view creation no first frame will arrive, so completion is signalled at once,
        // even after a failed or retried load.
        if (!bundleInfo.createView) {
            onLoadComplete(0, null)
        }
    }

    /**
     * Tries, in order: the current jsPath if it exists, a pre-downloaded version that differs from
     * jsVersion, then the asset bundle. For example, jsVersion "1" with saved version "2" switches
     * jsPath to the file for "2" and keeps useAssetFile false.
     */
    private fun hasLocalBundle(): Boolean {
        if (File(jsPath).exists()) {
            return true
        }
        val preDownloadVersion =
            PreDownloadEvvivoBundleManager.getSavedVersion(bundleInfo.projectName)
        if (preDownloadVersion != null && jsVersion != preDownloadVersion) {
            jsPath = EvvivoHelper.getBundleFilePath(bundleInfo.projectName, preDownloadVersion)
            LogUtil.i(logTag, "retry new cache version: $preDownloadVersion, path: $jsPath")
            return true
        }
        jsPath = EvvivoHelper.getAssetBundlePath(bundleInfo.projectName)
        if (jsPath.isNotEmpty()) {
            useAssetFile = true
            LogUtil.i(logTag, "retry asset version $jsPath")
            return true
        }
        LogUtil.w(logTag, "cannot use other bundle")
        return false
    }

    /**
     * The global listener is told first, then this controller's listener with the view, which is
     * null on every failure path.
     */
    private fun notifyViewCreateResult(
        result: EvvivoViewCreateResult,
        view: HippyRootView?
    ) {
        LogUtil.i(logTag, "createEvvivoViewCallback resultCode = " + result.code)
        val viewCreateListener2 = EvvivoGlobal.telriRenConfig.viewCreateListener;
        viewCreateListener2?.onViewCreated(result, bundleInfo)
        viewCreateListener.onEvvivoViewCreateResult(result, view)
        viewCreated = true
    }

    /**
     * Runs at most once per project per process, because the project is marked in the shared map
     * before any work, even when the version turns out empty or nothing is deleted. It is skipped
     * while another controller has the project's version recorded.
     */
    private fun deleteOldCodeCache(info: EvvivoBusinessBundleInfo) {
        if (deletedCodeCacheKeys[info.projectName] == true) {
            LogUtil.i(logTag, "has deleted code cache, pass!")
            return
        }
        if (EvvivoGlobal.hasProjectVersion(info.projectName)) {
            LogUtil.i(logTag, "project is running,do not delete cache:$info")
            return
        }
        deletedCodeCacheKeys[info.projectName] = true

        val recorder = System.currentTimeMillis()
        FileUtils.getEvvivoFile(EvvivoGlobal.context)?.takeIf { it.exists() }?.let {

            val separator = File.separator
            val codeCacheFile =
                File("${it.absolutePath}${separator}codecache${separator}${info.projectName}${separator}")
            if (codeCacheFile.exists() && codeCacheFile.isDirectory) {
                val fileList = codeCacheFile.listFiles() ?: return
                // The version comes from jsPath, because jsVersion is not parsed until
                // initEvvivoView. Every entry in codecache/<project>/ with another name is
                // removed; for example, with entries "1.0" and "1.1" and version "1.1", only "1.0"
                // is removed.
                val version = EvvivoHelper.parseVersionFromJsFileName(File(jsPath).name)
                if (version.isEmpty()) {
                    LogUtil.i(
                        logTag,
                        "version empty,do not delete cache:$info-$version"
                    )
                    return
                }
                for (file in fileList) {
                    if (file.name != version) {
                        LogUtil.i(
                            logTag,
                            "delete old code cache:$info-$version"
                        )
                        if (file.isFile) {
                            FileUtils2.deleteFile(file.absolutePath)
                        } else if (file.isDirectory) {
                            FileUtils2.prepareFile(file)
                        }
                    }
                }
            }
        }
        // Logs the elapsed milliseconds, including cases where nothing was deleted.
        LogUtil.i(logTag, "deleteOldCodeCacheFile() time:${System.currentTimeMillis() - recorder}")
    }

    /**
     * The zip is written to a per-project path that onDownloadSuccess reads back. The callback is
     * kept in a field so it stays referenced while the download runs.
     */
    private fun downloadBundle() {
        LogUtil.i(logTag, "downloadBundle")
        downloadCallback = BundleDownloadCallback()
        EvvivoGlobal.primaryConfig
            .download(bundleInfo.clone(), EvvivoHelper.getBusinessZipPath(bundleInfo.projectName), downloadCallback!!)
    }

    /**
     * Used after any download failure or failed validation: the latest local file version first,
     * then the asset bundle, else the listener gets STATUS_DOWNLOAD_FAIL_AND_NO_ASSET.
     */
    private fun downloadFailFallback() {
        if (destroyed) {
            LogUtil.e(
                logTag,
                "downloadFailTryAssetFile business is destroyed"
            )
            innerDestroyEvvivoEngine()
            return
        }
        LogUtil.i(
            logTag,
            "downloadFailTryAssetFile project name = " + bundleInfo.projectName
        )
        jsPath =
            EvvivoHelper.findLatestLocalVersion(bundleInfo.projectName) ?: ""
        if (jsPath.isNotEmpty()) {
            LogUtil.i(logTag, "download fail try old version")
            useAssetFile = false
            prepareEvvivoEngine()
            return
        }
        jsPath = EvvivoHelper.getAssetBundlePath(bundleInfo.projectName) ?: ""
        if (jsPath.isNotEmpty()) {
            useAssetFile = true
            prepareEvvivoEngine()
            return
        }
        notifyViewCreateResult(EvvivoViewCreateResult.STATUS_DOWNLOAD_FAIL_AND_NO_ASSET, null)
    }

    private fun checkBundle() {
        // Runs on the loader thread and picks exactly one outcome: an error result,
        // prepareEvvivoEngine with jsPath and useAssetFile set, or a download.
        ThreadUtils.postToLoaderThread {
            val len = bundleInfo.projectName.length
            if (len == 0) {
                notifyViewCreateResult(EvvivoViewCreateResult.STATUS_PROJECT_NAME_IS_EMPTY, null)
                return@postToLoaderThread
            }
            // Dev bundles skip all file selection; jsPath stays as it was, and the module source
            // comes from the engine's dev setup.
            if (bundleInfo.dev) {
                LogUtil.i(logTag, "debug project name = " + bundleInfo.projectName)
                prepareEvvivoEngine()
                return@postToLoaderThread
            }
            // Without a requested version, the newest local file is preferred over the asset, the
            // reverse of the useLocal order below.
            if (bundleInfo.version.isEmpty()) {
                jsPath =
                    EvvivoHelper.findLatestLocalVersion(bundleInfo.projectName) ?: ""
                if (jsPath.isNotEmpty()) {
                    useAssetFile = false
                    prepareEvvivoEngine()
                    return@postToLoaderThread
                }
                jsPath = EvvivoHelper.getAssetBundlePath(bundleInfo.projectName)
                if (jsPath.isNotEmpty()) {
                    useAssetFile = true
                    prepareEvvivoEngine()
                    return@postToLoaderThread
                }
                notifyViewCreateResult(EvvivoViewCreateResult.STATUS_EMPTY_VERSION_NO_ASSET_NO_CACHE, null)
                return@postToLoaderThread
            }
            // A valid cached copy of the requested version is always used before any download or
            // asset check.
            if (EvvivoHelper.isBundleValid(bundleInfo.projectName, bundleInfo.version)) {
                jsPath = EvvivoHelper.getBundleFilePath(bundleInfo.projectName, bundleInfo.version)
                useAssetFile = false
                prepareEvvivoEngine()
                return@postToLoaderThread
            }
            // A started bundle goes straight to download. Only a failed download leads back to
            // local or asset copies through downloadFailFallback.
            if (bundleInfo.started) {
                LogUtil.i(logTag, "should force update version")
                useAssetFile = false
                downloadBundle()
                return@postToLoaderThread
            }
            val version = EvvivoHelper.getProjectVersion(bundleInfo.projectName)
            if (!version.isNullOrEmpty()) {
                // local version is not older than the requested one, load the asset bundle
                val c = EvvivoHelper.compareVersions(version, bundleInfo.version)
                // Unlike the other asset branches, this one does not check that the asset path is
                // non-empty before preparing the engine.
                if (c >= 0) {
                    jsPath =
                        EvvivoHelper.getAssetBundlePath(bundleInfo.projectName)
                    useAssetFile = true
                    prepareEvvivoEngine()
                    return@postToLoaderThread
                }
            }
            // With useLocal, the asset is preferred over the newest local file. If neither exists,
            // execution falls through to the download.
            if (bundleInfo.useLocal) {
                jsPath = EvvivoHelper.getAssetBundlePath(bundleInfo.projectName)
                if (jsPath.isNotEmpty()) {
                    useAssetFile = true
                    prepareEvvivoEngine()
                    return@postToLoaderThread
                }
                jsPath =
                    EvvivoHelper.findLatestLocalVersion(bundleInfo.projectName) ?: ""
                if (jsPath.isNotEmpty()) {
                    useAssetFile = false
                    prepareEvvivoEngine()
                    return@postToLoaderThread
                }
                LogUtil.i(logTag, "use local, but no cache bundle")
            }
            downloadBundle()
        }
    }

    /**
     * Gives "<project><separator><version>", such as "p/2" on Android. initEvvivoView uses it as
     * the code cache tag, and deleteOldCodeCache relies on the same layout.
     */
    private fun getCodeCachePath(info: EvvivoBusinessBundleInfo): String {
        return info.projectName + File.separator + info.version;
    }

    /**
     * Posted to the main thread. Unlike onDestroy, it does not recycle the engine, unregister the
     * controller or clear the module listener field.
     */
    private fun innerDestroyEvvivoEngine() {
        ThreadUtils.runOnMainThread {
            LogUtil.e(logTag, "innerDestroyEvvivoEngine")
            engine?.destroyModule(rootView)
            engine?.destroyEngine()
            rootView = null
            engine = null
        }
    }

    /**
     * Returns false while the engine is not ready or absent; otherwise returns whatever the engine
     * reports for the back press.
     */
    fun handleBackPress(invokeDefaultBackPress: BackPressHandler): Boolean {
        return isEngineReady() && engine?.onBackPressed(
            invokeDefaultBackPress
        ) == true
    }

    fun setBundleUpdateListener(projectUpdateCallback: ProjectUpdateCallback?) {
        bundleUpdateListener = projectUpdateCallback
    }

    /**
     * An inner class, so it reads and writes the controller's jsPath, useAssetFile and destroyed
     * directly; its timing event starts when downloadBundle constructs it.
     */
    private inner class BundleDownloadCallback : DownloadCallback {
        init {
            loaderTimeMonitor.startEvent("downloadBundleTime", bundleInfo.version)
        }

        /**
         * Unzips into the versioned cache folder, deletes the zip and validates the bundle. Any
         * exception along the way goes to downloadFailFallback.
         */
        override fun onDownloadSuccess() {
            LogUtil.i(logTag, "onDownloadSucess project = " + bundleInfo.projectName)
            loaderTimeMonitor.endEvent("downloadBundleTime")
            try {
                val destFile = File(EvvivoHelper.getBusinessZipPath(bundleInfo.projectName))
                if (destFile.exists()) {
                    ZipUtils.unzip(
                        destFile,
                        EvvivoHelper.getBusinessCacheFolder(bundleInfo.projectName, bundleInfo.version)
                    )
                    destFile.delete() // remove zip file
                } else {
                    LogUtil.e(logTag, "$destFile not exist")
                }

                //校验包
                val bundleReady = EvvivoHelper.isBundleValid(bundleInfo.projectName, bundleInfo.version)
                // The version is saved even if the controller was destroyed meanwhile, so
                // hasLocalBundle in a later controller can still find it.
                if (bundleReady) {
                    PreDownloadEvvivoBundleManager.saveProjectVersion(bundleInfo.projectName, bundleInfo.version)
                }

                // Checked only after unzipping and saving, so a destroy during the download still
                // leaves a usable cached bundle.
                if (destroyed) {
                    LogUtil.e(logTag, "onDownloadSucess business is destroyed")
                    innerDestroyEvvivoEngine()
                    return
                }
                if (bundleReady) {
                    jsPath = EvvivoHelper.getBundleFilePath(
                        bundleInfo.projectName,
                        bundleInfo.version
                    )
                    useAssetFile = false
                    bundleInfo.isPreloaded = true
                    LogUtil.i(logTag, "save success")
                    prepareEvvivoEngine()
                } else {
                    LogUtil.e(logTag, "project bundle check failed")
                    downloadFailFallback()
                }
            } catch (e: Exception) {
                LogUtil.e(logTag, "", e)
                downloadFailFallback()
            }
        }

        /**
         * The code and message are only logged; every failure takes the same fallback order.
         */
        override fun onDownloadFailed(code: Int?, message: String?) {
            LogUtil.e(
                logTag,
                "onDownloadFailed project = " + bundleInfo.projectName + ", code = " + code + ", message = " + message
            )
            downloadFailFallback()
        }
    }

    companion object {
        /**
         * Shared by all controllers in the process, so deleteOldCodeCache runs once per project
         * name until the process ends.
         */
        private val deletedCodeCacheKeys = ConcurrentHashMap<String, Boolean>()
    }
}
