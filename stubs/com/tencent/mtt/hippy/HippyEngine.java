// Stand-in for the Hippy SDK (not available here): a plain engine that lets the app's container
// run. create/initEngine set up the native modules from the providers; loadModule reads the
// script bundle (asset or file; in debug mode from the developer's bundle server, through the
// engine's http adapter) and hands back a root view; no script is executed. A script call
// on a native module comes in through callNative, events sent to script reach the receivers
// added with addEventReceiver.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter;
import com.tencent.mtt.hippy.adapter.http.DefaultHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpRequest;
import com.tencent.mtt.hippy.adapter.http.HippyHttpResponse;
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyAssetBundleLoader;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyJsException;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class HippyEngine {
    public enum EngineInitStatus {
        STATUS_OK(0),
        STATUS_ERR_BRIDGE(-101),
        STATUS_ERR_DEVSERVER(-102),
        STATUS_WRONG_STATE(-103),
        STATUS_INIT_EXCEPTION(-104);

        private final int mValue;

        EngineInitStatus(int value) {
            mValue = value;
        }

        public int value() {
            return mValue;
        }
    }

    public enum ModuleLoadStatus {
        STATUS_OK(0),
        STATUS_ENGINE_UNINIT(-201),
        STATUS_VARIABLE_NULL(-202),
        STATUS_ERR_RUN_BUNDLE(-203),
        STATUS_REPEAT_LOAD(-204);

        private final int mValue;

        ModuleLoadStatus(int value) {
            mValue = value;
        }

        public int value() {
            return mValue;
        }
    }

    public interface EngineListener {
        void onInitialized(EngineInitStatus statusCode, String msg);
    }

    public interface ModuleListener {
        void onLoadCompleted(ModuleLoadStatus statusCode, String msg, HippyRootView hippyRootView);

        /**
         * With no script run, this is never called here; Hippy calls it when a bundle's script
         * throws.
         */
        boolean onJsException(HippyJsException exception);
    }

    public interface BackPressHandler {
        void handleBackPress();
    }

    public static class EngineInitParams {
        public Context context;
        public boolean debugMode;
        public int groupId = -1;
        public List<HippyAPIProvider> providers;
        public HippyImageLoader imageLoader;
        public HippyExceptionHandlerAdapter exceptionHandler;
        public HippyHttpAdapter httpAdapter;
        public HippyEngineMonitorAdapter engineMonitor;
        public String coreJSAssetsPath;
        public String coreJSFilePath;
        public String codeCacheTag;
    }

    public static class ModuleLoadParams {
        public Context context;
        public String componentName;
        public HippyMap jsParams;
        public String jsAssetsPath;
        public String jsFilePath;
        public String codeCacheTag;
    }

    /**
     * The developer's bundle server that a debug-mode engine loads from (host:port; the app names
     * localhost:38989), a setting so that a run can point it at its own server on this machine.
     */
    public static final String DEBUG_SERVER_SETTING = "hippy.debug.server";

    private static final AtomicInteger sEngineIds = new AtomicInteger(0);
    private static final AtomicInteger sInstanceIds = new AtomicInteger(0);

    private final int mId = sEngineIds.incrementAndGet();
    private final EngineInitParams mInitParams;
    private final HippyGlobalConfigs mGlobalConfigs;
    private final HippyEngineContext mEngineContext;
    private final Map<Integer, HippyRootView> mInstances = new ConcurrentHashMap<>();
    private volatile boolean mInitialized;
    private volatile boolean mDestroyed;
    private volatile boolean mPaused;
    private ModuleListener mModuleListener;

    protected HippyEngine(EngineInitParams params) {
        mInitParams = params;
        mGlobalConfigs = new HippyGlobalConfigs(params);
        mEngineContext = new HippyEngineContext(this);
    }

    public static HippyEngine create(EngineInitParams params) {
        if (params == null) {
            throw new IllegalArgumentException("init params must not be null");
        }
        return new HippyEngine(params);
    }

    public int getId() {
        return mId;
    }

    public HippyEngineContext getEngineContext() {
        return mEngineContext;
    }

    HippyGlobalConfigs getGlobalConfigs() {
        return mGlobalConfigs;
    }

    HippyRootView getRootView(int instanceId) {
        return mInstances.get(instanceId);
    }

    public boolean isPaused() {
        return mPaused;
    }

    /**
     * The listener hears the result at once, on the caller's thread, and no core bundle
     * (coreJSAssetsPath or coreJSFilePath) is read, whereas Hippy's engine loads and runs that
     * bundle on its own thread before it reports.
     */
    public void initEngine(EngineListener listener) {
        long start = SystemClock.elapsedRealtime();
        HippyEngineMonitorAdapter monitor = mInitParams.engineMonitor;
        if (monitor != null) {
            monitor.reportEngineLoadStart();
        }
        if (mInitialized || mDestroyed) {
            listener.onInitialized(EngineInitStatus.STATUS_WRONG_STATE, "engine state is not uninitialized");
            return;
        }
        if (mInitParams.context == null) {
            listener.onInitialized(EngineInitStatus.STATUS_INIT_EXCEPTION, "context is null");
            return;
        }
        try {
            mEngineContext.getModuleManager().addProviders(mInitParams.providers);
        } catch (RuntimeException e) {
            listener.onInitialized(EngineInitStatus.STATUS_INIT_EXCEPTION, String.valueOf(e));
            return;
        }
        mInitialized = true;
        if (monitor != null) {
            List<HippyEngineMonitorEvent> events = new ArrayList<>();
            events.add(new HippyEngineMonitorEvent("initEngine", start, SystemClock.elapsedRealtime()));
            monitor.reportEngineLoadResult(EngineInitStatus.STATUS_OK.value(), 0, events, null);
        }
        listener.onInitialized(EngineInitStatus.STATUS_OK, null);
    }

    public HippyRootView loadModule(ModuleLoadParams params) {
        return loadModule(params, null);
    }

    /**
     * Reads the module's bundle and, when it can be read, hands back its root view. The listener
     * hears the result at once.
     */
    public HippyRootView loadModule(ModuleLoadParams params, ModuleListener listener) {
        mModuleListener = listener;
        if (!mInitialized || mDestroyed) {
            notifyLoad(ModuleLoadStatus.STATUS_ENGINE_UNINIT, "engine is not initialized", null);
            return null;
        }
        if (params == null || params.context == null || params.componentName == null
                || (!mInitParams.debugMode && params.jsAssetsPath == null && params.jsFilePath == null)) {
            notifyLoad(ModuleLoadStatus.STATUS_VARIABLE_NULL, "context, componentName or bundle path is null", null);
            return null;
        }
        for (HippyRootView loaded : mInstances.values()) {
            if (params.componentName.equals(loaded.getName())) {
                notifyLoad(ModuleLoadStatus.STATUS_REPEAT_LOAD, "module " + params.componentName + " is loaded", loaded);
                return loaded;
            }
        }
        long start = SystemClock.elapsedRealtime();
        if (mInitParams.debugMode) {
            loadFromDebugServer(params, start);
            return null;
        }
        HippyBundleLoader loader = params.jsAssetsPath != null
                ? new HippyAssetBundleLoader(params.context, params.jsAssetsPath, true, params.codeCacheTag)
                : new HippyFileBundleLoader(params.jsFilePath, true, params.codeCacheTag);
        String script;
        try {
            script = loader.load();
        } catch (IOException e) {
            notifyLoad(ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE, "cannot read bundle " + loader.getPath() + ": " + e, null);
            return null;
        }
        // The view from addRootView gets no content from the script, which is only stored with it;
        // in Hippy the running bundle builds the view's children.
        return addRootView(params, loader.getPath(), script, start);
    }

    /**
     * Debug mode: the bundle of the component comes from the bundle server (GET
     * /dev/evvivo/NAME.js), fetched through the http adapter; the listener hears the result on the
     * adapter's thread.
     */
    private void loadFromDebugServer(ModuleLoadParams params, long start) {
        HippyHttpRequest request = new HippyHttpRequest();
        request.setUrl("http://" + System.getProperty(DEBUG_SERVER_SETTING, "localhost:38989") + "/dev/evvivo/"
                + params.componentName + ".js");
        request.setMethod("GET");
        HippyHttpAdapter adapter = mInitParams.httpAdapter != null ? mInitParams.httpAdapter : new DefaultHttpAdapter();
        adapter.sendRequest(request, new HippyHttpAdapter.HttpTaskCallback() {
            @Override
            public void onTaskSuccess(HippyHttpRequest request, HippyHttpResponse response) throws Exception {
                if (response.getStatusCode() == null || response.getStatusCode() != 200 || response.getInputStream() == null) {
                    notifyLoad(ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE, "cannot read bundle " + request.getUrl() + ": "
                            + response.getStatusCode() + " " + response.getResponseMessage(), null);
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = response.getInputStream().read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                addRootView(params, request.getUrl(), bytes.toString("UTF-8"), start);
            }

            @Override
            public void onTaskFailed(HippyHttpRequest request, Throwable error) {
                notifyLoad(ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE, "cannot read bundle " + request.getUrl() + ": " + error, null);
            }
        });
    }

    private HippyRootView addRootView(ModuleLoadParams params, String path, String script, long start) {
        if (mDestroyed) {
            notifyLoad(ModuleLoadStatus.STATUS_ENGINE_UNINIT, "engine is destroyed", null);
            return null;
        }
        HippyRootView rootView = new HippyRootView(params.context, mEngineContext, params);
        int instanceId = sInstanceIds.addAndGet(10);
        rootView.setId(instanceId);
        rootView.addScript(path, script);
        mInstances.put(instanceId, rootView);
        if (mInitParams.engineMonitor != null) {
            List<HippyEngineMonitorEvent> events = new ArrayList<>();
            events.add(new HippyEngineMonitorEvent("loadBundle", start, SystemClock.elapsedRealtime()));
            mInitParams.engineMonitor.reportModuleLoadComplete(rootView, ModuleLoadStatus.STATUS_OK.value(), events);
        }
        notifyLoad(ModuleLoadStatus.STATUS_OK, null, rootView);
        return rootView;
    }

    private void notifyLoad(ModuleLoadStatus status, String msg, HippyRootView rootView) {
        ModuleListener listener = mModuleListener;
        if (listener != null) {
            listener.onLoadCompleted(status, msg, rootView);
        }
    }

    /**
     * Only forgets the view here; Hippy also has the script destroy the instance and clears the
     * view's children.
     */
    public void destroyModule(HippyRootView rootView) {
        if (rootView != null) {
            mInstances.remove(rootView.getId());
        }
    }

    public void destroyEngine() {
        mDestroyed = true;
        mInstances.clear();
        mEngineContext.getModuleManager().destroy();
    }

    /**
     * Only a flag here; Hippy's engine also tells the running script's instances that the app
     * paused or resumed.
     */
    public void onEnginePause() {
        mPaused = true;
    }

    public void onEngineResume() {
        mPaused = false;
    }

    public void sendEvent(String event, Object params) {
        mEngineContext.getModuleManager().getJavaScriptModule(EventDispatcher.class).receiveNativeEvent(event, params);
    }

    /**
     * Back press goes to script first; no script here takes it, so the host's default handling
     * stays with the caller (false).
     */
    public boolean onBackPressed(BackPressHandler handler) {
        return false;
    }

    /** A script call of moduleName.methodName, answered through promise. */
    public void callNative(String moduleName, String methodName, HippyArray params, Promise promise) {
        if (!mInitialized || mDestroyed) {
            promise.reject("engine is not running");
            return;
        }
        mEngineContext.getModuleManager().callNatives(moduleName, methodName, params, promise);
    }

    /** The script side's event receiver. */
    public void addEventReceiver(EventDispatcher receiver) {
        mEngineContext.getModuleManager().addEventReceiver(receiver);
    }
}
