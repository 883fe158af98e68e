/*
 * Exposes many script-callable methods under the module name GameCenter, each forwarding unchanged
 * to the ApiBridge registered for this module's engine. Every method has the same shape. It looks
 * up the bridge by the stored engine id and rejects through rejectNotImplemented if none exists.
 * Otherwise it serializes the parameter map to JSON text and calls invoke with a name identical to
 * its HippyMethod name. The only field is the engine id, and this class settles the promise itself
 * only on the missing-bridge path.
 */
package com.lordaren.pigeon.api.tme.webcontain;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import org.json.JSONObject;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "GameCenter")
public class GameCenter extends HippyNativeModuleBase {

    /**
     * Starts at -1 and is overwritten in the constructor. Because it is public and non-final,
     * reassigning it redirects every later lookup to another engine's bridge.
     */
    public int engineId = -1;

    public GameCenter(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * The shared failure path builds an error map with the long code -20 and a fixed message, then
     * rejects. As a result, every missing-bridge failure from this module carries the same code.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }


    /**
     * For example, a map holding gameId 3 is sent as invoke("changeGame", "{\"gameId\":3}",
     * promise), and a null map is sent with an empty string.
     */
    @HippyMethod(name = "changeGame")
    public void changeGame(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("changeGame", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Forwards under the name "checkMicPermission". Nothing in this class inspects permissions
     * itself.
     */
    @HippyMethod(name = "checkMicPermission")
    public void checkMicPermission(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("checkMicPermission", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Returns right after rejecting, so invoke is never reached with a null bridge and the promise
     * is not handed on after being rejected.
     */
    @HippyMethod(name = "closeGameListView")
    public void closeGameListView(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("closeGameListView", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * The two null checks mean that both a missing map and a conversion that yields null send an
     * empty string.
     */
    @HippyMethod(name = "createGame")
    public void createGame(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("createGame", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Nothing is validated before forwarding. Keys and values pass through as serialized JSON, so
     * the bridge alone decides what is required.
     */
    @HippyMethod(name = "enableVoiceRecognizeInKtv")
    public void enableVoiceRecognizeInKtv(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("enableVoiceRecognizeInKtv", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * After invoke returns, this method ends without waiting. On this path, whoever holds the
     * promise settles it, not this module.
     */
    @HippyMethod(name = "exitGameRoom")
    public void exitGameRoom(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("exitGameRoom", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * The bridge receives the literal passed to invoke, not the Java method name, so renaming one
     * without the other changes which name is sent.
     */
    @HippyMethod(name = "forceBlockUserMessage")
    public void forceBlockUserMessage(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("forceBlockUserMessage", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Shares the reject path, so calling it without a bridge gives the same -20 error as any other
     * method here.
     */
    @HippyMethod(name = "forceBlockUserMic")
    public void forceBlockUserMic(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("forceBlockUserMic", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Although it is named like a getter, it returns void. Any value reaches script code only
     * through the promise passed to invoke.
     */
    @HippyMethod(name = "getBlockUserMessageStatus")
    public void getBlockUserMessageStatus(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("getBlockUserMessageStatus", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * When script code passes no parameters, the payload is an empty string rather than a JSON
     * object, so the bridge may see either form.
     */
    @HippyMethod(name = "getDrawPosition")
    public void getDrawPosition(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("getDrawPosition", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Reads engineId at call time, so the lookup uses whatever value the field holds at that
     * moment.
     */
    @HippyMethod(name = "getLiveMikeId")
    public void getLiveMikeId(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("getLiveMikeId", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Returns nothing to Java callers. Script code gets its reply only through the promise, which
     * is passed on unsettled when a bridge exists.
     */
    @HippyMethod(name = "getRoomMicInfo")
    public void getRoomMicInfo(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("getRoomMicInfo", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Earlier replies are not cached, so each call reaches the bridge again with a freshly
     * serialized payload.
     */
    @HippyMethod(name = "getRoomMuteState")
    public void getRoomMuteState(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("getRoomMuteState", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Repeated calls are forwarded each time, since nothing here deduplicates them.
     */
    @HippyMethod(name = "joinGame")
    public void joinGame(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("joinGame", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Has register and unregister counterparts below. This class keeps no registration state, so
     * those calls are forwarded in whatever order they arrive.
     */
    @HippyMethod(name = "notifyLinkStateEvent")
    public void notifyLinkStateEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("notifyLinkStateEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Forwarded the same way whether or not registernotifyMicInfoEvent was called first. No
     * ordering between the two is enforced here.
     */
    @HippyMethod(name = "notifyMicInfoEvent")
    public void notifyMicInfoEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("notifyMicInfoEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Unlike the other notify methods, this name has no register or unregister counterpart in this
     * module.
     */
    @HippyMethod(name = "notifyRoomMuteState")
    public void notifyRoomMuteState(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("notifyRoomMuteState", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * The promise reaches the bridge here as for every other call, so script code can wait on this
     * one too.
     */
    @HippyMethod(name = "notifySpeakingStateEvent")
    public void notifySpeakingStateEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("notifySpeakingStateEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Is linked to enableVoiceRecognizeInKtv and the matching register/unregister methods only by
     * name. This class connects none of them.
     */
    @HippyMethod(name = "notifyVoiceRecognizeEventInKtv")
    public void notifyVoiceRecognizeEventInKtv(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("notifyVoiceRecognizeEventInKtv", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * An exception thrown by toJSONObject or invoke is not caught here, so it propagates out of
     * this method instead of rejecting the promise.
     */
    @HippyMethod(name = "refreshMicList")
    public void refreshMicList(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("refreshMicList", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Stores no listener in this module. Its counterpart, unregisternotifyLinkStateEvent, is
     * forwarded in exactly the same way.
     */
    @HippyMethod(name = "registernotifyLinkStateEvent")
    public void registernotifyLinkStateEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("registernotifyLinkStateEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Calling it twice sends two invocations, because duplicates are not filtered here.
     */
    @HippyMethod(name = "registernotifyMicInfoEvent")
    public void registernotifyMicInfoEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("registernotifyMicInfoEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * The invoke literal matches the HippyMethod name character for character, including case.
     */
    @HippyMethod(name = "registernotifySpeakingStateEvent")
    public void registernotifySpeakingStateEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("registernotifySpeakingStateEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Without a bridge, registration fails with the -20 rejection, and nothing is recorded for a
     * later retry.
     */
    @HippyMethod(name = "registernotifyVoiceRecognizeEventInKtv")
    public void registernotifyVoiceRecognizeEventInKtv(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("registernotifyVoiceRecognizeEventInKtv", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * The map is serialized fresh on each call and is not kept, so changes made to it later do not
     * reach the bridge.
     */
    @HippyMethod(name = "requestAudioLink")
    public void requestAudioLink(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("requestAudioLink", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * The early return skips serialization entirely, so a missing bridge costs no JSON conversion.
     */
    @HippyMethod(name = "requestAudioMute")
    public void requestAudioMute(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("requestAudioMute", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Forwarded as is. Nothing in this class touches audio or microphone state.
     */
    @HippyMethod(name = "requestMicMute")
    public void requestMicMute(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("requestMicMute", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * All arguments travel as one string, so the bridge receives numbers and lists as JSON text
     * rather than typed values.
     */
    @HippyMethod(name = "setAudioList")
    public void setAudioList(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("setAudioList", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Takes no toggle value of its own, so any flag can arrive only inside params.
     */
    @HippyMethod(name = "switchDisableBlockUserMessage")
    public void switchDisableBlockUserMessage(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("switchDisableBlockUserMessage", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Forwarded even if no matching register call was made, because there is no registration
     * record to check against.
     */
    @HippyMethod(name = "unregisternotifyLinkStateEvent")
    public void unregisternotifyLinkStateEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("unregisternotifyLinkStateEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Uses the same missing-bridge path, so an unregister made after the bridge is gone is
     * rejected with -20 rather than ignored.
     */
    @HippyMethod(name = "unregisternotifyMicInfoEvent")
    public void unregisternotifyMicInfoEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("unregisternotifyMicInfoEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    @HippyMethod(name = "unregisternotifySpeakingStateEvent")
    public void unregisternotifySpeakingStateEvent(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("unregisternotifySpeakingStateEvent", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Each of the four unregister methods mirrors one register method by name, and all eight are
     * handled identically here.
     */
    @HippyMethod(name = "unregisternotifyVoiceRecognizeEventInKtv")
    public void unregisternotifyVoiceRecognizeEventInKtv(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("unregisternotifyVoiceRecognizeEventInKtv", paramsJson != null ? paramsJson.toString() : "", promise);
    }


    /**
     * Like the rest, it converts, forwards and returns, reading nothing but its arguments and the
     * engine id.
     */
    @HippyMethod(name = "updateMicStatus")
    public void updateMicStatus(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("updateMicStatus", paramsJson != null ? paramsJson.toString() : "", promise);
    }

}
