/*
 * Exposes a Hippy module of singing and song-playback calls that are all relays to the engine's
 * ApiBridge. Each method fetches the bridge by the stored engine id. It serialises the optional
 * HippyMap to JSON text, or an empty string for null, and passes the method's own name, that text
 * and the promise to ApiBridge.call. With no bridge registered, it rejects the promise at once
 * with code -20. Getters and setters take the same path, so any returned value comes back through
 * the promise alone.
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
 * Evvivo module exported as "sing". It is a thin relay with no state beyond the engine id: each
 * method forwards to the engine's ApiBridge under its own name, or rejects when no bridge exists.
 */
@HippyNativeModule(name = "sing")
public class Sing extends HippyNativeModuleBase {
    /**
     * Holds -1 only until the constructor replaces it. It is public, so any later write changes
     * which bridge every method reaches.
     */
    public int engineId = -1;

    public Sing(HippyEngineContext context) {
        super(context);
        // Binding to the creating engine's id keeps calls from several Evvivo engines apart in
        // EngineRegistry.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "SingStateEvent")
    public void SingStateEvent(HippyMap data, Promise promise) {
        // Resolved on each call, so removing the bridge from the registry makes subsequent calls
        // reject rather than reach a stale instance.
        ApiBridge bridge = EngineRegistry.get(engineId);
        // Null is the only case checked. Without the early return, the next line would throw on a
        // missing bridge.
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A map with key volume set to 50 would be sent as {"volume":50}. A call with no map sends
        // "" instead.
        bridge.call("SingStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * A new map is built per rejection. The promise receives code -20 and the fixed message,
     * whichever sing method was called.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    @HippyMethod(name = "getMikeOprSectionType")
    public void getMikeOprSectionType(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("getMikeOprSectionType", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * Returns void like the others. The play time, if any, can only reach script through the
     * promise handed to the bridge.
     */
    @HippyMethod(name = "getPlayTime")
    public void getPlayTime(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("getPlayTime", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "getSingMode")
    public void getSingMode(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("getSingMode", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "getSongState")
    public void getSongState(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("getSongState", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "registerSingStateEvent")
    public void registerSingStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("registerSingStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * No argument checking happens here. Whatever the map holds is serialised and passed on as
     * text.
     */
    @HippyMethod(name = "setMuteSong")
    public void setMuteSong(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("setMuteSong", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "songDownload")
    public void songDownload(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("songDownload", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "songSeekPosition")
    public void songSeekPosition(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("songSeekPosition", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "songStateUpdate")
    public void songStateUpdate(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("songStateUpdate", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "songVolumeUpdate")
    public void songVolumeUpdate(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("songVolumeUpdate", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "switchRole")
    public void switchRole(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("switchRole", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * It is paired by name with registerSingStateEvent, but each is relayed on its own. Nothing
     * stops unregistering without a prior register.
     */
    @HippyMethod(name = "unregisterSingStateEvent")
    public void unregisterSingStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("unregisterSingStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }

}
