/*
 * Exposes showVideoLive to script code and forwards it unchanged to the ApiBridge registered for
 * this engine. It rejects the promise with code -20 when that engine has no bridge.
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

@HippyNativeModule(name = "JooxMedia")
public class JooxMedia extends HippyNativeModuleBase {

    /**
     * Holds -1 only until the constructor assigns the context's engine id.
     */
    public int engineId = -1;

    public JooxMedia(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "showVideoLive")
    public void showVideoLive(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // When a bridge is present it receives the promise, so the bridge decides when and how the
        // script call settles.
        impl.invoke("showVideoLive", params != null?params.toJSONObject().toString():"", promise);
    }

}
