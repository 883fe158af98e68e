/*
 * Registered for scripts as AdApi, it forwards getAdId, preloadAd and showAd to the ApiBridge of
 * this module's engine. When no bridge is registered for that id, it rejects with code -20 and a
 * fixed message. No method inspects params; they are only converted to JSON text, or to an empty
 * string when null.
 */
package com.lordaren.pigeon.api.qmkege.ad;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "AdApi")
public class Ad extends HippyNativeModuleBase {

    public int engineId = -1;

    public Ad(HippyEngineContext context) {
        super(context);
        // Reading the id here, after super(context), replaces the -1 default, and every method's
        // registry lookup depends on it.
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "getAdId")
    public void getAdId(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("getAdId", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "preloadAd")
    public void preloadAd(HippyMap params, Promise promise) {
        // preloadAd and showAd are separate bridge calls, and no state here links a preload to a
        // later show.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("preloadAd", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "showAd")
    public void showAd(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("showAd", params != null?params.toJSONObject().toString():"", promise);
    }

}
