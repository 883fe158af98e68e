/*
 * Forwards six script-callable methods to the ApiBridge registered for the module's engine, each
 * under the same name it is exposed with. Every method follows one path: look up the bridge by
 * engineId and reject through rejectNotImplemented when none is found. Otherwise it passes the
 * method name, the params as JSON text (an empty string when params is null) and the promise. The
 * module holds no state besides engineId, so once a bridge is found the bridge alone settles the
 * promise.
 */
package com.lordaren.pigeon.api.joox.message;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "JooxMessage")
public class JooxMessage extends HippyNativeModuleBase {

    /**
     * Set from the context in the constructor, and every EngineRegistry lookup in this class uses
     * it.
     */
    public int engineId = -1;

    public JooxMessage(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Rejects with a new map holding code -20, stored as a long, and a fixed message string.
     */
    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "disappear")
    public void disappear(HippyMap params, Promise promise) {
        // The bridge is looked up on every call rather than stored, so each call uses whatever the
        // registry returns at that moment.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            // The return that follows is needed: without it the null bridge would be dereferenced
            // after the promise was already rejected.
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("disappear", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "registerdisappear")
    public void registerdisappear(HippyMap params, Promise promise) {
        // registerdisappear and unregisterdisappear go to distinct bridge names, and nothing here
        // records a registration, so neither call checks the other.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("registerdisappear", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "registerwillAppear")
    public void registerwillAppear(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("registerwillAppear", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "unregisterdisappear")
    public void unregisterdisappear(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("unregisterdisappear", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "unregisterwillAppear")
    public void unregisterwillAppear(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("unregisterwillAppear", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "willAppear")
    public void willAppear(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("willAppear", params != null?params.toJSONObject().toString():"", promise);
    }

}
