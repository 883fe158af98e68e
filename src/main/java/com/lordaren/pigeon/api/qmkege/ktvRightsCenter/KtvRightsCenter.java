/*
 * Lets Hippy script report a sound-quality change to native code: the module records its engine id
 * at construction, and each call looks that id up in EngineRegistry, rejects when no bridge is
 * registered, or else turns the options into JSON text and passes name, text and promise to the
 * bridge.
 */
package com.lordaren.pigeon.api.qmkege.ktvRightsCenter;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

/**
 * Exposed to Evvivo script under the name "KtvRightsCenterApi", not the class name; each method
 * only forwards its call to the bridge registered for this engine.
 */
@HippyNativeModule(
        name = "KtvRightsCenterApi"
)
public class KtvRightsCenter extends HippyNativeModuleBase {

    /**
     * Key for EngineRegistry; the -1 default is replaced in the constructor by the id of the
     * engine that created this module.
     */
    public int engineId = -1;

    public KtvRightsCenter(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "onSoundQualityChanged")
    public void onSoundQualityChanged(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("onSoundQualityChanged", paramsStr, promise);
    }

}
