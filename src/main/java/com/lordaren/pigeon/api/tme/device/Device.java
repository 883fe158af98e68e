/*
 * Gives script code seventeen named calls, each handed on unchanged to the bridge registered for
 * this module's engine; the module itself reads no device state. It holds only the engine id, read
 * once from the context, while the bridge is fetched from the registry on every call. The bridge
 * learns which call was made only from the name string passed to invoke, not from the Java method
 * name.
 */
package com.lordaren.pigeon.api.tme.device;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "Device". Every method here follows one pattern: it finds this engine's
 * bridge, rejects with code -20 if none is registered, and otherwise forwards the method name and
 * its parameters as JSON, leaving the bridge to settle the promise. The string passed to invoke
 * matches the annotation name, including the lowercase "writelog".
 */
@HippyNativeModule(name = "Device")
public class Device extends HippyNativeModuleBase {
    /**
     * Stays -1 only until the constructor body runs; each method reads it to pick the bridge.
     */
    public int engineId = -1;
    public Device(HippyEngineContext evvivoEngineContext) {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    /**
     * Shared by all seventeen methods, so a missing bridge gives the same code and message
     * whichever call was made.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "checkAppShouldUpdate")
    public void checkAppShouldUpdate(HippyMap __evvivo_param, Promise promise) {
        // A null result is the one case this module answers itself; every other outcome of the
        // call comes from the bridge.
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // toJSONObject runs only for a non-null map; for null the bridge gets "" rather than "{}".
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("checkAppShouldUpdate", param, promise);
    }

    @HippyMethod(name = "clearCache")
    public void clearCache(HippyMap __evvivo_param, Promise promise) {
        // The lookup repeats on every call instead of being cached, so a bridge registered or
        // replaced after this module was built is used.
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // No keys are read or checked here; the whole map goes through as JSON text for the bridge
        // to interpret.
        bridge.invoke("clearCache", param, promise);
    }

    @HippyMethod(name = "clearData")
    public void clearData(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // The promise is handed over unsettled, so returning from this method does not mean the
        // call has finished.
        bridge.invoke("clearData", param, promise);
    }

    @HippyMethod(name = "deleteData")
    public void deleteData(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        // Returning right after the rejection keeps an already rejected promise from also being
        // passed to the bridge.
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("deleteData", param, promise);
    }

    @HippyMethod(name = "getCacheInfo")
    public void getCacheInfo(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // Any result reaches script code only through the promise; this method itself returns
        // nothing in every case.
        bridge.invoke("getCacheInfo", param, promise);
    }

    @HippyMethod(name = "getDeviceBaseInfo")
    public void getDeviceBaseInfo(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // Worked case: a map with "key" set to "a" is sent as {"key":"a"}.
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("getDeviceBaseInfo", param, promise);
    }

    @HippyMethod(name = "getNetworkType")
    public void getNetworkType(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // A call with an empty map still reaches the bridge, carrying {} as its parameters.
        bridge.invoke("getNetworkType", param, promise);
    }

    @HippyMethod(name = "getPerformanceInfo")
    public void getPerformanceInfo(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // The parameters and promise have the same form for all seventeen methods, so this name
        // string is what tells the bridge which call it got.
        bridge.invoke("getPerformanceInfo", param, promise);
    }

    @HippyMethod(name = "photograph")
    public void photograph(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // Each instance only ever reaches the bridge for its own engine id, even when several
        // engines are running.
        bridge.invoke("photograph", param, promise);
    }

    @HippyMethod(name = "readData")
    public void readData(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // Nothing from an earlier call is kept on this instance; every call starts from a fresh
        // lookup and conversion.
        bridge.invoke("readData", param, promise);
    }

    @HippyMethod(name = "showKeyboard")
    public void showKeyboard(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // Script code cannot tell from the rejection which call lacked a bridge, because code and
        // message are identical here.
        bridge.invoke("showKeyboard", param, promise);
    }

    @HippyMethod(name = "uploadAvatar")
    public void uploadAvatar(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("uploadAvatar", param, promise);
    }

    @HippyMethod(name = "uploadImage")
    public void uploadImage(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // The whole parameter map is built into one string before the bridge sees any of it,
        // however large the payload.
        bridge.invoke("uploadImage", param, promise);
    }

    @HippyMethod(name = "uploadLog")
    public void uploadLog(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        bridge.invoke("uploadLog", param, promise);
    }

    @HippyMethod(name = "vibrate")
    public void vibrate(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // A missing bridge rejects before any conversion, so the parameters are never read in that
        // case.
        bridge.invoke("vibrate", param, promise);
    }

    @HippyMethod(name = "writeData")
    public void writeData(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // Data to be written reaches the bridge only as the JSON text built on the line above.
        bridge.invoke("writeData", param, promise);
    }

    @HippyMethod(name = "writelog")
    public void writelog(HippyMap __evvivo_param, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String param = __evvivo_param != null ? __evvivo_param.toJSONObject().toString() : "";
        // The string passed here, not the Java method name, is what the bridge receives.
        bridge.invoke("writelog", param, promise);
    }
}
