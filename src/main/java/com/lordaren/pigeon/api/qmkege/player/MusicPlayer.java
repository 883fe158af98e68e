/*
 * Exposes a music-player API to script code in a Hippy engine by relaying each exported call to a
 * per-engine ApiBridge. The constructor captures the engine id once. Each exported method then
 * looks up the bridge by that id at call time, so a bridge registered after the module is created
 * is still found. When a bridge exists, the method returns right after handing over the JSON text
 * and the promise, without settling the promise itself. When none exists, the shared reject helper
 * settles it at once with the same error map for every method.
 */
package com.lordaren.pigeon.api.qmkege.player;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Exposed to Evvivo scripts under the module name "MusicPlayerApi". Every exported method follows
 * the same pattern: find the bridge for this engine, reject with code -20 if there is none,
 * otherwise serialize the argument map to JSON and forward it together with the promise. Settling
 * the promise in the forwarded case is left to the bridge.
 */
@HippyNativeModule(name = "MusicPlayerApi")
public class MusicPlayer extends HippyNativeModuleBase {

    /**
     * Holds -1 until the constructor copies the engine id from the context. It is public and
     * non-final, so reassigning it sends every later lookup to another engine's bridge.
     */
    public int engineId = -1;

    /**
     * Runs when the framework creates the module for an engine. The id stored here is the only
     * per-instance state the exported methods read.
     */
    public MusicPlayer(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Shared failure path for every exported method. It builds a new HippyMap on each call, so
     * separate rejected promises never share one result object.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap resultMap = new HippyMap();
        // The code is stored as a long under "code", beside a fixed message string, so callers can
        // tell this rejection apart by its number -20.
        resultMap.pushLong("code",-20);
        resultMap.pushString("message","not implement yet");
        promise.reject(resultMap);
    }

    /**
     * The annotation name is what scripts call, and the same literal is passed as the first
     * argument to bridge.call. Renaming one without the other makes the script name and the bridge
     * key disagree.
     */
    @HippyMethod(name = "appendToMusicPlayerPlayList")
    public void appendToMusicPlayerPlayList(HippyMap map, Promise promise) {
        // Looked up on every call rather than cached in a field, so the result follows whatever
        // EngineRegistry holds for this engine id at that moment.
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        // A missing bridge is the only case rejected here; the argument map is never inspected or
        // validated before forwarding.
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map becomes an empty string rather than a serialized empty object. The receiving
        // side therefore sees different text for no map and for an empty map, which serializes to
        // "{}".
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        // The promise is handed over unsettled. If the bridge never resolves or rejects it, the
        // script-side call stays pending.
        bridge.call("appendToMusicPlayerPlayList", mapString, promise);
    }

    /**
     * Same lookup, serialize and forward sequence under the key "getPlayMode". Whatever the map
     * holds is passed through unchanged.
     */
    @HippyMethod(name = "getPlayMode")
    public void getPlayMode(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        // The key must stay identical to the annotation name above for the two sides to match.
        bridge.call("getPlayMode", mapString, promise);
    }

    /**
     * Forwards under "getPlayVolume". Any result the script sees comes only from how the bridge
     * settles the promise.
     */
    @HippyMethod(name = "getPlayVolume")
    public void getPlayVolume(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("getPlayVolume", mapString, promise);
    }

    /**
     * Forwards under "getPlayingSongInfo". A null map reaches the bridge as an empty string, as in
     * every method here.
     */
    @HippyMethod(name = "getPlayingSongInfo")
    public void getPlayingSongInfo(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("getPlayingSongInfo", mapString, promise);
    }

    /**
     * Forwards under "getPlayingState". No state is read or cached on the Java side of this class.
     */
    @HippyMethod(name = "getPlayingState")
    public void getPlayingState(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("getPlayingState", mapString, promise);
    }

    /**
     * Forwards under "jumpToMusicPlayer". This class does nothing itself beyond handing the call
     * to the bridge.
     */
    @HippyMethod(name = "jumpToMusicPlayer")
    public void jumpToMusicPlayer(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("jumpToMusicPlayer", mapString, promise);
    }

