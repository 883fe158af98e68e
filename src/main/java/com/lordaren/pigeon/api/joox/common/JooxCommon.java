/*
 * Exposes one script-callable method, jooxTest. It looks up the ApiBridge registered for this
 * module's engine and hands it the method name, the arguments as JSON text and the promise. When
 * that engine has no bridge, it rejects the promise itself.
 */
package com.lordaren.pigeon.api.joox.common;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "JooxCommon"; script code calls its methods by that name, so renaming
 * the class alone does not change the script-side name.
 */
@HippyNativeModule(name = "JooxCommon")
public class JooxCommon extends HippyNativeModuleBase {

    /**
     * The constructor replaces this with the context's engine id before any method can run.
     */
    public int engineId = -1;

    public JooxCommon(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Shared failure reply: a map with code -20 and a fixed message string. It is final, so
     * subclasses cannot change it.
     */
    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "jooxTest")
    public void jooxTest(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("jooxTest", params != null?params.toJSONObject().toString():"", promise);
    }

}
