/*
 * Forwards one script-callable method to the bridge registered for this module's engine id,
 * sending the same name string it is exposed under, with its parameters as JSON. Here the
 * rejection helper is declared after that method, which changes nothing, because Java methods can
 * be called from anywhere in the class.
 */
package com.lordaren.pigeon.api.qmkege.warOrder;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "WarOrderApi"; the exposed method name keeps its leading capital, so
 * script code must call it exactly as written.
 */
@HippyNativeModule(name = "WarOrderApi")
public class WarOrder extends HippyNativeModuleBase {
    public int engineId = -1;
    public WarOrder(HippyEngineContext evvivoEngineContext) {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    @HippyMethod(name = "UpdateKtvBattleAvailableNum")
    public void UpdateKtvBattleAvailableNum(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        // Returning right after the rejection keeps the same promise from also reaching the
        // bridge.
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A map holding "count" set to 3 gives {"count":3}; a null map gives "".
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("UpdateKtvBattleAvailableNum", param, promise);
    }
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }
}
