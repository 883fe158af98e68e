/*
 * Gives Hippy script two room-exit calls that are handled by the bridge. Neither call touches its
 * options beyond turning them into JSON text, and the outcome depends on the bridge that
 * EngineRegistry holds for this module's engine at call time.
 */
package com.lordaren.pigeon.api.qmkege.ktvRoom;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(
        name = "KtvRoomModule"
)
public class KtvRoomModule extends HippyNativeModuleBase {

    public int engineId = -1;

    public KtvRoomModule(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    /**
     * Settles the promise itself so that a call does not hang when no bridge exists; script
     * receives a map with code -20 and the text shown.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "exitKtvRoom")
    public void exitKtvRoom(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null options map becomes an empty string, not "{}", so the bridge can receive text
        // that is not a JSON object.
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("exitKtvRoom", paramsStr, promise);
    }

    @HippyMethod(name = "exitSocialKtvRoom")
    public void exitSocialKtvRoom(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("exitSocialKtvRoom", paramsStr, promise);
    }

}
