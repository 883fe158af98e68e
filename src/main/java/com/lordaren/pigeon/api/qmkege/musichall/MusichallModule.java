/*
 * Connects Hippy script to six music hall calls covering long audio play history, tab and theme
 * switching, and a route-jump call with register and unregister forms. All six methods share one
 * flow. Each looks up the bridge for the module's engine id on every call and rejects with code
 * -20 when none is registered. Otherwise it forwards the call name, the options as JSON text and
 * the promise. The module keeps no state besides the engine id.
 */
package com.lordaren.pigeon.api.qmkege.musichall;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(
        name = "MusichallModule"
)
public class MusichallModule extends HippyNativeModuleBase {

    public int engineId = -1;

    public MusichallModule(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    /**
     * Called before any forwarding, so the options are never read on this path.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "getLongAudioPlayHistory")
    public void getLongAudioPlayHistory(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // toJSONObject turns the Hippy map into a JSON object, and its text form is passed on.
        // Null options skip that step and send an empty string.
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("getLongAudioPlayHistory", paramsStr, promise);
    }

    @HippyMethod(name = "onJumpToMusichallRoute")
    public void onJumpToMusichallRoute(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("onJumpToMusichallRoute", paramsStr, promise);
    }

    /**
     * The string passed on repeats the annotation name exactly, lowercase "on" included, so script
     * and bridge see the same name.
     */
    @HippyMethod(name = "registeronJumpToMusichallRoute")
    public void registeronJumpToMusichallRoute(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("registeronJumpToMusichallRoute", paramsStr, promise);
    }

    /**
     * Switching is done by the bridge. This method only forwards, so an unknown tab in the options
     * is not caught here.
     */
    @HippyMethod(name = "switchMusichallTab")
    public void switchMusichallTab(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("switchMusichallTab", paramsStr, promise);
    }

    @HippyMethod(name = "switchMusichallTheme")
    public void switchMusichallTheme(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("switchMusichallTheme", paramsStr, promise);
    }

    /**
     * Unregistering goes through the bridge like registering; nothing here checks that a matching
     * register call came first.
     */
    @HippyMethod(name = "unregisteronJumpToMusichallRoute")
    public void unregisteronJumpToMusichallRoute(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("unregisteronJumpToMusichallRoute", paramsStr, promise);
    }

}
