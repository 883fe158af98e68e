/*
 * Exposes two script-callable methods that do no work themselves. Each one looks up an ApiBridge
 * by the engine id saved at construction, turns its HippyMap argument into JSON text, and hands a
 * fixed method-name string, that text and the caller's Promise to the bridge. When the lookup
 * returns null, the promise is rejected here instead and the bridge is not reached.
 */
package com.lordaren.pigeon.api.qmkege.originMusic;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo exposes this module to script under the name "OriginMusicPlayApi", so renaming it breaks
 * every script caller; each method forwards its call to the ApiBridge registered for this engine.
 */
@HippyNativeModule(
        name = "OriginMusicPlayApi"
)
public class OriginMusicPlay extends HippyNativeModuleBase {

    /**
     * Starts at -1 and is replaced in the constructor; the bridge itself is not cached here but
     * fetched again on each call.
     */
    public int engineId = -1;

    public OriginMusicPlay(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }


    @HippyMethod(
            name = "AddOriginMusicToPlayList"
    )
    public void AddOriginMusicToPlayList(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map is sent as an empty string, not as "{}", so the bridge sees "" for a call
        // made with no arguments.
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        bridge.call("AddOriginMusicToPlayList", paramsStr, promise);
    }

    // Rejects the call when no bridge is registered for this engine.
    public final void rejectNotImplemented(Promise promise) {
        // The rejection value is a map, not an exception, carrying a numeric code of -20 and a
        // message string.
        HippyMap result = new HippyMap();
        result.pushLong("code", -20L);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(
            name = "playOriginMusic"
    )
    public void playOriginMusic(HippyMap params, Promise promise) {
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
        bridge.call("playOriginMusic", paramsStr, promise);
    }

}
