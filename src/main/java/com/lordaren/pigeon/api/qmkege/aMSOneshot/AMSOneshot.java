/*
 * Registered under the script name AMSOneshotApi, which differs from the class name, and forwards
 * four methods to the ApiBridge of the module's engine. Each method looks up the bridge and
 * rejects with code -20 when none is registered. Otherwise it sends its own exposed name, the
 * params as JSON text and the promise. The module keeps only engineId, so repeated calls do not
 * affect one another.
 */
package com.lordaren.pigeon.api.qmkege.aMSOneshot;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "AMSOneshotApi")
public class AMSOneshot extends HippyNativeModuleBase {

    public int engineId = -1;

    public AMSOneshot(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Builds a new reply map for each rejection, so no map is shared between promises.
     */
    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "closeCoverImage")
    public void closeCoverImage(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // Every method shares one invoke signature, so this first argument is the only thing that
        // tells the bridge which call this is. Here it equals the exposed name closeCoverImage.
        impl.invoke("closeCoverImage", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "goTargetPage")
    public void goTargetPage(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("goTargetPage", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "oneshotInfo")
    public void oneshotInfo(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("oneshotInfo", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "report")
    public void report(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("report", params != null?params.toJSONObject().toString():"", promise);
    }

}
