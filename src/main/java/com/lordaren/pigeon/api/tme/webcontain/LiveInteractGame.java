/*
 * Makes a fixed set of calls available to script in a Hippy engine and hands each one, under the
 * same name, to a bridge object looked up by engine id. The constructor captures the engine id
 * from the context. Each exported method later uses that id to fetch the bridge, turns its
 * optional argument map into a JSON string, and passes the call name, that string and the script's
 * promise to the bridge. If no bridge is found at call time, the promise is rejected at once with
 * a fixed error map. Apart from the engine id, nothing is kept between calls.
 */
package com.lordaren.pigeon.api.tme.webcontain;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo exposes this class to script under the module name "LiveInteractGame". Each method only
 * forwards the call to the ApiBridge registered for this engine and adds no logic of its own.
 */
@HippyNativeModule(name = "LiveInteractGame")
public class LiveInteractGame extends HippyNativeModuleBase {

    /**
     * Holds -1 only until the constructor replaces it with the context's engine id. It is public
     * and not final, so reassigning it sends every later lookup in this module to a different id.
     */
    public int engineId = -1;

    /**
     * Only the id is taken from the context, not a bridge, so the bridge is resolved again on
     * every exported call instead of being fixed at construction.
     */
    public LiveInteractGame(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Rejects with a map holding a numeric "code" of -20 and a text "message", so script sees the
     * same error shape from every method here when no bridge exists. Callers return right after
     * it, so a promise rejected here is never also handed to the bridge.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap errInfo = new HippyMap();
        errInfo.pushLong("code", -20);
        errInfo.pushString("message", "not implement yet");
        promise.reject(errInfo);
    }

    /**
     * The Hippy name in the annotation and the string given to invoke below are identical, so
     * renaming the exported call means changing both together or the bridge receives a name script
     * no longer uses.
     */
    @HippyMethod(name = "closeLiveInteractGame")
    public void closeLiveInteractGame(HippyMap map, Promise promise) {
        // Because the lookup happens per call, a bridge available only after construction is still
        // used, and a lookup that returns null now leads to rejection even if an earlier call
        // succeeded.
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        // This null check is the only condition in the method; neither the map contents nor the
        // engineId value is checked, so an id left at -1 is looked up like any other.
        if (callHandler == null) {
            rejectNotImplemented(promise);
            // Without this return, execution would reach invoke on a null reference and throw
            // after the promise had already been rejected.
            return;
        }
        // A null map becomes the empty string, not "{}" or "null", so the bridge gets "" when
        // script passes no arguments, while a map holding only "id" mapped to "x" arrives as
        // {"id":"x"}. The promise is passed on unsettled, leaving its outcome to the bridge.
        callHandler.invoke("closeLiveInteractGame", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "enableVoiceRecognize")
    public void enableVoiceRecognize(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("enableVoiceRecognize", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Nothing is cached here; repeated calls each do a fresh bridge lookup and a fresh invoke,
     * even when they ask for the same value.
     */
    @HippyMethod(name = "getGameEncryptionUid")
    public void getGameEncryptionUid(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("getGameEncryptionUid", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "getLiveInteractGameDisplayMode")
    public void getLiveInteractGameDisplayMode(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("getLiveInteractGameDisplayMode", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * liveClose itself and its register and unregister forms below reach the bridge as three
     * unrelated strings.
     */
    @HippyMethod(name = "liveClose")
    public void liveClose(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("liveClose", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "liveInteractGameWindowChange")
    public void liveInteractGameWindowChange(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("liveInteractGameWindowChange", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "loadLiveInteractGameProgress")
    public void loadLiveInteractGameProgress(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("loadLiveInteractGameProgress", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "notifyGameCommentMsgEvent")
    public void notifyGameCommentMsgEvent(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("notifyGameCommentMsgEvent", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "notifyVoiceRecognizeEvent")
    public void notifyVoiceRecognizeEvent(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("notifyVoiceRecognizeEvent", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This module keeps no list of registrations, so any pairing of a register call with its later
     * unregister call exists only inside the bridge.
     */
    @HippyMethod(name = "registerliveClose")
    public void registerliveClose(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registerliveClose", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * The lowercase letter after "register" is kept in both the exported name and the forwarded
     * string, so script has to use this exact casing.
     */
    @HippyMethod(name = "registerliveInteractGameWindowChange")
    public void registerliveInteractGameWindowChange(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registerliveInteractGameWindowChange", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "registernotifyGameCommentMsgEvent")
    public void registernotifyGameCommentMsgEvent(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registernotifyGameCommentMsgEvent", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "registernotifyVoiceRecognizeEvent")
    public void registernotifyVoiceRecognizeEvent(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registernotifyVoiceRecognizeEvent", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "roomMsgSetLiveShowInteractGame")
    public void roomMsgSetLiveShowInteractGame(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("roomMsgSetLiveShowInteractGame", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "setLiveRoomSlide")
    public void setLiveRoomSlide(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("setLiveRoomSlide", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * The exported name and the forwarded string are spelled the same, so the bridge sees exactly
     * the name script called.
     */
    @HippyMethod(name = "swichGiftEffects")
    public void swichGiftEffects(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("swichGiftEffects", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "switchLiveInteractGameDisplayMode")
    public void switchLiveInteractGameDisplayMode(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("switchLiveInteractGameDisplayMode", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * An unregister call with no earlier matching register is forwarded just the same; there is no
     * record here to check it against.
     */
    @HippyMethod(name = "unregisterliveClose")
    public void unregisterliveClose(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisterliveClose", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisterliveInteractGameWindowChange")
    public void unregisterliveInteractGameWindowChange(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisterliveInteractGameWindowChange", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisternotifyGameCommentMsgEvent")
    public void unregisternotifyGameCommentMsgEvent(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisternotifyGameCommentMsgEvent", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisternotifyVoiceRecognizeEvent")
    public void unregisternotifyVoiceRecognizeEvent(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisternotifyVoiceRecognizeEvent", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Arguments reach the bridge only as JSON text built by toJSONObject; this method does no type
     * or range check of its own on the values script sends.
     */
    @HippyMethod(name = "updateInteractGameWebViewHeight")
    public void updateInteractGameWebViewHeight(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("updateInteractGameWebViewHeight", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * The whole map is turned into a new string on every call, so a large map sent often is fully
     * serialized each time before invoke runs.
     */
    @HippyMethod(name = "updateVideoFrame")
    public void updateVideoFrame(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("updateVideoFrame", map != null ? map.toJSONObject().toString() : "", promise);
    }

}
