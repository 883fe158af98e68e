/*
 * Passes stage-effect settings from Hippy script to native code through the bridge registered for
 * the module's engine, and rejects with code -20 when none exists.
 */
package com.lordaren.pigeon.api.qmkege.ktvStageSettings;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(
        name = "StageSettingsApi"
)
public class StageSettings extends HippyNativeModuleBase {

    /**
     * Set once from the creating engine's context; every call uses it to find the bridge.
     */
    public int engineId = -1;

    public StageSettings(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "stageEffectSetSettings")
    public void stageEffectSetSettings(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // Settings are not checked here. Whatever the options map holds is turned into JSON text,
        // and null options become an empty string.
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("stageEffectSetSettings", paramsStr, promise);
    }

}
