/*
 * Forwards eight script calls about activity entry messages, packages, taps and system messages to
 * the bridge for the module's engine. Two of the names come with register and unregister forms,
 * but no state is kept here: the module holds only its engine id, so any pairing or ordering
 * between register, the plain call and unregister is up to the bridge. Each method repeats the
 * same three steps of lookup, rejection on null, and forwarding.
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
        name = "KtvRoomModuleIActivityEntry"
)
public class KtvRoomModuleIActivityEntry extends HippyNativeModuleBase {

    public int engineId = -1;

    /**
     * Reads the engine id once. The bridge itself is not cached, so each call sees whatever
     * EngineRegistry holds at that moment.
     */
    public KtvRoomModuleIActivityEntry(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    /**
     * Shared failure path for all eight methods. It rejects rather than throws, so script can
     * catch it as an ordinary rejected promise with code -20.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "ActivityEntryMsg")
    public void ActivityEntryMsg(HippyMap options, Promise promise) {
        // Looked up on every call, so a bridge registered after this module was built is still
        // found, and calls reject again if the registry later returns null.
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        // The first argument repeats the annotation name exactly and names the action for the
        // bridge; the promise is handed on unsettled.
        bridge.invoke("ActivityEntryMsg", paramsStr, promise);
    }

    @HippyMethod(name = "PackageActivity")
    public void PackageActivity(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("PackageActivity", paramsStr, promise);
    }

    @HippyMethod(name = "PackageTap")
    public void PackageTap(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("PackageTap", paramsStr, promise);
    }

    @HippyMethod(name = "ShowSystemMsg")
    public void ShowSystemMsg(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("ShowSystemMsg", paramsStr, promise);
    }

    /**
     * Follows the same path as the other methods. The matching unregisterActivityEntryMsg call
     * also goes through the bridge, so this module does not track whether registration happened.
     */
    @HippyMethod(name = "registerActivityEntryMsg")
    public void registerActivityEntryMsg(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("registerActivityEntryMsg", paramsStr, promise);
    }

    @HippyMethod(name = "registerPackageActivity")
    public void registerPackageActivity(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("registerPackageActivity", paramsStr, promise);
    }

    @HippyMethod(name = "unregisterActivityEntryMsg")
    public void unregisterActivityEntryMsg(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("unregisterActivityEntryMsg", paramsStr, promise);
    }

    @HippyMethod(name = "unregisterPackageActivity")
    public void unregisterPackageActivity(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("unregisterPackageActivity", paramsStr, promise);
    }

}
