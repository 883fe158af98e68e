// Stand-in for the Hippy SDK (not available here): the adapters an engine was created with.
package com.tencent.mtt.hippy;

import android.content.Context;

import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;

public class HippyGlobalConfigs {
    private final HippyEngine.EngineInitParams mParams;

    public HippyGlobalConfigs(HippyEngine.EngineInitParams params) {
        mParams = params;
    }

    public Context getContext() {
        return mParams.context;
    }

    public HippyExceptionHandlerAdapter getExceptionHandler() {
        return mParams.exceptionHandler;
    }

    public HippyImageLoader getImageLoaderAdapter() {
        return mParams.imageLoader;
    }

    public HippyEngineMonitorAdapter getEngineMonitorAdapter() {
        return mParams.engineMonitor;
    }

    public HippyHttpAdapter getHttpAdapter() {
        return mParams.httpAdapter;
    }
}
