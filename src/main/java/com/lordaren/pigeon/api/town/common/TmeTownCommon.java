/*
 * Forwards the tmeTownTestEvent call and its register and unregister forms from script code to the
 * ApiBridge bound to this module's engine id. That bridge is resolved from EngineRegistry on each
 * call. When no bridge is registered, the promise is rejected with a fixed code and message
 * instead.
 */
package com.lordaren.pigeon.api.town.common;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "TmeTownCommon")
public class TmeTownCommon extends HippyNativeModuleBase {

    public int engineId = -1;

    public TmeTownCommon(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Settles the promise by rejecting it. Callers return immediately afterwards, so the same
     * promise is never also handed to a bridge.
     */
    public final void rejectNotImplemented(final Promise promise) {
        HippyMap errorMap = new HippyMap();
        errorMap.pushLong("code", -20);
        errorMap.pushString("message", "not implement yet");
        promise.reject(errorMap);
    }


    @HippyMethod(name = "registertmeTownTestEvent")
    public void registertmeTownTestEvent(final HippyMap map, final Promise promise) {
        // The bridge is resolved per call, so a bridge registered after this module was built is
        // still found.
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // An absent map is sent as an empty string, not as JSON.
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("registertmeTownTestEvent", args, promise);
    }

    @HippyMethod(name = "tmeTownTestEvent")
    public void tmeTownTestEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("tmeTownTestEvent", args, promise);
    }

    @HippyMethod(name = "unregistertmeTownTestEvent")
    public void unregistertmeTownTestEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregistertmeTownTestEvent", args, promise);
    }
}
