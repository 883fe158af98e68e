/*
 * Offers script a Hippy module of room, stream and spatial-audio calls, each implemented as a
 * relay to the ApiBridge registered for the module's engine id. A call looks the bridge up and
 * converts its HippyMap argument to JSON text, with null becoming an empty string. It then passes
 * the method name, that text and the promise to the bridge. If the lookup yields null, the promise
 * is rejected locally with code -20 and the bridge is never touched.
 */
package com.lordaren.pigeon.api.tme.media;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exported as "rtc". It holds no state beyond the engine id, and every method relays
 * its payload to this engine's ApiBridge under the method's own name.
 */
@HippyNativeModule(name = "rtc")
public class Rtc extends HippyNativeModuleBase {
    /**
     * The lookup key shared by all methods; -1 only until the constructor runs.
     */
    public int engineId = -1;

    /**
     * The id comes from the HippyEngineContext passed in, tying this instance to that one engine.
     */
    public Rtc(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "TRTCStateEvent")
    public void TRTCStateEvent(HippyMap data, Promise promise) {
        // Looked up per call, so a bridge that appears after construction is used without
        // rebuilding the module.
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The promise is passed to the bridge, so on this path the module itself neither resolves
        // nor rejects it. Any result reaches script only through that promise, since the method
        // returns void.
        bridge.call("TRTCStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * Shared by all methods for the no-bridge case. It gives script a single code to test for,
     * whichever rtc method failed.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        // A long -20 paired with a fixed text message; both are constants, so every rejection from
        // this module is identical.
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    @HippyMethod(name = "enable3DSpatialAudioEffect")
    public void enable3DSpatialAudioEffect(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("enable3DSpatialAudioEffect", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * enterRoom and exitRoom are forwarded independently. Calling exitRoom first still reaches the
     * bridge, since nothing here tracks room state.
     */
    @HippyMethod(name = "enterRoom")
    public void enterRoom(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("enterRoom", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "exitRoom")
    public void exitRoom(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("exitRoom", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "playStream")
    public void playStream(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("playStream", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "pullRemoteStream")
    public void pullRemoteStream(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("pullRemoteStream", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "pushStream")
    public void pushStream(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("pushStream", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * registerTRTCStateEvent and unregisterTRTCStateEvent are plain relays. Repeated or unmatched
     * calls are passed through as-is, with no counting or deduplication at this level.
     */
    @HippyMethod(name = "registerTRTCStateEvent")
    public void registerTRTCStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("registerTRTCStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "setBps")
    public void setBps(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("setBps", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "stopPullRemoteStream")
    public void stopPullRemoteStream(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("stopPullRemoteStream", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "stopPushStream")
    public void stopPushStream(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("stopPushStream", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "unregisterTRTCStateEvent")
    public void unregisterTRTCStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("unregisterTRTCStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * The payload is sent as the map's JSON form. Script therefore controls the field names the
     * bridge sees, and this class does not check them.
     */
    @HippyMethod(name = "updateSelf3DSpatialPosition")
    public void updateSelf3DSpatialPosition(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("updateSelf3DSpatialPosition", data != null ? data.toJSONObject().toString() : "", promise);
    }

}
