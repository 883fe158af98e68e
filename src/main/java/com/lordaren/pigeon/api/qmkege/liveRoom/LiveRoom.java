/*
 * Offers three live-room calls to Hippy script and computes nothing itself. Each call looks up the
 * bridge for the module's engine and rejects with code -20 if it is missing. Otherwise it forwards
 * the method name, the options as JSON text and the promise, so whatever script receives comes
 * from the bridge.
 */
package com.lordaren.pigeon.api.qmkege.liveRoom;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(
        name = "LiveRoom"
)
public class LiveRoom extends HippyNativeModuleBase {

    public int engineId = -1;

    public LiveRoom(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    /**
     * Builds a fresh error map on each use, so rejections never share a map.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

    @HippyMethod(name = "getChatViewInfo")
    public void getChatViewInfo(HippyMap options, Promise promise) {
        // The engine id decides which bridge answers, so two engines running this module can get
        // different results for the same call.
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        // Even a getter like this one returns nothing directly; a result can reach script only
        // through the promise given to the bridge.
        bridge.invoke("getChatViewInfo", paramsStr, promise);
    }

    @HippyMethod(name = "getVideoBottomPos")
    public void getVideoBottomPos(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("getVideoBottomPos", paramsStr, promise);
    }

    @HippyMethod(name = "openPopularRank")
    public void openPopularRank(HippyMap options, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(this.engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = options != null ? options.toJSONObject().toString() : "";
        bridge.invoke("openPopularRank", paramsStr, promise);
    }

}
