// Stand-in for the Hippy SDK (not available here): what a native module sees of its engine.
package com.tencent.mtt.hippy;

import com.tencent.mtt.hippy.bridge.HippyBridgeManager;
import com.tencent.mtt.hippy.modules.HippyModuleManager;

/**
 * Hippy declares HippyEngineContext as an interface, unlike this stub, which is a concrete class
 * built from one engine.
 */
public class HippyEngineContext {
    private final HippyEngine mEngine;
    private final HippyModuleManager mModuleManager;
    private final HippyBridgeManager mBridgeManager;

    HippyEngineContext(HippyEngine engine) {
        mEngine = engine;
        mModuleManager = new HippyModuleManager(this);
        mBridgeManager = new HippyBridgeManager(this);
    }

    public int getEngineId() {
        return mEngine.getId();
    }

    public int getId() {
        return mEngine.getId();
    }

    public HippyEngine getEngine() {
        return mEngine;
    }

    public HippyGlobalConfigs getGlobalConfigs() {
        return mEngine.getGlobalConfigs();
    }

    public HippyModuleManager getModuleManager() {
        return mModuleManager;
    }

    public HippyBridgeManager getBridgeManager() {
        return mBridgeManager;
    }

    /** The root view of a loaded module by its instance id, or null. */
    public HippyRootView getInstance(int instanceId) {
        return mEngine.getRootView(instanceId);
    }
}
