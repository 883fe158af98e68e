/*
 * Registered for scripts as CommonApi, it forwards eighteen methods, one per script call, to the
 * ApiBridge registered for the module's engine. Every method takes the same path: look up the
 * bridge by engineId, then reject through rejectNotImplemented and return when none is found.
 * Otherwise it calls invoke with the method's exposed name, params turned into JSON text and the
 * promise. The module has no state besides engineId and reads no field of params, so the bridge
 * decides what each call does and how its promise settles.
 */
package com.lordaren.pigeon.api.qmkege.common;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "CommonApi")
public class Common extends HippyNativeModuleBase {

    /**
     * Assigned in the constructor, so the -1 initializer is overwritten before any script call can
     * reach the module.
     */
    public int engineId = -1;

    public Common(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Rejects with a fresh map holding code -20 and a fixed message. The method is public and
     * final, so other code may call it but subclasses cannot replace it.
     */
    public final void rejectNotImplemented(Promise promise){
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "getAbtest")
    public void getAbtest(HippyMap params, Promise promise) {
        // The bridge is fetched on each call, and a null result means no bridge for this engine
        // id, which leads straight to rejection.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // For params {"key":"x"} the bridge receives the text {"key":"x"}, and for null params it
        // receives an empty string, so both forms can arrive.
        impl.invoke("getAbtest", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "onGraphicAdThirdPartClickCallback")
    public void onGraphicAdThirdPartClickCallback(HippyMap params, Promise promise) {
        // Despite its callback-like name, this method is called from script code like every other
        // method here; the name is only the dispatch key given to the bridge.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("onGraphicAdThirdPartClickCallback", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "onLevelUpgradelPopCallback")
    public void onLevelUpgradelPopCallback(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("onLevelUpgradelPopCallback", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openAppByPackageName")
    public void openAppByPackageName(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // params is not read here; whatever keys it holds reach the bridge only as JSON text.
        impl.invoke("openAppByPackageName", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openChatGroup")
    public void openChatGroup(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("openChatGroup", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openIosLevelUpgradePayPop")
    public void openIosLevelUpgradePayPop(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // No platform check happens before forwarding, so the call reaches the bridge on any
        // engine that has one registered.
        impl.invoke("openIosLevelUpgradePayPop", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openLevelUpgradelPop")
    public void openLevelUpgradelPop(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // This method uses a dispatch key distinct from openIosLevelUpgradePayPop, so the bridge
        // can tell the two calls apart.
        impl.invoke("openLevelUpgradelPop", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openNativeKeyBoard")
    public void openNativeKeyBoard(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            // Without the return after rejecting, invoke would be called on null and throw after
            // the promise was already settled.
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("openNativeKeyBoard", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openSecuritySDK")
    public void openSecuritySDK(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("openSecuritySDK", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openVipPanel")
    public void openVipPanel(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // The promise goes to the bridge untouched, and nothing here resolves it, so if the bridge
        // never settles it the script call stays pending.
        impl.invoke("openVipPanel", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openVipRenewalPop")
    public void openVipRenewalPop(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("openVipRenewalPop", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "openWechatChannelAuthorizationPop")
    public void openWechatChannelAuthorizationPop(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("openWechatChannelAuthorizationPop", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "playletPayCallback")
    public void playletPayCallback(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("playletPayCallback", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "registeronGraphicAdThirdPartClickCallback")
    public void registeronGraphicAdThirdPartClickCallback(HippyMap params, Promise promise) {
        // Registering and unregistering are separate bridge calls with their own keys. This module
        // records nothing, so duplicate registrations, or an unregister with no prior register,
        // are passed on unchanged.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("registeronGraphicAdThirdPartClickCallback", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "registeronLevelUpgradelPopCallback")
    public void registeronLevelUpgradelPopCallback(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("registeronLevelUpgradelPopCallback", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "toNewPracticeFragment")
    public void toNewPracticeFragment(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("toNewPracticeFragment", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "unregisteronGraphicAdThirdPartClickCallback")
    public void unregisteronGraphicAdThirdPartClickCallback(HippyMap params, Promise promise) {
        // The unregister is sent under its own key rather than as a flag on the register call, so
        // the bridge sees two different names.
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        impl.invoke("unregisteronGraphicAdThirdPartClickCallback", params != null?params.toJSONObject().toString():"", promise);
    }

    @HippyMethod(name = "unregisteronLevelUpgradelPopCallback")
    public void unregisteronLevelUpgradelPopCallback(HippyMap params, Promise promise) {
        ApiBridge impl = EngineRegistry.getBridge(engineId);
        if(impl == null){
            rejectNotImplemented(promise);
            return;
        }
        // This follows the same pattern as every method above: the string here equals the
        // @HippyMethod name. Changing one without the other would make the bridge receive a
        // different key from the one scripts call.
        impl.invoke("unregisteronLevelUpgradelPopCallback", params != null?params.toJSONObject().toString():"", promise);
    }

}
