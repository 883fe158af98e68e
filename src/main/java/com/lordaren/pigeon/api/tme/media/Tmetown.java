/*
 * Provides a Hippy module of screen, lyric, tuning-panel, gift and toast calls, each of which only
 * forwards to the ApiBridge kept for the module's engine. On each call the module looks the bridge
 * up by the engine id captured in the constructor. It converts the HippyMap argument to JSON text,
 * or an empty string for null, and passes the method name, text and promise to the bridge. When no
 * bridge is found, the promise is rejected locally with code -20 and a fixed message.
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
 * Evvivo module exported as "tmetown". It relays every method unchanged to the ApiBridge registered
 * for its engine and keeps no state of its own.
 */
@HippyNativeModule(name = "tmetown")
public class Tmetown extends HippyNativeModuleBase {
    /**
     * The single key for bridge lookups. It is -1 before construction finishes and is public, so
     * it can be changed afterwards.
     */
    public int engineId = -1;

    /**
     * Captures the engine id from the creating context, so this instance always asks for that
     * engine's bridge.
     */
    public Tmetown(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "TownStateEvent")
    public void TownStateEvent(HippyMap data, Promise promise) {
        // Fetched anew for every call. A bridge registered after the module exists is picked up
        // without recreating it.
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The method name sent is the same string as the annotation. Renaming one without the
        // other breaks the match between what script calls and what the bridge receives.
        bridge.call("TownStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * Every method in this class falls back to it when the bridge is missing. Script therefore
     * gets the same rejection for lyricShow as for townSendGift.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        // The promise is rejected with the built map. The method then returns, and its caller
        // returns too, so the promise is settled exactly once on this path.
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    @HippyMethod(name = "lyricHide")
    public void lyricHide(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("lyricHide", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "lyricShow")
    public void lyricShow(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("lyricShow", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "registerTownStateEvent")
    public void registerTownStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("registerTownStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "screenHide")
    public void screenHide(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("screenHide", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * screenShow and screenHide, like lyricShow/lyricHide and tunePanelShow/tunePanelHide, are
     * forwarded independently. No visible-state flag here prevents a hide before a show.
     */
    @HippyMethod(name = "screenShow")
    public void screenShow(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("screenShow", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "setOriginalState")
    public void setOriginalState(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("setOriginalState", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "setTone")
    public void setTone(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("setTone", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "switchGameType")
    public void switchGameType(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("switchGameType", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * Relayed like every other method. Whatever text the map carries reaches the bridge only as
     * part of the JSON string, and this class neither reads nor checks it.
     */
    @HippyMethod(name = "toast")
    public void toast(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("toast", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "townSendGift")
    public void townSendGift(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("townSendGift", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "tunePanelHide")
    public void tunePanelHide(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("tunePanelHide", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "tunePanelShow")
    public void tunePanelShow(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("tunePanelShow", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * It matches registerTownStateEvent by name only. The two are separate bridge calls, with no
     * bookkeeping at this level between them.
     */
    @HippyMethod(name = "unregisterTownStateEvent")
    public void unregisterTownStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("unregisterTownStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }

}
