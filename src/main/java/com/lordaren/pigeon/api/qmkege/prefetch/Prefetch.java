/*
 * Exposes one script-callable method that hands its work to a bridge kept per engine, found by the
 * engine id taken from the context at construction. The call passes its parameters as JSON text
 * along with the caller's promise, so the bridge settles that promise rather than this module. If
 * no bridge is registered, the promise is rejected at once with code -20.
 */
package com.lordaren.pigeon.api.qmkege.prefetch;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo under the name "PrefetchApi", which is the name script code uses to call
 * it; renaming the class does not change that name.
 */
@HippyNativeModule(name = "PrefetchApi")
public class Prefetch extends HippyNativeModuleBase {
    /**
     * Filled from the context in the constructor; every call looks the bridge up by this id.
     */
    public int engineId = -1;
    public Prefetch(HippyEngineContext evvivoEngineContext) {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "getData")
    public void getData(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("getData", param, promise);
    }
}
