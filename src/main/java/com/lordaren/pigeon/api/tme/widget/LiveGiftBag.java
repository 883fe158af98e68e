/*
 * Routes gift-bag and widget-size calls from script code to a per-engine ApiBridge. The engine id
 * is read once at construction, but the bridge is looked up in EngineRegistry again on every call,
 * so a bridge registered or replaced later is found without rebuilding the module. The module
 * holds no state besides that id, and its register and unregister methods keep no listener list of
 * their own. The Promise is passed straight to the bridge, or it is rejected here when no bridge
 * exists for the engine.
 */
package com.lordaren.pigeon.api.tme.widget;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Exposed to the Evvivo script side as "LiveGiftBag". Every method here takes the same path: it
 * looks up the bridge for this module's engine, serialises the arguments to a JSON string and
 * hands the call to the bridge under the exported method name. If no bridge is registered, the
 * promise is rejected instead.
 */
@HippyNativeModule(name = "LiveGiftBag")
public class LiveGiftBag extends HippyNativeModuleBase {

    /**
     * Stays -1 only until the constructor overwrites it with the context's id. It is the key for
     * every EngineRegistry lookup in this class, so two modules built on the same engine reach the
     * same bridge.
     */
    public int engineId = -1;

    /**
     * Reads the engine id from the context passed in. engineId is therefore set before any
     * exported method can run on this instance.
     */
    public LiveGiftBag(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "ChangeWidgetWebviewSize")
    public void ChangeWidgetWebviewSize(final HippyMap map, final Promise promise) {
        // The bridge is looked up on each call and not cached, so the result depends on what is
        // registered for engineId at this moment. Null means nothing is registered for this
        // engine.
        ApiBridge bridge = EngineRegistry.get(engineId);
        // With no bridge the call is rejected and the method returns at once, so on this path the
        // promise is settled once and never reaches a bridge.
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A missing map becomes an empty string, while a present map, even an empty one, becomes
        // JSON object text, so the receiving side must accept both forms.
        String args = map != null ? map.toJSONObject().toString() : "";
        // The first argument is the same literal as the exported @HippyMethod name. Renaming the
        // annotation without changing this literal would still send the call under the old name.
        bridge.call("ChangeWidgetWebviewSize", args, promise);
    }

    /**
     * The forwarding is the same as ChangeWidgetWebviewSize and only the name string differs. A
     * new exported method is added by copying this body and changing both the annotation name and
     * the call literal.
     */
    @HippyMethod(name = "CurNewUserHasGetGiftBagEvent")
    public void CurNewUserHasGetGiftBagEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("CurNewUserHasGetGiftBagEvent", args, promise);
    }

    @HippyMethod(name = "CurUserHasGetGiftBagEvent")
    public void CurUserHasGetGiftBagEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("CurUserHasGetGiftBagEvent", args, promise);
    }

    @HippyMethod(name = "OpenGiftBag")
    public void OpenGiftBag(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("OpenGiftBag", args, promise);
    }

    @HippyMethod(name = "SendPackageList")
    public void SendPackageList(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("SendPackageList", args, promise);
    }

    @HippyMethod(name = "UpdatePackageLisEvent")
    public void UpdatePackageLisEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("UpdatePackageLisEvent", args, promise);
    }

    /**
     * This is the shared fallback for a missing bridge. It builds an error map with a numeric code
     * and a message and rejects the promise with it. The code is pushed as a long, not as a
     * string. Because this settles the promise, each caller returns right after calling it.
     */
    public final void rejectNotImplemented(final Promise promise) {
        HippyMap errorMap = new HippyMap();
        errorMap.pushLong("code", -20);
        errorMap.pushString("message", "not implement yet");
        promise.reject(errorMap);
    }


    /**
     * Forwarded like the plain event call. No subscription is recorded in this class, and a call
     * made while no bridge is registered is rejected and not retried.
     */
    @HippyMethod(name = "registerCurNewUserHasGetGiftBagEvent")
    public void registerCurNewUserHasGetGiftBagEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("registerCurNewUserHasGetGiftBagEvent", args, promise);
    }

    @HippyMethod(name = "registerCurUserHasGetGiftBagEvent")
    public void registerCurUserHasGetGiftBagEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("registerCurUserHasGetGiftBagEvent", args, promise);
    }

    @HippyMethod(name = "registerUpdatePackageLisEvent")
    public void registerUpdatePackageLisEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("registerUpdatePackageLisEvent", args, promise);
    }

    /**
     * This mirrors the matching register method. Since nothing is tracked locally, an unregister
     * without an earlier register still reaches the bridge unchanged.
     */
    @HippyMethod(name = "unregisterCurNewUserHasGetGiftBagEvent")
    public void unregisterCurNewUserHasGetGiftBagEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregisterCurNewUserHasGetGiftBagEvent", args, promise);
    }

    @HippyMethod(name = "unregisterCurUserHasGetGiftBagEvent")
    public void unregisterCurUserHasGetGiftBagEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregisterCurUserHasGetGiftBagEvent", args, promise);
    }

    @HippyMethod(name = "unregisterUpdatePackageLisEvent")
    public void unregisterUpdatePackageLisEvent(final HippyMap map, final Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String args = map != null ? map.toJSONObject().toString() : "";
        bridge.call("unregisterUpdatePackageLisEvent", args, promise);
    }
}
