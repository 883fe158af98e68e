/*
 * Exposes two script-callable methods that forward to the bridge registered for this module's
 * engine. The bridge is looked up again on each call, so one registered after construction is
 * still found. Each call turns its parameter map into JSON, or sends an empty string when the map
 * is null, and leaves the bridge to settle the promise. Without a bridge, the promise is rejected
 * with code -20.
 */
package com.lordaren.pigeon.api.qmkege.preload;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "PreloadApi"; both methods below forward to the bridge under their own
 * method names.
 */
@HippyNativeModule(name = "PreloadApi")
public class Preload extends HippyNativeModuleBase {
    public int engineId = -1;
    public Preload(HippyEngineContext evvivoEngineContext) {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    /**
     * Builds a fresh error map, with the code pushed as a long, and rejects the promise with it.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "getList")
    public void getList(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("getList", param, promise);
    }

    @HippyMethod(name = "load")
    public void load(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map becomes "", not "{}" or "null", so the bridge gets an empty string when
        // parameters are missing.
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("load", param, promise);
    }
}
