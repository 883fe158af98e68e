/*
 * Exposes town-related calls to script code under the module name "OpenApi", which differs from
 * the class name, and passes each one unchanged to the ApiBridge registered for this module's
 * engine. The engine id is read once in the constructor, while the bridge is looked up in
 * EngineRegistry on every call. Arguments travel as one JSON string, and the Promise is handed to
 * the bridge, so this class never builds a result itself. Its only response of its own is the
 * rejection sent when no bridge is registered.
 */
package com.lordaren.pigeon.api.town.openApi;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "OpenApi")
public class Open extends HippyNativeModuleBase {

    /**
     * Lookup key for EngineRegistry. It holds -1 only until the constructor stores the context's
     * engine id, and this class never changes it afterwards.
     */
    public int engineId = -1;

    public Open(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Builds the one error this module produces itself: a map with code -20 stored as a long and a
     * fixed message, passed to promise.reject. This settles the promise, so each caller returns
     * right after and never also forwards that promise to a bridge.
     */
    public final void rejectNotImplemented(final Promise promise) {
        HippyMap errorMap = new HippyMap();
        errorMap.pushLong("code", -20);
        errorMap.pushString("message", "not implement yet");
        promise.reject(errorMap);
    }


    /**
     * Register calls are forwarded by name like any other call. This class stores no listener, so
     * nothing here pairs a register with its unregister.
     */
    @HippyMethod(name = "registerwebandTownPhoneChatLayerState")
    public void registerwebandTownPhoneChatLayerState(final HippyMap map, final Promise promise) {
        // A fresh lookup happens on each call. If the bridge for this engine is no longer
        // registered, later calls get the rejection below, while earlier calls have already been
        // forwarded.
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map yields an empty string, and any other map its JSON object text. For example,
        // a map holding key "a" with value 1 goes out as {"a":1}.
        String args = map != null ? map.toJSONObject().toString() : "";
        // The literal matches the @HippyMethod name above. A method copied from this one must
        // change both strings, or its calls would reach the bridge under the wrong name.
        bridge.call("registerwebandTownPhoneChatLayerState", args, promise);
    }

    @HippyMethod(name = "registerwebandonWorldBtnDoublelClick")
    public void registerwebandonWorldBtnDoublelClick(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("registerwebandonWorldBtnDoublelClick", args, promise);
    }

    /**
     * Unregistering needs no earlier register on this side. The call is forwarded even if the
     * matching register was never made.
     */
    @HippyMethod(name = "unregisterwebandTownPhoneChatLayerState")
    public void unregisterwebandTownPhoneChatLayerState(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregisterwebandTownPhoneChatLayerState", args, promise);
    }

    @HippyMethod(name = "unregisterwebandonWorldBtnDoublelClick")
    public void unregisterwebandonWorldBtnDoublelClick(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregisterwebandonWorldBtnDoublelClick", args, promise);
    }

    /**
     * The plain event name is also exported as a callable method, next to its register and
     * unregister forms. All three reach the bridge with the same promise handling.
     */
    @HippyMethod(name = "webandTownPhoneChatLayerState")
    public void webandTownPhoneChatLayerState(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandTownPhoneChatLayerState", args, promise);
    }

    /**
     * The getter and setter for the same status are separate exported methods. Each call is
     * independent here, so no value is kept between a set and a later get.
     */
    @HippyMethod(name = "webandgetTeenModeStatus")
    public void webandgetTeenModeStatus(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandgetTeenModeStatus", args, promise);
    }

    @HippyMethod(name = "webandgetTownPhoneRedDot")
    public void webandgetTownPhoneRedDot(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandgetTownPhoneRedDot", args, promise);
    }

    @HippyMethod(name = "webandgetUserLoginInfo")
    public void webandgetUserLoginInfo(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandgetUserLoginInfo", args, promise);
    }

    /**
     * A call made with a null map is not rejected; it is forwarded with an empty string as its
     * argument.
     */
    @HippyMethod(name = "webandloginPop")
    public void webandloginPop(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandloginPop", args, promise);
    }

    @HippyMethod(name = "webandlogout")
    public void webandlogout(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandlogout", args, promise);
    }

    @HippyMethod(name = "webandonWorldBtnDoublelClick")
    public void webandonWorldBtnDoublelClick(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandonWorldBtnDoublelClick", args, promise);
    }

    @HippyMethod(name = "webandremoveTownPhoneMessage")
    public void webandremoveTownPhoneMessage(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandremoveTownPhoneMessage", args, promise);
    }

    @HippyMethod(name = "webandsetTeenModeStatus")
    public void webandsetTeenModeStatus(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandsetTeenModeStatus", args, promise);
    }

    @HippyMethod(name = "webandshowTownPhoneChatLayer")
    public void webandshowTownPhoneChatLayer(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandshowTownPhoneChatLayer", args, promise);
    }

    @HippyMethod(name = "webandshowTownPhoneMessageLayer")
    public void webandshowTownPhoneMessageLayer(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandshowTownPhoneMessageLayer", args, promise);
    }

    /**
     * This class checks none of the map's fields. Whatever keys script code sends are forwarded as
     * they are.
     */
    @HippyMethod(name = "webandsyncNewFriendMark")
    public void webandsyncNewFriendMark(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandsyncNewFriendMark", args, promise);
    }

    @HippyMethod(name = "webandsyncUserInfo")
    public void webandsyncUserInfo(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("webandsyncUserInfo", args, promise);
    }

    @HippyMethod(name = "webandupdateRedDotOfHomePage")
    public void webandupdateRedDotOfHomePage(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        // This is the last of the forwarding methods. To add a new exported call to this module,
        // repeat this body and put the new name in both the annotation and the call literal.
        bridge.call("webandupdateRedDotOfHomePage", args, promise);
    }
}
