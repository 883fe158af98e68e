// Stand-in for the Hippy SDK (not available here): hears the engine's and modules' load timings
// and the script's native calls.
package com.tencent.mtt.hippy.adapter.monitor;

import com.tencent.mtt.hippy.HippyRootView;

import java.util.List;

import app.torlalin.EventMessage;

public interface HippyEngineMonitorAdapter {
    void reportEngineLoadStart();

    void reportEngineLoadResult(int statusCode, int retryCount, List<HippyEngineMonitorEvent> monitorEvents, Throwable e);

    void reportModuleLoadComplete(HippyRootView rootView, int statusCode, List<HippyEngineMonitorEvent> monitorEvents);

    boolean onInterceptPromiseCallback(String moduleName, String callbackId, String param, String status, Object exception);

    boolean onInterceptCallNative(String moduleName, EventMessage event);

    void onCallNativeFinished(String moduleName, EventMessage event);

    void reportDoCallNatives(String moduleName, String methodName);

    void reportClickEvent(Object view, boolean isCustomEvent);

    boolean needReportBridgeANR();

    void reportBridgeANR(String message);

    void reportGestureEventCallStack(String event, String stack);
}
