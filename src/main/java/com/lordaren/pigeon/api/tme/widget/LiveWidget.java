/*
 * Forwards one widget display call, plus its register and unregister forms, from script code to
 * the ApiBridge registered for this module's engine. When none is registered it rejects with a
 * fixed error instead. The module is exported under a lower-case name, so script code must use
 * "liveWidget" exactly.
 */
package com.lordaren.pigeon.api.tme.widget;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "liveWidget")
public class LiveWidget extends HippyNativeModuleBase {

    /**
     * Key for EngineRegistry. It is -1 only before the constructor assigns the context's engine
     * id.
     */
    public int engineId = -1;

    public LiveWidget(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "ChangeWidgetWebviewDisplay")
    public void ChangeWidgetWebviewDisplay(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map goes out as an empty string, and any other map as JSON object text.
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("ChangeWidgetWebviewDisplay", args, promise);
    }

    /**
     * Uses the same error shape as the other bridge modules here: code -20 pushed as a long, with
     * a fixed message.
     */
    public final void rejectNotImplemented(final Promise promise) {
        HippyMap errorMap = new HippyMap();
        errorMap.pushLong("code", -20);
        errorMap.pushString("message", "not implement yet");
        promise.reject(errorMap);
    }


    /**
     * The register and unregister calls are forwarded by name only, and this class records no
     * listeners.
     */
    @HippyMethod(name = "registerChangeWidgetWebviewDisplay")
    public void registerChangeWidgetWebviewDisplay(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("registerChangeWidgetWebviewDisplay", args, promise);
    }

    @HippyMethod(name = "unregisterChangeWidgetWebviewDisplay")
    public void unregisterChangeWidgetWebviewDisplay(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregisterChangeWidgetWebviewDisplay", args, promise);
    }
}
