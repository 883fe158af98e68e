// Stand-in for the Hippy SDK (not available here): hears the engine's and modules' load timings.
package com.tencent.mtt.hippy.adapter.monitor;

import com.tencent.mtt.hippy.HippyRootView;

import java.util.List;

public interface HippyEngineMonitorAdapter {
    void reportEngineLoadStart();

    void reportEngineLoadResult(int statusCode, int retryCount, List<HippyEngineMonitorEvent> monitorEvents, Throwable e);

    void reportModuleLoadComplete(HippyRootView rootView, int statusCode, List<HippyEngineMonitorEvent> monitorEvents);
}
