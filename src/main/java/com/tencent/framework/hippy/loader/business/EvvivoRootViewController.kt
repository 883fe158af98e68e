/*
 * Resolves which script file or asset a Hippy business bundle should load, obtains or builds an
 * engine, loads the module into a root view and reports the result and timings to listeners. Work
 * starts in init: checkBundle picks jsPath and useAssetBundle on a worker thread, possibly after a
 * download, then preparedEvvivoEngine reuses a preloaded or pooled engine or creates one.
 * onInitialized then runs initEvvivoView, whose loadModule result arrives in onLoadCompleted, and
 * onLoadComplete handles the first frame. Because these steps hop between worker, UI and engine
 * callback threads, the destroyed flag is checked at each asynchronous step and tears the engine
 * down if set. Bus events sent to every instance are filtered by project name, bundle name or root
 * view id, and a pending update is applied in onResume through reinitialize.
 */
package com.tencent.framework.hippy.loader.business

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.framework.hippy.loader.EvvivoBusinessBundleInfo
import com.tencent.framework.hippy.loader.EvvivoEnvironment
import com.tencent.framework.hippy.loader.common.BundleUpdateListener
import com.tencent.framework.hippy.loader.common.HippyBridgeHandler
import com.tencent.framework.hippy.loader.common.LoadTimeMonitor
import com.tencent.framework.hippy.loader.data.HippyBundleUpdate
import com.tencent.framework.hippy.loader.data.HippyEvent
import com.tencent.framework.hippy.loader.data.HippyHandleInfo
import com.tencent.framework.hippy.loader.data.MessageEvent
import com.tencent.framework.hippy.loader.data.NativeHippyHandleInfo
import com.tencent.framework.hippy.loader.data.PerformanceEvent
import com.tencent.framework.hippy.loader.listener.EngineParamsProvider
import com.tencent.framework.hippy.loader.manager.BundleDownloadListener
import com.tencent.framework.hippy.loader.manager.PreloadEngineManager
import com.tencent.framework.hippy.loader.tools.FileCleaner
import com.tencent.framework.hippy.loader.tools.FileCopyUtil
import com.tencent.framework.hippy.loader.tools.TaskRunner
import com.tencent.framework.hippy.loader.util.EvvivoHelper
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.utils.FileUtils
import com.tencent.mtt.supportui.views.recyclerview.RecyclerView
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import performance.monitor.report.PerformanceReporter

/**
 * 负责具体hippy的create流程：获取，初始化engine，创建engine以及各种生命周期管理
 **/
