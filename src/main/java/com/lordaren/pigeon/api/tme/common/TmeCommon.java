/*
 * Exposes three script-callable methods that share one path. Each looks up the bridge registered
 * for the engine id taken from the context, turns the parameter map into JSON text, and passes
 * that text with the method name and the promise to the bridge. The module keeps no state besides
 * the engine id and never resolves a promise itself. Its only direct outcome is a rejection with
 * code -20 when no bridge is registered.
 */
package com.lordaren.pigeon.api.tme.common;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "TmeCommon"; each method forwards its name and its parameters as JSON
 * to the engine's bridge, which settles the promise.
 */
@HippyNativeModule(name = "TmeCommon")
public class TmeCommon extends HippyNativeModuleBase {
    public int engineId = -1;
    public TmeCommon(HippyEngineContext evvivoEngineContext) {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    /**
     * The rejection value is a map with two keys, "code" pushed as a long and "message" as a
     * string; a new map is built each time, so none is shared between promises.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "getDevicePerformanceInfo")
    public void getDevicePerformanceInfo(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("getDevicePerformanceInfo", param, promise);
    }

    @HippyMethod(name = "sendGift")
    public void sendGift(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("sendGift", param, promise);
    }

    @HippyMethod(name = "showPayPopup")
    public void showPayPopup(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A map with no entries gives {} here, while a null map gives an empty string, so the
        // bridge can tell the two apart.
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("showPayPopup", param, promise);
    }
}
