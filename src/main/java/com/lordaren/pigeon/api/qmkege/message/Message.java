/*
 * Lets Hippy script request message data from native code through three calls that share one
 * pattern. Each finds the bridge stored under the module's engine id and rejects with code -20
 * when there is none; otherwise it forwards the call name, the options as JSON text and the
 * promise.
 */
package com.lordaren.pigeon.api.qmkege.message;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(
        name = "MessageApi"
)
public class Message extends HippyNativeModuleBase {

    public int engineId = -1;

    public Message(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    /**
     * The code and message are the same for every method, so script cannot tell from this error
     * which method lacked a bridge.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "getComplexMessage")
    public void getComplexMessage(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("getComplexMessage", paramsStr, promise);
    }

    @HippyMethod(name = "getMessageFromNative")
    public void getMessageFromNative(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        // Replies are not cached: every call goes to the bridge again, even with the same options.
        bridge.invoke("getMessageFromNative", paramsStr, promise);
    }

    @HippyMethod(name = "getNoRsp")
    public void getNoRsp(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        // Treated exactly like the other two here; whether and how the promise is settled is left
        // to the bridge.
        bridge.invoke("getNoRsp", paramsStr, promise);
    }

}
