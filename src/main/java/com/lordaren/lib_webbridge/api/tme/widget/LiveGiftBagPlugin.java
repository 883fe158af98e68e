/*
 * Routes nine gift-bag actions from the page to a native proxy and sends each result back as a
 * JSON envelope. getActionSet names the actions this plugin claims. onEvent matches the action,
 * parses reqJsonStr with Gson into that branch's request type, wraps it in a BridgeRequest with a
 * result callback, and returns the boolean from the proxy's matching doAction method. The callback
 * later posts an envelope to req.callback holding a code and either a message or a data object.
 * Any other action goes to the base plugin.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class LiveGiftBagPlugin extends WebBridgePlugin {
    /**
     * Log tag for JSON conversion failures caught inside the result callbacks.
     */
    private static final String TAG = "LiveGiftBag";

    /**
     * Action names the page sends. Each one must appear both in getActionSet and in a branch of
     * onEvent. The register and unregister names pair with the event names that
     * LiveGiftBagEventDefault sends.
     */
    public static final String LIVEGIFTBAG_ACTION_1 = "OpenGiftBag";
    public static final String LIVEGIFTBAG_ACTION_2 = "SendPackageList";
    public static final String LIVEGIFTBAG_ACTION_3 = "ChangeWidgetWebviewSize";
    public static final String LIVEGIFTBAG_ACTION_4 = "registerCurUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_ACTION_5 = "unregisterCurUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_ACTION_6 = "registerUpdatePackageLisEvent";
    public static final String LIVEGIFTBAG_ACTION_7 = "unregisterUpdatePackageLisEvent";
    public static final String LIVEGIFTBAG_ACTION_8 = "registerCurNewUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_ACTION_9 = "unregisterCurNewUserHasGetGiftBagEvent";


    /**
     * Builds a new set on each call, so a caller that changes it does not affect later calls. A
     * name listed here but given no branch in onEvent would fall through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(LIVEGIFTBAG_ACTION_1);
        actionSet.add(LIVEGIFTBAG_ACTION_2);
        actionSet.add(LIVEGIFTBAG_ACTION_3);
        actionSet.add(LIVEGIFTBAG_ACTION_4);
        actionSet.add(LIVEGIFTBAG_ACTION_5);
        actionSet.add(LIVEGIFTBAG_ACTION_6);
        actionSet.add(LIVEGIFTBAG_ACTION_7);
        actionSet.add(LIVEGIFTBAG_ACTION_8);
        actionSet.add(LIVEGIFTBAG_ACTION_9);
        return actionSet;
    }

    /**
     * Compares the action with the nine names in order and runs the first match. A null action
     * matches none, because each constant is the receiver of equals, so it goes to super.onEvent
     * without an exception. Every matched branch returns the proxy's boolean directly.
     */
    @Override
    public boolean onEvent(String action, String reqJsonStr, BridgeCallback bridgeCallback) {
        if(LIVEGIFTBAG_ACTION_1.equals(action)){
            // Parsed once and declared final because both anonymous callbacks read req.callback,
            // the id each reply is addressed to, whenever they run.
            final OpenGiftBagRep req = getGson().fromJson(reqJsonStr, OpenGiftBagRep.class);
            // Bundles the bridge context, the action name, the parsed request and the result
            // callback. The proxy gets this bundle, and the callback inside it is how this branch
            // replies to the page.
            BridgeRequest<OpenGiftBagRep, OpenGiftBagRsp> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<OpenGiftBagRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(OpenGiftBagRsp rsp) {
                    // Success path: the response is written to JSON with Gson and then read back
                    // as a FeedbackCallback. This lets it sit under "data" as a nested object
                    // rather than as a quoted string.
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        // Code 0 marks success. The page reads the proxy's response fields under
                        // "data" next to it.
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        // The success envelope also goes through callbackError and is addressed by
                        // the same req.callback id as the failure replies.
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // The live-gift-bag proxy is reached through the getProxy chain on each call; its
            // boolean becomes onEvent's result.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionOpenGiftBag(iReq);
        } else if(LIVEGIFTBAG_ACTION_2.equals(action)){
            // Same shape as the first branch, with SendPackageListReq in and DefaultResponse out.
            // On success, "data" holds whatever DefaultResponse serializes to.
            final SendPackageListReq req = getGson().fromJson(reqJsonStr, SendPackageListReq.class);
            BridgeRequest<SendPackageListReq, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Delegates to the proxy's send-package-list handler and returns its boolean
            // unchanged.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionSendPackageList(iReq);
        } else if(LIVEGIFTBAG_ACTION_3.equals(action)){
            // Width and height arrive as Longs. A field missing from reqJsonStr stays null after
            // Gson parsing; for example, {"width":300} leaves height null.
            final ChangeWidgetWebviewSizeReq req = getGson().fromJson(reqJsonStr, ChangeWidgetWebviewSizeReq.class);
            BridgeRequest<ChangeWidgetWebviewSizeReq, ChangeWidgetWebviewSizeRsp> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<ChangeWidgetWebviewSizeRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(ChangeWidgetWebviewSizeRsp rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Delegates the size change to the proxy and returns its boolean.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionChangeWidgetWebviewSize(iReq);
        } else if(LIVEGIFTBAG_ACTION_4.equals(action)){
            // Register request for the CurUserHasGetGiftBagEvent push. Its type adds nothing to
            // the inherited callback info.
            final CurUserHasGetGiftBagEventReq req = getGson().fromJson(reqJsonStr, CurUserHasGetGiftBagEventReq.class);
            BridgeRequest<CurUserHasGetGiftBagEventReq, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Hands the registration to the proxy. The events themselves are sent separately,
            // through LiveGiftBagEventDefault under the matching event name.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionRegisterCurUserHasGetGiftBagEvent(iReq);
        } else if(LIVEGIFTBAG_ACTION_5.equals(action)){
            // Unregister requests have no fields of their own, so the shared DefaultRequest type
            // is parsed instead of a dedicated class.
            final DefaultRequest req = getGson().fromJson(reqJsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Hands the unregistration to the proxy and returns its boolean.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionUnregisterCurUserHasGetGiftBagEvent(iReq);
        } else if(LIVEGIFTBAG_ACTION_6.equals(action)){
            // Register request for the UpdatePackageLisEvent push, parsed into its own request
            // type.
            final UpdatePackageLisEventReq req = getGson().fromJson(reqJsonStr, UpdatePackageLisEventReq.class);
            BridgeRequest<UpdatePackageLisEventReq, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Hands the package-list registration to the proxy.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionRegisterUpdatePackageLisEvent(iReq);
        } else if(LIVEGIFTBAG_ACTION_7.equals(action)){
            // Unregister counterpart of the branch above; it also parses the shared
            // DefaultRequest.
            final DefaultRequest req = getGson().fromJson(reqJsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Hands the package-list unregistration to the proxy.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionUnregisterUpdatePackageLisEvent(iReq);
        } else if(LIVEGIFTBAG_ACTION_8.equals(action)){
            // Register request for the CurNewUserHasGetGiftBagEvent push. Its type adds nothing to
            // the inherited callback info.
            final CurNewUserHasGetGiftBagEventReq req = getGson().fromJson(reqJsonStr, CurNewUserHasGetGiftBagEventReq.class);
            BridgeRequest<CurNewUserHasGetGiftBagEventReq, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Hands the new-user registration to the proxy and returns its boolean.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionRegisterCurNewUserHasGetGiftBagEvent(iReq);
        } else if(LIVEGIFTBAG_ACTION_9.equals(action)){
            // Unregister counterpart for the new-user event; it parses the shared DefaultRequest.
            final DefaultRequest req = getGson().fromJson(reqJsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> iReq = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback codeObj = new FeedbackCallback();
                    codeObj.putLong("code", -1L);
                    codeObj.putString("msg", msg);
                    bridgeCallback.callbackError(req.callback, codeObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        FeedbackCallback data = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", 0L);
                        codeObj.putObject("data", data);
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeObj = new FeedbackCallback();
                        codeObj.putLong("code", -60L);
                        codeObj.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, codeObj.toString());
                    }
                }
            });

            // Hands the new-user unregistration to the proxy.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionUnregisterCurNewUserHasGetGiftBagEvent(iReq);
        }

        // Reached only when no name matched, including for a null action. The base plugin decides
        // both the handling and the return value.
        return super.onEvent(action, reqJsonStr, bridgeCallback);
    }
}
