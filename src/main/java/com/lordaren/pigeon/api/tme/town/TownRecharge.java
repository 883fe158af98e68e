/*
 * Exposes one script-callable method under the module name TownRecharge and forwards it to the
 * ApiBridge found by this module's engine id. When no bridge is registered, the promise is
 * rejected with code -20. Otherwise the parameters are serialized to JSON text and passed,
 * together with the method name and the promise, to invoke.
 */
package com.lordaren.pigeon.api.tme.town;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import org.json.JSONObject;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "TownRecharge")
public class TownRecharge extends HippyNativeModuleBase {

    public int engineId = -1;

    public TownRecharge(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }


    @HippyMethod(name = "townRecharge")
    public void townRecharge(HippyMap params, Promise promise) {
        // The bridge is fetched on every call rather than cached, so a bridge registered after
        // this module was built is still found.
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("townRecharge", paramsJson != null ? paramsJson.toString() : "", promise);
    }

}
