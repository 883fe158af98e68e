/*
 * Exposes getSkinInfo, passing the call name, the params as JSON text and the promise to the
 * engine's ApiBridge. The module computes no result itself, so whatever reaches the script comes
 * either from the bridge or from the rejection.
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

@HippyNativeModule(name = "JooxUI")
public class JooxUI extends HippyNativeModuleBase {

    public int engineId = -1;

    public JooxUI(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "getSkinInfo")
    public void getSkinInfo(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        // Without a registered bridge the call ends here with a code -20 rejection, and the bridge
        // is never called.
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("getSkinInfo", params != null?params.toJSONObject().toString():"", promise);
    }

}