class EvvivoRootViewController(
    private val context: Context,
    val bundleInfo: EvvivoBusinessBundleInfo,
    private val viewCreateListener: EvvivoViewCreateListener,
    private val bridgeHandler: HippyBridgeHandler?
) : HippyEngine.EngineListener, HippyEngine.ModuleListener,
    HippyRootView.OnLoadCompleteListener {

    companion object {
        /**
         * Shared by every controller in the process and keyed by project name; once a project is
         * marked true, deleteOldCodeCache skips it for the rest of the process.
         */
        private val deletedCodeCache = ConcurrentHashMap<String, Boolean>()
    }

    /**
     * Set only by onDestroy; worker tasks, download callbacks and engine callbacks read it and
     * tear down the engine instead of continuing.
     */
    @Volatile
    private var destroyed: Boolean = false
    /**
     * Written from worker threads, the UI thread and engine callbacks; every use goes through a
     * null-safe call except inside createEngine.
     */
    @Volatile
    private var engine: HippyEngine? = null
    /**
     * Assigned only when onLoadCompleted sees a successful load, and cleared by onDestroy,
     * reinitialize and innerDestroyEvvivoEngine.
     */
    private var rootView: HippyRootView? = null
    /**
     * Replaced by a new callback on each downloadBundle call; it holds the callback the downloader
     * currently reports to.
     */
    private var downloadCallback: BundleDownloadListener? = null

    /**
     * Recomputed on every onLoadCompleted and never reset by reinitialize, so it keeps the last
     * load's outcome until the next load finishes.
     */
    @Volatile
    private var bundleLoaded: Boolean = false

    /**
     * 标记是否已回调hippyView创建结果
     */
    @Volatile
    private var viewCreateFinished: Boolean = false
    /**
     * True when jsPath names an app asset rather than a file. It selects jsAssetsPath or
     * jsFilePath in initEvvivoView, and after a failed load it decides whether the project cache
     * is deleted and a fallback bundle is tried.
     */
    private var useAssetBundle: Boolean = false

    /**
     * 是否二次加载
     */
    private var secondLoad: Boolean = false

    /**
     * preloadEngine是否被使用
     */
    private var preloadEngineUsed: Boolean = false

    /**
     * 标记是否有待更新
     */
    private var pendingUpdate: Boolean = false

    /**
     * 更新
     */
    var bundleUpdateListener: BundleUpdateListener? = null

    /**
     * The project name is appended in init, before any log line is written.
     */
    private var logTag: String = "EvvivoRootViewController_"

    /**
     * Parsed from the jsPath file name in initEvvivoView and empty until then; timings,
     * performance events and tryFallbackBundle's comparison use it.
     */
    private var jsVersion: String = ""
    /**
     * A file path or an asset path, depending on useAssetBundle; an empty string means no usable
     * bundle was found at that step.
     */
    private var jsPath: String = ""

    /**
     * 匹配过的ListView, 保存ListView id避免重复匹配
     */
    private val mMonitorListViewIds: ArrayList<Int> = ArrayList()

    /**
     * 实现性能监控
     */
    private val timeMonitor = LoadTimeMonitor()


    val bundleName: String
        get() = bundleInfo.getBundleName()


    /**
     * Null until a successful load; bus events compare their instanceId with it to pick the
     * controller they target.
     */
    val rootViewId: Int?
        get() = rootView?.getId()

    /**
     * A release bundle on its own engine counts as ready only after onLoadCompleted recorded a
     * successful load. A debug bundle, or one on a preloaded engine, is always treated as ready,
     * so pause, resume, back press and events go straight to the engine.
     */
    val isEngineReady: Boolean
        get() {
            return if (!bundleInfo.isDebug && !preloadEngineUsed) {
                bundleLoaded
            } else true
        }

    /**
     * Registration happens synchronously, while checkBundle only posts work to a worker thread.
     * This instance therefore receives background bus events from construction until onDestroy
     * unregisters it.
     */
    init {
        logTag = logTag + bundleInfo.getProjectName()
        EventBus.getDefault().register(this)
        checkBundle()
    }

    /**
     * Passing this to initEngine makes this controller the EngineListener, so onInitialized
     * continues the flow once the engine is up.
     */
    private fun createEngine(params: HippyEngine.EngineInitParams) {
        engine = HippyEngine.create(params)
        engine!!.initEngine(this)
    }

    /**
     * Evvivo Engine 初始化
     */
    fun initEvvivoEngine() {
        // Called only from preparedEvvivoEngine, when neither a preloaded nor a pooled engine was
        // obtained.
        LogUtil.i(logTag, "initEvvivoEngine")
        if (destroyed) {
            LogUtil.e(logTag, "initEvvivoEngine business is destroyed")
            return
        }

        val engineParamsProvider: EngineParamsProvider? =
            EvvivoEnvironment.getListeners().getEngineParamsProvider()
        // An EngineParamsProvider must be registered in EvvivoEnvironment; the !! throws if none
        // is.
        val params: HippyEngine.EngineInitParams =
            engineParamsProvider!!.createParams(bundleInfo)
        params.debugMode = bundleInfo.isDebug

        // A release bundle in single-engine mode gets the fixed group id 2048; debug bundles and
        // other modes keep the group id the provider set.
        if (!bundleInfo.isDebug
            && bundleInfo.getEngineMode() === EvvivoBusinessBundleInfo.EngineMode.TAG_SINGLE_ENGINE_MODE
        ) {
            params.groupId = 2048
        }
        LogUtil.i(
            logTag,
            "group id = " + params.groupId
        )
        // If the preload manager has no engine, the preload flag is cleared on bundleInfo so later
        // steps treat the bundle as non-preloaded, and a fresh engine is created.
        if (bundleInfo.isPreload) {
            val preloadEngineManager: PreloadEngineManager? =
                EvvivoEnvironment.getPreloadEngineManager()
            engine = preloadEngineManager?.getEngine(bundleInfo.getProjectName())
            if (null == engine) {
                LogUtil.i(
                    logTag,
                    "get preload evvivo engine is null"
                )
                bundleInfo.setPreload(false)
                createEngine(params)
            } else {
                LogUtil.i(
                    logTag,
                    "initEvvivoEngine evvivo engine,use preload engine"
                )
                // Marking the preloaded engine as used makes isEngineReady true and lets
                // STATUS_REPEAT_LOAD count as a successful load.
                preloadEngineUsed = true
            }
        } else {
            createEngine(params)
        }
    }

    /**
     * Evvivo View 初始化
     */
    fun initEvvivoView(isAsset: Boolean) {
        // Runs on a worker thread after onInitialized, or again after a fallback. A controller
        // destroyed in the meantime only tears down the engine.
        if (destroyed) {
            LogUtil.e(logTag, "initEvvivoView business is destroyed")
            innerDestroyEvvivoEngine()
            return
        }
        val f = File(jsPath)
        // The version parsed from the chosen file overwrites bundleInfo's version. As a result,
        // buildCodeCacheTag and the reports use the version actually loaded, which can differ from
        // the one requested, for example when an asset or an older cache was chosen.
        jsVersion = EvvivoHelper.parseVersionFromFileName(f.name)
        bundleInfo.setVersion(jsVersion)

        LogUtil.i(
            logTag,
            "initEvvivoView js path = " + jsPath + ", isAsset = " + isAsset + "， jsVersion = " + jsVersion
        )

        val param = HippyEngine.ModuleLoadParams()
        param.context = context
        param.componentName = bundleInfo.getProjectName()
        param.jsParams = bundleInfo.getJsParams()

        // Logged entry by entry only; the map itself is passed to the module unchanged.
        val params = param.jsParams
        if (params != null) {
            for (entry in params.entrySet()) {
                LogUtil.i(
                    logTag, "initEvvivoView jsParams:"
                            + entry.key + ":" + entry.value
                )
            }
        }

        // The same jsPath goes to exactly one of the two fields, chosen by the flag that was set
        // alongside it.
        if (isAsset) {
            param.jsAssetsPath = jsPath
        } else {
            param.jsFilePath = jsPath
        }
        param.codeCacheTag = buildCodeCacheTag(bundleInfo)

        // Debug bundles load on the UI thread and skip both the code cache probe and the load
        // timing.
        if (bundleInfo.isDebug) {
            TaskRunner.runOnUiThread {
                engine?.loadModule(param, this@EvvivoRootViewController)
            }
        } else {
            //纪录是否有code cache
            val rootCacheFile: File? = FileUtils.getEvvivoFile(EvvivoEnvironment.getAppContext())
            var hasCodeCache = false
            // Looks in <root>/codecache/<project>/<version>/, the folder named by the code cache
            // tag. Only the first entry that list() returns is checked, and the flag becomes true
            // only if that entry exists with non-zero length; a missing or empty folder leaves it
            // false.
            if (null != rootCacheFile && rootCacheFile.exists()) {
                val codeDir = File(
                    rootCacheFile.absolutePath + File.separator + "codecache" + File.separator + param.codeCacheTag + File.separator
                )
                if (codeDir.exists()) {
                    val codeFiles: Array<String>? = codeDir.list()
                    if (codeFiles != null && codeFiles.isNotEmpty()) {
                        val codeFile = File(codeDir, codeFiles[0])
                        if (codeFile.exists() && codeFile.length() > 0) {
                            hasCodeCache = true;
                        }
                    }
                }
            }

            // secondLoad is set only by the fallback retry in onLoadCompleted, so a retry is timed
            // under its own name and onLoadCompleted ends the matching timer.
            if (!secondLoad) {
                timeMonitor.startTiming(
                    "firstLoadBundleTime",
                    jsVersion,
                    hasCodeCache
                )
            } else {
                timeMonitor.startTiming(
                    "secondLoadBundleTime",
                    jsVersion,
                    hasCodeCache
                )
            }

            // The outcome comes back through onLoadCompleted on this controller.
            engine?.loadModule(param, this)
        }
    }

    private fun innerDestroyEvvivoEngine() {
        // Posted to the UI thread, where the module is destroyed before the engine; the fields are
        // nulled only after both calls.
        TaskRunner.runOnUiThread {
            LogUtil.e(logTag, "innerDestroyEvvivoEngine")
            engine?.destroyModule(rootView)
            engine?.destroyEngine()
            rootView = null
            engine = null
        }
    }


    /**
     * Returns true only when the engine is ready and reports that it consumed the back press;
     * false lets the caller perform its own default handling.
     */
    fun handleBackPress(invokeDefaultBackPress: HippyEngine.BackPressHandler): Boolean {
        if (isEngineReady) {
            if (engine?.onBackPressed(invokeDefaultBackPress) == true) {
                return true
            }
        }
        return false
    }

    fun onDestroy() {
        LogUtil.i(
            logTag, "onDestroy has destroy before:"
                    + destroyed
        )
        // Set first so that any worker task or callback still in flight stops at its destroyed
        // check.
        destroyed = true
        EvvivoEnvironment.getPreloadEngineManager()?.releaseEngine(bundleInfo)
        EventBus.getDefault().unregister(this)

        // Detaching the listener stops a first-frame callback from reaching onLoadComplete after
        // destruction.
        rootView?.setOnLoadCompleteListener(null)

        engine?.destroyModule(rootView)
        engine?.destroyEngine()

        if (engine != null) {
            // Uses reflection to set the engine's private mModuleListener field to null, so the
            // engine no longer references this controller. A missing field or denied access is
            // caught and only logged.
            try {
                val listener = HippyEngine::class.java
                    .getDeclaredField("mModuleListener")
                if (listener != null) {
                    listener.isAccessible = true
                    listener[engine] = null
                }
            } catch (e: Throwable) {
                LogUtil.e(
                    logTag,
                    "onDestroy fix evvivo engine memory leak",
                    e
                )
            }
        }
        rootView = null
        engine = null

        // Persistent bundles are recorded in preparedEvvivoEngine, so that record is removed here.
        if (bundleInfo.isPersistent) {
            EvvivoEnvironment.getBundleRecords()
                .removeRecord(bundleInfo.clone())
        }
    }


    /**
     * Before the engine is ready the pause is dropped, and only the number of running tasks is
     * logged.
     */
    fun onPause() {
        if (isEngineReady) {
            engine?.onEnginePause()
        } else {
            LogUtil.e(
                logTag,
                "onPause error engine not ready:" + TaskRunner.getRunningCount()
            )
        }
    }

    fun onResume() {
        if (isEngineReady) {
            // A pending bundle update from HPMUpdateBundle is applied here. reinitialize clears
            // the engine and starts checkBundle again on a worker thread, so the replacement
            // engine is built asynchronously.
            if (pendingUpdate) {
                pendingUpdate = false
                reinitialize()
            }
            engine?.onEngineResume()
        } else {
            LogUtil.e(
                logTag, "onResume error engine not ready:"
                        + TaskRunner.getRunningCount()
            )
        }
    }

    /**
     * Always answers through the promise with a code: -10003 without a root view, -10004 when no
     * list is found, -10005 for a list already watched, -101 for a mode other than 1, and 0 once
     * the listener is attached.
     */
    fun performanceMonitor(params: HippyMap, promise: Promise) {
        val result = HippyMap()
        if (rootView == null) {
            LogUtil.e(logTag, "HippyRootView not init")
            result.pushInt("code", -10003)
            promise.resolve(result)
            return
        }
        // Joins a prefix, the project name and the optional scene with "#_#". Project home with
        // scene feed gives "telriren#_#home#_#feed", and without a scene the string ends at the
        // project name.
        val scene: String = if (params.containsKey("scene")) {
            "telriren#_#" + bundleInfo.getProjectName() + "#_#" + params.getString("scene")

        } else {
            "telriren#_#" + bundleInfo.getProjectName()
        }
        val mode = params.getInt("mode")
        val viewId = params.getInt("viewId")
        LogUtil.i(
            logTag,
            "performanceMonitor scene = $scene, mode = $mode, viewId = $viewId"
        )

        // View lookup and listener registration happen on the UI thread; the promise is resolved
        // from there.
        TaskRunner.runOnUiThread {
            if (mode == 1) {
                var listView: RecyclerView? = null
                // A positive viewId is looked up first, and the view tagged "ListView" is used
                // only when that lookup fails or is skipped.
                if (viewId > 0 && rootView != null) {
                    listView = rootView?.findViewById<RecyclerView>(viewId)
                }
                if (listView == null) {
                    val tag = "ListView"
                    listView = rootView?.findViewWithTag<RecyclerView>(tag)
                }
                if (listView == null) {
                    LogUtil.e(logTag, "listView not found")
                    result.pushInt("code", -10004)
                    promise.resolve(result)
                    return@runOnUiThread
                }
                // Ids stay in this list for the controller's lifetime, reinitialize included, so
                // each list view gets at most one scroll listener.
                if (mMonitorListViewIds.contains(listView.id)) {
                    LogUtil.e(
                        logTag,
                        "repeat notify"
                    )
                    result.pushInt("code", -10005)
                    promise.resolve(result)
                    return@runOnUiThread
                }
                mMonitorListViewIds.add(listView.id)
                val listScrollListener = object : RecyclerView.OnListScrollListener {
                    override fun onStartFling() {}
                    // Each drag start reports 1 and each scroll end reports 0 for the scene;
                    // fling, drag end and scroll offsets are ignored.
                    override fun onStartDrag() {
                        PerformanceReporter.report(2, scene, 1)
                    }

                    override fun onDragEnd() {}
                    override fun onScrollEnd() {
                        PerformanceReporter.report(2, scene, 0)
                    }

                    override fun onScroll(dx: Int, dy: Int) {}
                }
                listView.addOnListScrollListener(listScrollListener)
                result.pushInt("code", 0)
                promise.resolve(result)
            } else {
                LogUtil.i(logTag, "not support mode")
                result.pushInt("code", -101)
                promise.resolve(result)
            }
        }
    }

    /**
     * Reached from checkBundle, from a successful download and from the download fallback, always
     * after jsPath and useAssetBundle are set.
     */
    fun preparedEvvivoEngine() {
        if (destroyed) {
            LogUtil.e(logTag, "preparedEvvivoEngine business is destroyed")
            return
        }
        // Old code cache for the project is removed before loading, keeping only the entry for the
        // version in the current jsPath.
        deleteOldCodeCache(bundleInfo)
        EvvivoEnvironment.setRunningVersion(
            bundleInfo.getProjectName(),
            bundleInfo.getVersion()
        )
        // For persistent bundles the stored record carries the resolved path and asset flag.
        // onDestroy and reinitialize remove it again.
        if (bundleInfo.isPersistent) {
            if (useAssetBundle) {
                bundleInfo.setJsPath(EvvivoHelper.getNativeConfigAssetPath(bundleInfo.getProjectName()))
            } else {
                bundleInfo.setJsPath(
                    EvvivoHelper.getVersionFilePath(
                        bundleInfo.getProjectName(),
                        bundleInfo.getVersion()
                    )
                )
            }
            bundleInfo.setUseAssetBundle(useAssetBundle)
            EvvivoEnvironment.getBundleRecords()
                .addRecord(bundleInfo.clone())
        }
        LogUtil.i(
            logTag,
            "preparedEvvivoEngine engine mode = " + bundleInfo.getEngineMode()
        )
        // Debug bundles never reuse an engine, so they always go through initEvvivoEngine.
        if (!bundleInfo.isDebug) {
            if (bundleInfo.isPreload) {
                val engineManager: PreloadEngineManager? =
                    EvvivoEnvironment.getPreloadEngineManager()
                engine = engineManager?.getEngine(bundleInfo.getProjectName())
                if (null == engine) {
                    LogUtil.i(
                        logTag,
                        "get preload evvivo engine is null"
                    )
                    // When no preloaded engine exists, falls back to the shared pool. If the pool
                    // also returns null, initEvvivoEngine below creates a new engine.
                    engine = EvvivoEnginePoolManager.takeEngine(bundleInfo)
                } else {
                    LogUtil.i(
                        logTag,
                        "prepared evvivo engine,use preload engine"
                    )
                    preloadEngineUsed = true
                }
            } else {
                engine = EvvivoEnginePoolManager.takeEngine(bundleInfo)
            }
        }
        // Started here for both paths and ended in onInitialized, so a reused engine records an
        // almost zero creation time.
        timeMonitor.startTiming("createEngineTime")
        if (engine == null) {
            initEvvivoEngine()
        } else {
            LogUtil.i(logTag, "use pre create engine")
            // A reused engine gets no init callback, so onInitialized is invoked directly on the
            // current thread with STATUS_OK.
            onInitialized(HippyEngine.EngineInitStatus.STATUS_OK, "")
        }
    }

    /**
     * 重置基础配置，用于接收新版本的通知时重新获取bundle使用
     */
    fun reinitialize() {
        // Unlike innerDestroyEvvivoEngine, the teardown here runs synchronously on the calling
        // thread. destroyed stays false and the bus registration is kept, so the controller goes
        // through the whole checkBundle flow again.
        viewCreateFinished = false
        rootView?.setOnLoadCompleteListener(null)
        engine?.destroyModule(rootView)
        engine?.destroyEngine()
        rootView = null
        engine = null
        if (bundleInfo.isPersistent) {
            EvvivoEnvironment.getBundleRecords()
                .removeRecord(bundleInfo.clone())
        }
        checkBundle()
    }

    fun reportLoadEvent(eventCode: Int) {
        // Only release bundles report. Code 20 goes to the performance listener and code 30 to the
        // message listener, both with the same payload, while any other code is ignored.
        if (!bundleInfo.isDebug) {
            if (eventCode == 20) {
                val messageParams = PerformanceEvent(
                    eventCode,
                    bundleInfo.getProjectName(),
                    bundleInfo.getEngineMode(),
                    timeMonitor.getSessionId(),
                    jsVersion,
                    useAssetBundle,
                    timeMonitor.getStartTimeMillis(),
                    preloadEngineUsed
                )
                val eventListener = EvvivoEnvironment.getListeners()
                    .getPerformanceEventListener()
                eventListener?.onEvent(messageParams)
            } else if (eventCode == 30) {
                val messageParams = PerformanceEvent(
                    eventCode,
                    bundleInfo.getProjectName(),
                    bundleInfo.getEngineMode(),
                    timeMonitor.getSessionId(),
                    jsVersion,
                    useAssetBundle,
                    timeMonitor.getStartTimeMillis(),
                    preloadEngineUsed
                )

                val messageEventListener = EvvivoEnvironment.getListeners()
                    .getMessageEventListener()
                messageEventListener?.onEvent(messageParams)
            }
        }
    }

    /**
     * Returns false without sending when the engine is not ready or is null.
     */
    fun sendEngineEvent(name: String, params: HippyMap?): Boolean {
        if (isEngineReady) {
            if (null != engine) {
                engine?.sendEvent(name, params)
                return true
            }
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventForwardMessage(messageEvent: MessageEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventMessage(event: HippyEvent) {
        when (event.getEventName()) {
            "InstanceMessage" -> {
                val handleInfo =
                    event.getData() as HippyHandleInfo
                val params = handleInfo.params.getMap("data")
                val toArray = params.getArray("to")
                // A missing or empty "to" array broadcasts the message to every instance.
                // Otherwise it is sent once per matching entry, so a project named twice in "to"
                // receives the message twice.
                if (toArray == null || toArray.size() == 0) {
                    sendEngineEvent("evvivo.common.instancemessage", params)
                } else {
                    val size = toArray.size()
                    if (size > 0) {
                        for (i in 0 until size) {
                            if (toArray[i] == bundleInfo.getProjectName()) {
                                sendEngineEvent("evvivo.common.instancemessage", params)
                            }
                        }
                    }
                }
            }
            "NativeEvvivoMessage" -> {
                // Native messages are wrapped with their event name under
                // "NativeEvvivoMessageEventName" and their payload under "data" before being sent.
                val data = event.getData() as NativeHippyHandleInfo
                val params = data.map
                val arrayTo = data.array
                val nativeEventName = data.eventName
                val evvivoMap = HippyMap()
                evvivoMap.pushString(
                    "NativeEvvivoMessageEventName",
                    nativeEventName
                )
                evvivoMap.pushMap("data", params)
                if (arrayTo == null || arrayTo.size() == 0) {
                    sendEngineEvent(
                        "evvivo.common.instancemessagefromnative",
                        evvivoMap
                    )
                } else {
                    val size = arrayTo.size()
                    if (size > 0) {
                        for (i in 0 until size) {
                            if (arrayTo[i] == bundleInfo.getProjectName()) {
                                sendEngineEvent(
                                    "evvivo.common.instancemessagefromnative",
                                    evvivoMap
                                )
                            }
                        }
                    }
                }
            }
            "PerformanceReportSmoothScore" -> {
                val info = event.getData() as HippyHandleInfo
                val visibility = info.params.getString("url")
                val visibility2 = info.params.getInt("instanceId")
                // A match by bundle name or by root view id is enough. With reporting disabled the
                // promise resolves at once with code -10002.
                if (visibility == bundleName || visibility2 == rootViewId) {
                    if (EvvivoEnvironment.isPerformanceReportEnabled()) {
                        performanceMonitor(info.params, info.promise)
                    } else {
                        val result = HippyMap()
                        result.pushInt("code", -10002)
                        info.promise.resolve(result)
                    }
                }
            }
            "PerformanceReportDataReady" -> {
                val info = event.getData() as HippyHandleInfo
                val url = info.params.getString("url")
                val instanceId = info.params.getInt("instanceId")
                if (url == bundleName || instanceId == rootViewId) {
                    //report ready event
                    if (!timeMonitor.isReported()) {
                        timeMonitor.markReported(jsVersion)
                        viewCreateListener.onEvvivoDataReady()
                        val result = HippyMap()
                        info.promise.resolve(result)
                        reportLoadEvent(30)
                    }
                }
            }
            "EvvivoBridge" -> {
                val info = event.getData() as HippyHandleInfo
                val url = info.params.getString("url")
                val instanceId = info.params.getInt("instanceId")
                if (url == bundleName || instanceId == rootViewId) {
                    // Ignored when the controller was built without a bridge handler.
                    bridgeHandler?.handleBridge(info.params, info.promise)
                }
            }
            "HPMUpdateBundle" -> {
                //发现新版本  先标记为有更新 在onResume中更新
                val bundleUpdate = event.getData() as HippyBundleUpdate
                if (bundleInfo.getProjectName() == bundleUpdate.getProjectName()) {
                    // Only marks the update and tells the listener; the reload waits for the next
                    // onResume while the engine is ready.
                    pendingUpdate = true
                    bundleUpdateListener?.onBundleUpdate(
                        bundleUpdate.getProjectName(),
                        bundleUpdate.getVersion()
                    )
                }
            }
        }
    }

    override fun onInitialized(statusCode: HippyEngine.EngineInitStatus, msg: String?) {
        LogUtil.i(
            logTag,
            "engine onInitialized statusCode = $statusCode, msg = $msg"
        )
        // Timing ends before the destroyed check, so creation time is recorded even for a
        // destroyed controller.
        timeMonitor.endTiming("createEngineTime")
        if (destroyed) {
            LogUtil.e(logTag, "onInitialized business is destroyed")
            innerDestroyEvvivoEngine()
            return
        }
        // On failure the engine id is reported as -1, and the status is mapped to a view-create
        // result with no root view.
        if (statusCode != HippyEngine.EngineInitStatus.STATUS_OK) {
            viewCreateListener.onEvvivoEngineCreated(statusCode, -1)
            notifyViewCreateResult(
                EvvivoViewCreateListener.ResultStatusMapper.fromEngineStatus(statusCode),
                null
            )
        } else {
            viewCreateListener.onEvvivoEngineCreated(statusCode, engine?.id ?: -1)
            // The view is built on a worker thread with whichever source checkBundle or the
            // download chose.
            TaskRunner.runOnWorkerThread {
                initEvvivoView(useAssetBundle)
            }
        }
    }

    override fun onJsException(e: HippyJsException?): Boolean {
        LogUtil.i(logTag, "onJsException", e)
        // Returning false leaves the exception to the engine; this controller only logs it.
        return false
    }

    /**
     * Invoked by the root view once its first frame loads, or directly from onLoadCompleted when
     * waitForLoad is off. It ends the createViewTime timer that a successful load started.
     */
    override fun onLoadComplete(code: Int, events: List<HippyEngineMonitorEvent>?) {
        LogUtil.i(logTag, "onLoadComplete p0 = $code")
        timeMonitor.endTiming("createViewTime")
        timeMonitor.recordViewLoadFinish(jsVersion)
        LogUtil.i(logTag, "telriRenTimeMonitor = $timeMonitor")
        reportLoadEvent(20)
        viewCreateListener.onFirstFrameReady()
        EvvivoEnvironment.onFirstFrameShown(bundleInfo.getProjectName())
    }


    override fun onLoadCompleted(
        statusCode: HippyEngine.ModuleLoadStatus,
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

        // STATUS_OK always counts as loaded. STATUS_REPEAT_LOAD counts only on a preloaded engine,
        // and every other status is a failure.
        bundleLoaded = (statusCode == HippyEngine.ModuleLoadStatus.STATUS_OK
                || statusCode == HippyEngine.ModuleLoadStatus.STATUS_REPEAT_LOAD && preloadEngineUsed)

        if (!secondLoad) {
            timeMonitor.endTiming("firstLoadBundleTime")
        } else {
            timeMonitor.endTiming("secondLoadBundleTime")
        }

        // A failed load from a cached file deletes the project's cache before the fallback search
        // runs; failed asset loads delete nothing.
        if (!useAssetBundle && !bundleLoaded) {
            LogUtil.e(
                logTag,
                "load bundle fail! delete cache bundle"
            )
            EvvivoHelper.deleteProjectCache(bundleInfo.getProjectName())
        }

        // The root view is kept and listened to only after a successful load, then the caller
        // receives it together with a success result.
        if (bundleLoaded) {
            rootView = evvivoRootView
            rootView?.setOnLoadCompleteListener(this)
            timeMonitor.startTiming("createViewTime", jsVersion)
            notifyViewCreateResult(
                EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_SUCCESS,
                rootView
            )
        } else {
            LogUtil.e(
                logTag,
                "business load fail isUserAsset = $useAssetBundle"
            )
            if (useAssetBundle) {
                notifyViewCreateResult(
                    EvvivoViewCreateListener.ResultStatusMapper.fromLoadStatus(
                        statusCode
                    ), null
                )
            } else {
                // retry once, use other local bundle
                val fallback = tryFallbackBundle()
                if (fallback) {
                    TaskRunner.runOnWorkerThread {
                        secondLoad = true
                        initEvvivoView(useAssetBundle)
                    }
                } else {
                    notifyViewCreateResult(
                        EvvivoViewCreateListener.ResultStatusMapper.fromLoadStatus(
                            statusCode
                        ), null
                    )
                }
            }
        }

        // Without waitForLoad the first-frame handling runs right away after every load attempt,
        // including failed ones.
        if (!bundleInfo.waitForLoad) {
            onLoadComplete(0, null)
        }
    }

    fun checkBundle() {
        // Runs on a worker thread. Every branch ends in preparedEvvivoEngine, downloadBundle or a
        // failure result passed to notifyViewCreateResult.
        TaskRunner.runOnWorkerThread {
            val projectName: String = bundleInfo.getProjectName()
            if (projectName.isEmpty()) {
                notifyViewCreateResult(
                    EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_PROJECT_NAME_IS_EMPTY,
                    null
                )
                return@runOnWorkerThread
            }
            // Debug bundles skip path resolution entirely, so jsPath keeps its current value.
            if (bundleInfo.isDebug) {
                LogUtil.i(
                    logTag, "debug project name = "
                            + projectName
                )
                preparedEvvivoEngine()
                return@runOnWorkerThread
            }

            var versionString: String = bundleInfo.getVersion()
            if (versionString.isEmpty()) {
                // Without a requested version the newest downloaded bundle is preferred to the
                // asset bundle, and having neither is reported as a failure.
                jsPath = EvvivoHelper.getLatestLocalVersion(projectName) ?: ""
                if (jsPath.isNotEmpty()) {
                    useAssetBundle = false
                    preparedEvvivoEngine()
                    return@runOnWorkerThread
                } else {
                    jsPath = EvvivoHelper.getValidBundlePath(projectName)
                    if (jsPath.isNotEmpty()) {
                        useAssetBundle = true
                        preparedEvvivoEngine()
                        return@runOnWorkerThread
                    } else {
                        notifyViewCreateResult(
                            EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EMPTY_VERSION_NO_ASSET_NO_CACHE,
                            null
                        )
                        return@runOnWorkerThread
                    }
                }
            } else {
                // A requested version that is already ready on disk is used as-is, with no
                // download.
                val bundleValid: Boolean = EvvivoHelper.isBundleReady(
                    projectName, versionString
                )
                if (bundleValid) {
                    jsPath = EvvivoHelper.getBundlePathForVersion(projectName, versionString)
                    useAssetBundle = false
                    preparedEvvivoEngine()
                    return@runOnWorkerThread
                } else {
                    // A forced update skips the asset and local checks and always downloads.
                    if (bundleInfo.isForceUpdate) {
                        LogUtil.i(logTag, "should force update version")
                        useAssetBundle = false
                        downloadBundle()
                        return@runOnWorkerThread
                    }
                    //assets > requested version,preferred use assets
                    val assetVersion = EvvivoHelper.getVersion(projectName)
                    // An asset version equal to or above the requested one wins over downloading.
                    // Comparison follows EvvivoHelper.compareVersion.
                    if (assetVersion != null && assetVersion.isNotEmpty()
                        && EvvivoHelper.compareVersion(assetVersion, versionString) >= 0
                    ) {
                        jsPath = EvvivoHelper.getValidBundlePath(projectName)
                        useAssetBundle = true
                        preparedEvvivoEngine()
                        return@runOnWorkerThread
                    }

                    //if use local, find cache version or asset version
                    if (bundleInfo.isUseLocal()) {
                        // With the use-local flag the order is reversed compared with the
                        // empty-version case: the asset bundle first, then the newest cached
                        // bundle, and only then a download.
                        jsPath = EvvivoHelper.getValidBundlePath(projectName)
                        if (jsPath.isNotEmpty()) {
                            useAssetBundle = true
                            preparedEvvivoEngine()
                            return@runOnWorkerThread
                        }
                        jsPath = EvvivoHelper.getLatestLocalVersion(projectName) ?: ""
                        if (jsPath.isNotEmpty()) {
                            useAssetBundle = false
                            preparedEvvivoEngine()
                            return@runOnWorkerThread
                        }
                        LogUtil.i(logTag, "use local, but no cache bundle")
                    }

                    //download version
                    downloadBundle()
                    return@runOnWorkerThread
                }
            }
        }
    }

    /**
     * 尝试当前版本/最新缓存/assets保底版本中的可用版本
     *
     * @return true: 找到可用版本; false: 无可用版本
     */
    private fun tryFallbackBundle(): Boolean {
        // An existing file at the current path is retried as-is, so a second load uses the same
        // file.
        val bundleFile = File(jsPath)
        if (bundleFile.exists()) {
            // 当前版本已经可用，直接使用即可
            return true
        }

        // 当前版本无可用，尝试最新下载的版本
        val cachedVersion: String? = PreDownloadEvvivoBundleManager.getCachedVersion(
            bundleInfo.getProjectName()
        )
        // A cached version from the pre-download manager is used only if it differs from the
        // version that just failed, which keeps the same version from being retried this way.
        if (cachedVersion != null && jsVersion != cachedVersion) {
            jsPath =
                EvvivoHelper.getBundlePathForVersion(bundleInfo.getProjectName(), cachedVersion)
            LogUtil.i(
                logTag, "retry new cache version: " +
                        cachedVersion + ", path: " + jsPath
            )
            return true
        }

        // 最新的本地缓存版本无可用，最后尝试asset的保底
        jsPath = EvvivoHelper.getValidBundlePath(bundleInfo.getProjectName())
        // The asset step is the last resort and the only one that sets useAssetBundle.
        if (jsPath.isNotEmpty()) {
            useAssetBundle = true
            LogUtil.i(logTag, "retry asset version $jsPath")
            return true
        }

        LogUtil.w(logTag, "cannot use other bundle")
        return false
    }

    /**
     * Runs on whichever thread reports the result. The environment-wide listener is told first,
     * then this controller's listener, and only then is viewCreateFinished set.
     */
    private fun notifyViewCreateResult(
        result: EvvivoViewCreateListener.EvvivoViewCreateResult,
        rootView: HippyRootView?
    ) {
        LogUtil.i(
            logTag, "createEvvivoViewCallback resultCode = "
                    + result.getCode()
        )
        val listener = EvvivoEnvironment.getListeners().getViewCreateResultListener()
        listener?.onResult(result, bundleInfo)
        viewCreateListener.onEvvivoViewCreateResult(result, rootView)
        viewCreateFinished = true
    }

    /**
     * Skipped for a project already handled in this process, and for a project EvvivoEnvironment
     * reports as running.
     */
    fun deleteOldCodeCache(bundleInfo: EvvivoBusinessBundleInfo) {
        if (deletedCodeCache[bundleInfo.getProjectName()] == true) {
            LogUtil.i(logTag, "has deleted code cache, pass!")
            return
        }

        if (EvvivoEnvironment.isProjectRunning(bundleInfo.getProjectName())) {
            LogUtil.i(
                logTag, "project is running,do not delete cache:"
                        + bundleInfo
            )
            return
        }

        // The project is marked before the scan, so returns for a missing folder, a null listing
        // or an empty version still keep later controllers from trying again. The kept entry
        // matches the <version> folder that buildCodeCacheTag names under codecache/<project>/.
        deletedCodeCache[bundleInfo.getProjectName()] = true

        val start: Long = System.currentTimeMillis()

        val rootCacheFile: File? = FileUtils.getEvvivoFile(EvvivoEnvironment.getAppContext())
        if (null != rootCacheFile && rootCacheFile.exists()) {
            val codeCacheDir = File(
                rootCacheFile.absolutePath + File.separator + "codecache" + File.separator + bundleInfo.getProjectName() + File.separator
            )
            if (codeCacheDir.exists() && codeCacheDir.isDirectory) {
                val codeCacheFiles: Array<File> = codeCacheDir.listFiles() ?: return
                // Only the entry named after the version in the current jsPath is kept. With a
                // jsPath of ".../1.2.3.android.jsbundle", the version might parse to "1.2.3" (as
                // EvvivoHelper defines it), and every other file or directory under
                // codecache/<project>/ is deleted.
                val currentVersion = EvvivoHelper.parseVersionFromFileName(File(jsPath).name)
                if (currentVersion.isEmpty()) {
                    LogUtil.i(
                        logTag, "version empty,do not delete cache:"
                                + bundleInfo + "-" + currentVersion
                    )
                    return
                }
                // Files are deleted one by one and directories recursively; any entry whose name
                // equals the current version is kept.
                for (file in codeCacheFiles) {
                    if (file.name != currentVersion) {
                        LogUtil.i(
                            logTag, "delete old code cache:"
                                    + bundleInfo + "-" + currentVersion
                        )
                        if (file.isFile) {
                            FileCleaner.deleteFile(file.absolutePath)
                        } else if (file.isDirectory) {
                            FileCleaner.deleteDirectory(file)
                        }
                    }
                }
            }
        }

        val time = System.currentTimeMillis() - start
        LogUtil.i(logTag, "deleteOldCodeCacheFile() time:$time")
    }

    /**
     * Creating the callback starts the download timer. The zip is written to the project's
     * business zip path, and the outcome arrives through the callback.
     */
    private fun downloadBundle() {
        LogUtil.i(logTag, "downloadBundle")
        downloadCallback = BundleDownloadCallback()
        val downloader = EvvivoEnvironment.getBundleDownloader()
        downloader.download(
            bundleInfo.clone(),
            EvvivoHelper.getBusinessZipFile(bundleInfo.getProjectName()),
            downloadCallback!!
        )
    }

    private fun downloadFailTryAssetFile() {
        // Reached after a failed or unverifiable download; a controller destroyed meanwhile only
        // tears down the engine.
        if (destroyed) {
            LogUtil.e(logTag, "downloadFailTryAssetFile business is destroyed")
            innerDestroyEvvivoEngine()
            return
        }
        LogUtil.i(
            logTag, "downloadFailTryAssetFile project name = "
                    + bundleInfo.getProjectName()
        )
        // The order matches the empty-version case in checkBundle: the newest cached bundle first,
        // then the asset bundle, otherwise a download-failure result.
        jsPath = EvvivoHelper.getLatestLocalVersion(bundleInfo.getProjectName()) ?: ""
        if (jsPath.isNotEmpty()) {
            LogUtil.i(logTag, "download fail try old version")
            useAssetBundle = false
            preparedEvvivoEngine()
        } else {
            jsPath = EvvivoHelper.getValidBundlePath(bundleInfo.getProjectName()) ?: ""
            if (jsPath.isNotEmpty()) {
                useAssetBundle = true
                preparedEvvivoEngine()
            } else {
                notifyViewCreateResult(
                    EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_DOWNLOAD_FAIL_AND_NO_ASSET,
                    null
                )
            }
        }
    }

    /**
     * Produces <project>/<version>; project home with version 1.2.3 gives home/1.2.3.
     * initEvvivoView sets it as the module's code cache tag and uses it to probe for existing
     * cache.
     */
    fun buildCodeCacheTag(bundleInfo: EvvivoBusinessBundleInfo): String {
        // Uses the bundleInfo version, which initEvvivoView sets from the file name just before
        // this is called.
        return bundleInfo.getProjectName() + File.separator + bundleInfo.getVersion()
    }

    /**
     * As an inner class it reads and writes the controller's jsPath, useAssetBundle and timers.
     * The timer in init starts when downloadBundle creates the callback, just before the download
     * is requested.
     */
    inner class BundleDownloadCallback : BundleDownloadListener {
        init {
            timeMonitor.startTiming(
                "downloadBundleTime",
                bundleInfo.getVersion()
            )
        }

        /**
         * 下载成功
         */
        override fun onDownloadSuccess() {
            LogUtil.i(
                logTag, "onDownloadSucess project = "
                        + bundleInfo.getProjectName()
            )
            timeMonitor.endTiming("downloadBundleTime")
            try {
                val projectName: String = bundleInfo.getProjectName()
                val newVersion: String = bundleInfo.getVersion()
                val from = File(EvvivoHelper.getBusinessZipFile(projectName))
                // A missing zip is only logged; the isBundleReady check below then decides whether
                // the download counts as a success.
                if (from.exists()) {
                    val target: String = EvvivoHelper.getBusinessBundleTarget(
                        projectName,
                        newVersion
                    )
                    FileCopyUtil.copyFile(from, target)
                    from.delete()
                } else {
                    LogUtil.e(
                        logTag, from.toString() + " not exist"
                    )
                }

                val ret: Boolean = EvvivoHelper.isBundleReady(projectName, newVersion)

                // Other versions are pruned only after the new version passes the check, and
                // before the destroyed check, so the files on disk are updated even if the
                // controller is already gone.
                if (ret) {
                    EvvivoHelper.deleteInvalidVersions(
                        projectName, newVersion
                    )
                }

                if (destroyed) {
                    LogUtil.e(logTag, "onDownloadSucess business is destroyed")
                    innerDestroyEvvivoEngine()
                    return
                }
                // A verified bundle becomes jsPath and bundleInfo is marked saved; a failed check
                // falls back to local bundles.
                if (ret) {
                    jsPath = EvvivoHelper.getBundlePathForVersion(projectName, newVersion)
                    useAssetBundle = false
                    bundleInfo.setSaved(true)
                    LogUtil.i(
                        logTag,
                        "save success"
                    )
                    preparedEvvivoEngine()
                } else {
                    LogUtil.e(
                        logTag,
                        "project bundle check failed"
                    )
                    downloadFailTryAssetFile()
                }
            } catch (e: Exception) {
                LogUtil.e(logTag, "", e)
                downloadFailTryAssetFile()
            }
        }

        /**
         * 下载失败
         */
        override fun onDownloadFailed(code: Int?, message: String?) {
            // The failure code and message are only logged; the fallback does not depend on them.
            LogUtil.e(
                logTag, "onDownloadFailed project = "
                        + bundleInfo.getProjectName() + ", code = "
                        + code + ", message = " + message
            )
            downloadFailTryAssetFile()
        }

    }
}