    /**
     * Despite the on- prefix, this is an ordinary exported method invoked from script code and
     * forwarded under "onMusicPlayerComplete". Nothing in this class calls it from the Java side.
     */
    @HippyMethod(name = "onMusicPlayerComplete")
    public void onMusicPlayerComplete(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerComplete", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerError". The -20 rejection from the helper concerns only the
     * missing bridge, not any player error.
     */
    @HippyMethod(name = "onMusicPlayerError")
    public void onMusicPlayerError(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerError", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerPause", with the same bridge lookup as every other method.
     */
    @HippyMethod(name = "onMusicPlayerPause")
    public void onMusicPlayerPause(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerPause", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerPlay".
     */
    @HippyMethod(name = "onMusicPlayerPlay")
    public void onMusicPlayerPlay(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerPlay", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerPlayListReplaced". The key is the full method name, including
     * the "PlayList" spelling.
     */
    @HippyMethod(name = "onMusicPlayerPlayListReplaced")
    public void onMusicPlayerPlayListReplaced(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerPlayListReplaced", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerPlayProgress". Each call repeats the registry lookup, so
     * frequent calls each pay that cost.
     */
    @HippyMethod(name = "onMusicPlayerPlayProgress")
    public void onMusicPlayerPlayProgress(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerPlayProgress", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerPrepared".
     */
    @HippyMethod(name = "onMusicPlayerPrepared")
    public void onMusicPlayerPrepared(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerPrepared", mapString, promise);
    }

    /**
     * Forwards under "onMusicPlayerStop". This is the last of the on- methods, and each of them
     * has a registeron and an unregisteron counterpart below.
     */
    @HippyMethod(name = "onMusicPlayerStop")
    public void onMusicPlayerStop(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("onMusicPlayerStop", mapString, promise);
    }

    @HippyMethod(name = "pauseMusic")
    public void pauseMusic(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("pauseMusic", mapString, promise);
    }

    @HippyMethod(name = "playMusic")
    public void playMusic(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("playMusic", mapString, promise);
    }

    /**
     * The registeron keys keep the lowercase "on" exactly as written. This class stores nothing
     * between calls, so pairing a register with its unregister depends entirely on what the bridge
     * does with the keys.
     */
    @HippyMethod(name = "registeronMusicPlayerComplete")
    public void registeronMusicPlayerComplete(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        // The promise given here is settled by the bridge like any other call. This class keeps no
        // reference to it after forwarding.
        bridge.call("registeronMusicPlayerComplete", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerError".
     */
    @HippyMethod(name = "registeronMusicPlayerError")
    public void registeronMusicPlayerError(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerError", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerPause".
     */
    @HippyMethod(name = "registeronMusicPlayerPause")
    public void registeronMusicPlayerPause(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerPause", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerPlay".
     */
    @HippyMethod(name = "registeronMusicPlayerPlay")
    public void registeronMusicPlayerPlay(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerPlay", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerPlayListReplaced".
     */
    @HippyMethod(name = "registeronMusicPlayerPlayListReplaced")
    public void registeronMusicPlayerPlayListReplaced(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerPlayListReplaced", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerPlayProgress".
     */
    @HippyMethod(name = "registeronMusicPlayerPlayProgress")
    public void registeronMusicPlayerPlayProgress(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerPlayProgress", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerPrepared".
     */
    @HippyMethod(name = "registeronMusicPlayerPrepared")
    public void registeronMusicPlayerPrepared(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerPrepared", mapString, promise);
    }

    /**
     * Forwards under "registeronMusicPlayerStop". This is the last register key; the unregister
     * keys follow after the playback methods.
     */
    @HippyMethod(name = "registeronMusicPlayerStop")
    public void registeronMusicPlayerStop(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("registeronMusicPlayerStop", mapString, promise);
    }

    /**
     * Forwards under "replaceAll". Whatever the map holds is serialized as is, and its fields are
     * read only on the bridge side.
     */
    @HippyMethod(name = "replaceAll")
    public void replaceAll(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("replaceAll", mapString, promise);
    }

    /**
     * Forwards under "seekPosition". No range check on any position value happens here.
     */
    @HippyMethod(name = "seekPosition")
    public void seekPosition(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("seekPosition", mapString, promise);
    }

    /**
     * Forwards under "setPlayMode". Its value is never compared with anything returned by
     * "getPlayMode" on this side.
     */
    @HippyMethod(name = "setPlayMode")
    public void setPlayMode(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("setPlayMode", mapString, promise);
    }

    /**
     * Forwards under "setPlayVolume". As with seeking, the value is not validated or clamped
     * before serialization.
     */
    @HippyMethod(name = "setPlayVolume")
    public void setPlayVolume(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("setPlayVolume", mapString, promise);
    }

    /**
     * Forwards under "stopMusic". With no bridge, it rejects with -20 like every other method
     * instead of stopping anything.
     */
    @HippyMethod(name = "stopMusic")
    public void stopMusic(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("stopMusic", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerComplete", the counterpart of the registeron key with
     * the same suffix.
     */
    @HippyMethod(name = "unregisteronMusicPlayerComplete")
    public void unregisteronMusicPlayerComplete(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerComplete", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerError".
     */
    @HippyMethod(name = "unregisteronMusicPlayerError")
    public void unregisteronMusicPlayerError(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerError", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerPause".
     */
    @HippyMethod(name = "unregisteronMusicPlayerPause")
    public void unregisteronMusicPlayerPause(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerPause", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerPlay".
     */
    @HippyMethod(name = "unregisteronMusicPlayerPlay")
    public void unregisteronMusicPlayerPlay(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerPlay", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerPlayListReplaced".
     */
    @HippyMethod(name = "unregisteronMusicPlayerPlayListReplaced")
    public void unregisteronMusicPlayerPlayListReplaced(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerPlayListReplaced", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerPlayProgress".
     */
    @HippyMethod(name = "unregisteronMusicPlayerPlayProgress")
    public void unregisteronMusicPlayerPlayProgress(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerPlayProgress", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerPrepared".
     */
    @HippyMethod(name = "unregisteronMusicPlayerPrepared")
    public void unregisteronMusicPlayerPrepared(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        bridge.call("unregisteronMusicPlayerPrepared", mapString, promise);
    }

    /**
     * Forwards under "unregisteronMusicPlayerStop", completing the eight unregisteron keys that
     * mirror the eight registeron keys above.
     */
    @HippyMethod(name = "unregisteronMusicPlayerStop")
    public void unregisteronMusicPlayerStop(HippyMap map, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String mapString = (map != null) ? (map.toJSONObject().toString()) : "";
        // As in every method, the bridge call is the final statement, so nothing runs here after
        // the promise has been handed over.
        bridge.call("unregisteronMusicPlayerStop", mapString, promise);
    }

}
