/*
 * Exposes a single script-callable method under the module name SocialKtv and hands it to the
 * ApiBridge registered for this module's engine. The constructor stores the engine id. Each call
 * uses that id to look up the bridge, rejects with code -20 when no bridge is found, and otherwise
 * forwards the method name, the parameters as JSON text and the promise.
 */
package com.lordaren.pigeon.api.tme.socialKtv;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import org.json.JSONObject;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "SocialKtv")
public class SocialKtv extends HippyNativeModuleBase {

    public int engineId = -1;

    public SocialKtv(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }


    @HippyMethod(name = "showSocialKtvUserDialog")
    public void showSocialKtvUserDialog(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.getBridge(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map and a map whose conversion yields null are both sent as an empty string, not
        // as the text "null".
        JSONObject paramsJson = params != null ? params.toJSONObject() : null;
        bridge.invoke("showSocialKtvUserDialog", paramsJson != null ? paramsJson.toString() : "", promise);
    }

}
