/*
 * Exposes one script method, pay, under the module name PayByOrderApi. It looks up the bridge for
 * this module's engine id and rejects with code -20 when the lookup yields null. Otherwise it
 * forwards the argument map as JSON text with the caller's Promise.
 */
package com.lordaren.pigeon.api.qmkege.payByOrder;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(
        name = "PayByOrderApi"
)
public class PayByOrder extends HippyNativeModuleBase {

    public int engineId = -1;

    public PayByOrder(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    // Rejects the call when no bridge is registered for this engine.
    public final void rejectNotImplemented(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20L);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(
            name = "pay"
    )
    public void pay(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // No order field is read or checked here; the whole map passes through as text, and
        // settling the promise from this point on is left to the bridge.
        bridge.call("pay", paramsStr, promise);
    }

}
