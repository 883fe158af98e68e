/*
 * Gives script ten methods that hold no logic of their own. Each fetches the bridge for the engine
 * id taken from the context at construction, turns its argument map into JSON text, and passes a
 * fixed method-name string, that text and the caller's Promise on, leaving the promise for the
 * bridge to settle. The methods share only engineId and the rejection helper. The class imposes no
 * call order, for example between registeronMiniGameAuthorize and unregisteronMiniGameAuthorize,
 * since both simply forward.
 */
package com.lordaren.pigeon.api.qmkege.pagedata;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Registered with Evvivo as "PageDataApi"; every method follows the same pattern: find the engine's
 * bridge, reject with code -20 if there is none, else pass the params as JSON text.
 */
@HippyNativeModule(
        name = "PageDataApi"
)
public class PageData extends HippyNativeModuleBase {

    /**
     * Holds -1 only until the constructor assigns the context's engine id; it is the sole key for
     * each bridge lookup below.
     */
    public int engineId = -1;

    /**
     * super(context) has to come first, as Java requires, and the id is then read from that same
     * context, so lookups target the engine that created this module.
     */
    public PageData(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    // Rejects the call when no bridge is registered for this engine.
    public final void rejectNotImplemented(Promise promise) {
        // Script receives this map as the rejection value, with code -20 and a fixed message, and
        // no bridge is consulted.
        HippyMap result = new HippyMap();
        result.pushLong("code", -20L);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(
            name = "getCurEnvInfoWithoutCache"
    )
    public void getCurEnvInfoWithoutCache(HippyMap params, Promise promise) {
        // The lookup runs on each call, so whatever EngineRegistry.get returns at call time
        // decides between forwarding and rejecting.
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            // Without this return, execution would go on to bridge.call with a null bridge.
            return;
        }
        // Example: a map holding a=1 is sent as the text {"a":1}, while a null map is sent as an
        // empty string rather than "{}".
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // The string passed to the bridge is the dispatch key; it must stay identical to the Evvivo
        // method name.
        bridge.call("getCurEnvInfoWithoutCache", paramsStr, promise);
    }

    @HippyMethod(
            name = "getCurrentEnvInfo"
    )
    public void getCurrentEnvInfo(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // Forwarding here is identical to getCurEnvInfoWithoutCache and only the key differs, so
        // any difference between the two lies past the bridge, not in this class.
        bridge.call("getCurrentEnvInfo", paramsStr, promise);
    }

    @HippyMethod(
            name = "getPreviewPageData"
    )
    public void getPreviewPageData(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // This method returns nothing itself; any page data reaches script only through the
        // promise.
        bridge.call("getPreviewPageData", paramsStr, promise);
    }

    @HippyMethod(
            name = "notifyFlowCardBuy"
    )
    public void notifyFlowCardBuy(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // The params map is not inspected here, so missing or malformed fields are not caught in
        // this class.
        bridge.call("notifyFlowCardBuy", paramsStr, promise);
    }

    @HippyMethod(
            name = "notifyMessageNumberFold"
    )
    public void notifyMessageNumberFold(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        bridge.call("notifyMessageNumberFold", paramsStr, promise);
    }

    @HippyMethod(
            name = "notifyMiniGameAuthorize"
    )
    public void notifyMiniGameAuthorize(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        bridge.call("notifyMiniGameAuthorize", paramsStr, promise);
    }

    @HippyMethod(
            name = "notifyVIPDataPlateChange"
    )
    public void notifyVIPDataPlateChange(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        bridge.call("notifyVIPDataPlateChange", paramsStr, promise);
    }

    @HippyMethod(
            name = "onMiniGameAuthorize"
    )
    public void onMiniGameAuthorize(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // Same forwarding as notifyMiniGameAuthorize but with its own key; the two calls are not
        // linked in this class.
        bridge.call("onMiniGameAuthorize", paramsStr, promise);
    }

    @HippyMethod(
            name = "registeronMiniGameAuthorize"
    )
    public void registeronMiniGameAuthorize(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // Registration is only forwarded; this class keeps no list of registrations, so repeated
        // calls each reach the bridge.
        bridge.call("registeronMiniGameAuthorize", paramsStr, promise);
    }

    @HippyMethod(
            name = "unregisteronMiniGameAuthorize"
    )
    public void unregisteronMiniGameAuthorize(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        // Calling this before registeronMiniGameAuthorize, or twice, is not rejected here, because
        // no state records earlier registrations.
        bridge.call("unregisteronMiniGameAuthorize", paramsStr, promise);
    }

}
