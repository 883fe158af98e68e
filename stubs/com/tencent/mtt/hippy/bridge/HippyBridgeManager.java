// Stand-in for the Hippy SDK (not available here): runs a further bundle (a chunk) in a loaded
// module instance. No script is executed here: the bundle is read, and the listener hears
// whether it could be.
package com.tencent.mtt.hippy.bridge;

import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;

import java.io.IOException;

public class HippyBridgeManager {
    private final HippyEngineContext mContext;

    public HippyBridgeManager(HippyEngineContext context) {
        mContext = context;
    }

    /** Runs the bundle of loader in the instance instanceId (its root view rootView). */
    public void h(int instanceId, HippyBundleLoader loader, HippyEngine.ModuleListener listener, HippyRootView rootView) {
        if (loader == null || rootView == null || mContext.getInstance(instanceId) != rootView) {
            listener.onLoadCompleted(HippyEngine.ModuleLoadStatus.STATUS_VARIABLE_NULL, "no such instance", rootView);
            return;
        }
        try {
            rootView.addScript(loader.getPath(), loader.load());
            listener.onLoadCompleted(HippyEngine.ModuleLoadStatus.STATUS_OK, null, rootView);
        } catch (IOException e) {
            listener.onLoadCompleted(HippyEngine.ModuleLoadStatus.STATUS_ERR_RUN_BUNDLE, String.valueOf(e), rootView);
        }
    }
}
