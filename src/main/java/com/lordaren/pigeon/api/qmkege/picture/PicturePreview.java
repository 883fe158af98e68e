/*
 * Backs the script module PicturePreviewApi with one method, ShowBigPic. It fetches the bridge for
 * the engine id captured in the constructor and forwards its argument map as JSON text along with
 * the caller's Promise, or rejects that promise with code -20 when no bridge is returned.
 */
package com.lordaren.pigeon.api.qmkege.picture;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(
        name = "PicturePreviewApi"
)
public class PicturePreview extends HippyNativeModuleBase {

    public int engineId = -1;

    public PicturePreview(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }


    @HippyMethod(
            name = "ShowBigPic"
    )
    public void ShowBigPic(HippyMap params, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = null;
        if (params != null) {
            // Only a String crosses to the bridge; a null map becomes "" rather than "{}".
            paramsStr = params.toJSONObject().toString();
        } else {
            paramsStr = "";
        }
        bridge.call("ShowBigPic", paramsStr, promise);
    }

    // Rejects the call when no bridge is registered for this engine.
    public final void rejectNotImplemented(Promise promise) {
        // Declared after ShowBigPic, which Java allows; the rejection carries code -20 and a fixed
        // message.
        HippyMap result = new HippyMap();
        result.pushLong("code", -20L);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }
}
