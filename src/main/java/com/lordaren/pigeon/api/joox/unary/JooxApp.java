/*
 * Exposes a single script method, log. It passes its arguments as JSON text to the engine's
 * ApiBridge under the name "log", or rejects the promise with code -20 when no bridge is
 * registered.
 */
package com.lordaren.pigeon.api.joox.unary;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "JooxApp")
public class JooxApp extends HippyNativeModuleBase {

    public int engineId = -1;

    public JooxApp(HippyEngineContext context) {
        super(context);
        // The engine id ties this module to one Evvivo engine, so each engine reaches only the
        // bridge registered for its own id.
        engineId = context.getEngineId();
    }

    /**
     * Same reply shape as the other modules: a new map with code -20 and a fixed message.
     */
    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "log")
    public void log(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // The bridge receives JSON text such as {"msg":"hi"} for a map with that one entry, or an
        // empty string when params is null.
        impl.invoke("log", params != null?params.toJSONObject().toString():"", promise);
    }

}
