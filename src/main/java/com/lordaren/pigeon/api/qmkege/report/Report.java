/*
 * Forwards its single script-callable method to the bridge of the engine this module was created
 * for, passing the method name, the parameters as JSON text and the promise. If the registry has
 * no bridge for that engine id, the promise is rejected with code -20 and the message below, and
 * the bridge is never called.
 */
package com.lordaren.pigeon.api.qmkege.report;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "ReportApi"; script code addresses it by that name only.
 */
@HippyNativeModule(name = "ReportApi")
public class Report extends HippyNativeModuleBase {
    public int engineId = -1;
    public Report(HippyEngineContext evvivoEngineContext) {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "reportDiscard")
    public void reportDiscard(HippyMap __evvivo_param, Promise promise) {
        // Looked up on each call rather than cached in a field.
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("reportDiscard", param, promise);
    }
}
