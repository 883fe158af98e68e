/*
 * Routes six page actions for the KTV room activity entry to the proxy that the proxy manager
 * returns for that module. onEvent compares the bridge id with each action name, parses the event
 * JSON into that action's request type and wraps it in a BridgeRequest with a result callback. It
 * then returns whatever the matching proxy method returns, and ids it does not know go to the base
 * class. Each callback answers at the request's callback field using one scheme: 0 plus data on
 * success, -1 on failure, and -60 when the response cannot be converted.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class KtvRoomModuleIActivityEntryPlugin extends WebBridgePlugin {
    private static final String TAG = "KtvRoomModuleIActivityEntry";
    /**
     * Each action name must equal the page's bridge id exactly, case included. Each name appears
     * both in getActionSet and in one onEvent branch, so adding an action means changing both
     * places.
     */
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_1 = "PackageTap";
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_2 = "ShowSystemMsg";
    /**
     * The register and unregister actions come in pairs. The register calls parse their own
     * request types, while both unregister calls parse only DefaultRequest.
     */
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_3 = "registerActivityEntryMsg";
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_4 = "unregisterActivityEntryMsg";
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_5 = "registerPackageActivity";
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_6 = "unregisterPackageActivity";

    public KtvRoomModuleIActivityEntryPlugin() {
    }

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();

        actions.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_1);
        actions.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_2);
        actions.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_3);
        actions.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_4);
        actions.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_5);
        actions.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_6);

        return actions;
    }

    @Override
    public boolean onEvent(String bridgeId, String event, BridgeCallback bridgeCallback) {

        // PackageTap parses into the shared DefaultRequest; this branch reads only its callback
        // field.
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_1.equals(bridgeId)) {
            // Declared final because the anonymous callback reads its callback field later, when
            // the proxy answers.
            final DefaultRequest defaultRequest = getGson().fromJson(event, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    // -1 is fixed here; only msg comes from the caller.
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Serialising and then parsing converts the typed DefaultResponse into a
                        // FeedbackCallback that addChild can nest. A failure in either step lands
                        // in the catch below.
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        // The reply is addressed by the callback value captured from this parsed
                        // request, so each call answers its own page callback.
                        bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        // The log records the exception itself, while the page gets only the fixed
                        // text below.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        // -60 marks a conversion failure on the native side, as distinct from a -1
                        // failure reported by the proxy.
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                    }
                }
            });
            // Returns the proxy's boolean directly. The page's reply is separate and may arrive
            // later, whenever the proxy calls one of the two callback methods.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionPackageTap(bridgeRequest);
        }
        // ShowSystemMsg is the only action outside the register pairs that has its own request
        // type.
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_2.equals(bridgeId)) {
            // Parsing happens before any BridgeRequest exists, so an exception thrown here leaves
            // onEvent uncaught.
            final ShowSystemMsgReq showSystemMsgReq = getGson().fromJson(event, ShowSystemMsgReq.class);
            BridgeRequest<ShowSystemMsgReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, showSystemMsgReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // Same -1 failure shape as the other branches; only the request whose callback
                    // field is used differs.
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(showSystemMsgReq.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        bridgeCallback.callbackError(showSystemMsgReq.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(showSystemMsgReq.callback, callbackInfo.toString());
                    }
                }
            });
            // As in every branch, the proxy is fetched again from the manager on each event.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionShowSystemMsg(bridgeRequest);
        }
        // ActivityEntryMsgReq adds no fields, so, as with DefaultRequest, this branch reads only
        // its callback field.
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_3.equals(bridgeId)) {
            final ActivityEntryMsgReq activityEntryMsgReq = getGson().fromJson(event, ActivityEntryMsgReq.class);
            BridgeRequest<ActivityEntryMsgReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, activityEntryMsgReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(activityEntryMsgReq.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        bridgeCallback.callbackError(activityEntryMsgReq.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(activityEntryMsgReq.callback, callbackInfo.toString());
                    }
                }
            });
            // The plugin has no fields and keeps no record of registrations, so pairing them with
            // the unregister action is left to the proxy.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionRegisterActivityEntryMsg(bridgeRequest);
        }
        // unregisterActivityEntryMsg parses into DefaultRequest, the same type PackageTap uses.
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_4.equals(bridgeId)) {
            // An unregister sent before any register still reaches the proxy, because this branch
            // does no state check.
            final DefaultRequest defaultRequest = getGson().fromJson(event, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionUnregisterActivityEntryMsg(bridgeRequest);
        }
        // The PackageActivity pair mirrors the ActivityEntryMsg pair: a typed request to register,
        // and DefaultRequest to unregister.
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_5.equals(bridgeId)) {
            final PackageActivityReq packageActivityReq = getGson().fromJson(event, PackageActivityReq.class);
            BridgeRequest<PackageActivityReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, packageActivityReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(packageActivityReq.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        bridgeCallback.callbackError(packageActivityReq.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(packageActivityReq.callback, callbackInfo.toString());
                    }
                }
            });
            // A false returned by the proxy is passed up unchanged; onEvent adds no meaning to it.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionRegisterPackageActivity(bridgeRequest);
        }
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_6.equals(bridgeId)) {
            // The unregister request carries only DefaultRequest to the proxy, like the other
            // unregister action.
            final DefaultRequest defaultRequest = getGson().fromJson(event, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackInfo.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionUnregisterPackageActivity(bridgeRequest);
        }

        // Any bridge id that matches none of the six names, null included, falls through to the
        // base WebBridgePlugin handling.
        return super.onEvent(bridgeId, event, bridgeCallback);
    }
}
