/*
 * Connects sixteen named web-page actions to the town open-API proxy. getActionSet lists the
 * action names, and onEvent matches an incoming name against them. For a match, onEvent parses the
 * JSON params with the plugin's Gson into a request object and wraps it in a BridgeRequest
 * together with a result callback, then hands it to the proxy method for that action and returns
 * that method's boolean. When the proxy reports back, the callback builds a reply with a code (0
 * for success, -1 for a proxy error, -60 for a conversion failure) and sends it to the page under
 * the callback id read from the parsed request. Any other name falls through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * Each name returned by getActionSet has its own branch in onEvent. To add an action, add a
 * constant, put it in the set, and add a branch that parses params and calls the matching proxy
 * method. A name with no branch reaches super.onEvent instead of the proxy.
 */
public class OpenPlugin extends WebBridgePlugin {

    /**
     * Log tag passed to WebLogger by every conversion-failure handler in onEvent, so all of this
     * plugin's errors share one tag.
     */
    private static final String TAG = "Open";

    /**
     * onEvent compares these values with String.equals, so each must match the page's action name
     * exactly, including case. The numeric suffix only orders the constants and the branches, and
     * it has no meaning on the page side.
     */
    public static final String OPEN_ACTION_1 = "webandgetUserLoginInfo";
    public static final String OPEN_ACTION_2 = "webandloginPop";
    public static final String OPEN_ACTION_3 = "webandlogout";
    public static final String OPEN_ACTION_4 = "webandsetTeenModeStatus";
    public static final String OPEN_ACTION_5 = "webandgetTeenModeStatus";
    public static final String OPEN_ACTION_6 = "webandsyncNewFriendMark";
    public static final String OPEN_ACTION_7 = "webandsyncUserInfo";
    public static final String OPEN_ACTION_8 = "webandupdateRedDotOfHomePage";
    public static final String OPEN_ACTION_9 = "webandgetTownPhoneRedDot";
    public static final String OPEN_ACTION_10 = "webandremoveTownPhoneMessage";
    public static final String OPEN_ACTION_11 = "webandshowTownPhoneMessageLayer";
    public static final String OPEN_ACTION_12 = "webandshowTownPhoneChatLayer";
    /**
     * Actions 13 and 14 call the doActionRegister and doActionUnregister proxy methods for the
     * same event, and 15 and 16 do the same for another. Each side has its own request type and
     * branch, so changing one side does not change the other.
     */
    public static final String OPEN_ACTION_13 = "registerwebandonWorldBtnDoublelClick";
    public static final String OPEN_ACTION_14 = "unregisterwebandonWorldBtnDoublelClick";
    public static final String OPEN_ACTION_15 = "registerwebandTownPhoneChatLayerState";
    public static final String OPEN_ACTION_16 = "unregisterwebandTownPhoneChatLayerState";

    /**
     * Returns the sixteen action names this plugin answers. They are all distinct strings, so the
     * set holds sixteen entries.
     */
    @Override
    public Set<String> getActionSet() {
        // A new HashSet is built on every call. Changes a caller makes to the returned set do not
        // reach the constants or later calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(OPEN_ACTION_1);
        actionSet.add(OPEN_ACTION_2);
        actionSet.add(OPEN_ACTION_3);
        actionSet.add(OPEN_ACTION_4);
        actionSet.add(OPEN_ACTION_5);
        actionSet.add(OPEN_ACTION_6);
        actionSet.add(OPEN_ACTION_7);
        actionSet.add(OPEN_ACTION_8);
        actionSet.add(OPEN_ACTION_9);
        actionSet.add(OPEN_ACTION_10);
        actionSet.add(OPEN_ACTION_11);
        actionSet.add(OPEN_ACTION_12);
        actionSet.add(OPEN_ACTION_13);
        actionSet.add(OPEN_ACTION_14);
        actionSet.add(OPEN_ACTION_15);
        actionSet.add(OPEN_ACTION_16);
        return actionSet;
    }

    /**
     * Dispatches one page call. action selects the branch, params is the JSON body for that
     * action, and bridgeCallback carries the reply back to the page. For a known action, the
     * return value is whatever the proxy method returns once the BridgeRequest is built.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // Pattern shared by all sixteen branches: parse params, build a BridgeRequest with a typed
        // result callback, then call the proxy. The branches differ only in the request class, the
        // response class and the proxy method.
        if (OPEN_ACTION_1.equals(action)) {
            // Gson fills only the fields present in params and leaves absent ones at their
            // defaults. The callback field of this request is the page-side id that every reply in
            // this branch is addressed to.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // The BridgeResultCallback type argument tells the proxy which response class to
            // deliver. In this branch that is GetUserLoginInfoRsp, so callback below receives that
            // type.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<GetUserLoginInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    // req is final so this anonymous callback can read req.callback when the proxy
                    // reports, which may be after onEvent has returned.
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(GetUserLoginInfoRsp rsp) {
                    try {
                        // The round trip through a JSON string turns any response class into a
                        // FeedbackCallback without needing per-class conversion code. The fields
                        // of rsp end up as the fields of objectBack.
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        // The reply carries code 0 with the converted response under data. For
                        // example, a response with a single field x=5 is sent as code 0 plus data
                        // holding x=5.
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        // The success reply and both failure replies all go through the same
                        // bridgeCallback method. The page therefore tells the outcomes apart by
                        // the code field (0, -1 or -60), not by which method fired.
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        // -60 is the code for a conversion failure, and it is paired with a fixed
                        // message. The page cannot confuse it with -1, which marks a
                        // proxy-reported error.
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // The proxy receives the whole BridgeRequest, including the callback above, and its
            // boolean becomes onEvent's result. The reply to the page is sent only through that
            // callback.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandgetUserLoginInfo(request);
        } else if (OPEN_ACTION_2.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // DefaultResponse is the result type here, so data holds whatever fields that class
            // serializes to.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandloginPop. The reply codes are the same as in every other
            // branch.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandloginPop(request);
        } else if (OPEN_ACTION_3.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandlogout.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandlogout(request);
        } else if (OPEN_ACTION_4.equals(action)) {
            // SetTeenModeStatusReq must expose a callback field, since the callbacks below read
            // req.callback to address the reply.
            final SetTeenModeStatusReq req = getGson().fromJson(params, SetTeenModeStatusReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandsetTeenModeStatus, which receives the parsed
            // SetTeenModeStatusReq inside the BridgeRequest.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandsetTeenModeStatus(request);
        } else if (OPEN_ACTION_5.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // The callback is typed for GetTeenModeStatusRsp, so data in the success reply holds
            // that class's serialized fields.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<GetTeenModeStatusRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(GetTeenModeStatusRsp rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandgetTeenModeStatus.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandgetTeenModeStatus(request);
        } else if (OPEN_ACTION_6.equals(action)) {
            // Like every custom request class here, SyncNewFriendMarkReq needs a callback field
            // for the replies to be addressed.
            final SyncNewFriendMarkReq req = getGson().fromJson(params, SyncNewFriendMarkReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandsyncNewFriendMark.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandsyncNewFriendMark(request);
        } else if (OPEN_ACTION_7.equals(action)) {
            // Fields the page sends that SyncUserInfoReq does not declare are dropped by Gson
            // before the proxy sees them.
            final SyncUserInfoReq req = getGson().fromJson(params, SyncUserInfoReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandsyncUserInfo.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandsyncUserInfo(request);
        } else if (OPEN_ACTION_8.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandupdateRedDotOfHomePage.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandupdateRedDotOfHomePage(request);
        } else if (OPEN_ACTION_9.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // GetTownPhoneRedDotRsp is the result type, so its serialized fields form data in the
            // success reply.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<GetTownPhoneRedDotRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(GetTownPhoneRedDotRsp rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandgetTownPhoneRedDot.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandgetTownPhoneRedDot(request);
        } else if (OPEN_ACTION_10.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandremoveTownPhoneMessage.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandremoveTownPhoneMessage(request);
        } else if (OPEN_ACTION_11.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandshowTownPhoneMessageLayer.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandshowTownPhoneMessageLayer(request);
        } else if (OPEN_ACTION_12.equals(action)) {
            // ShowTownPhoneChatLayerReq has to supply the callback field that the replies below
            // are addressed to.
            final ShowTownPhoneChatLayerReq req = getGson().fromJson(params, ShowTownPhoneChatLayerReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionWebandshowTownPhoneChatLayer.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandshowTownPhoneChatLayer(request);
        } else if (OPEN_ACTION_13.equals(action)) {
            // OnWorldBtnDoublelClickReq is what the proxy receives for registration, carrying any
            // fields beyond the callback id.
            final OnWorldBtnDoublelClickReq req = getGson().fromJson(params, OnWorldBtnDoublelClickReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionRegisterwebandonWorldBtnDoublelClick. The reply here covers this
            // call only.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionRegisterwebandonWorldBtnDoublelClick(request);
        } else if (OPEN_ACTION_14.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionUnregisterwebandonWorldBtnDoublelClick.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionUnregisterwebandonWorldBtnDoublelClick(request);
        } else if (OPEN_ACTION_15.equals(action)) {
            // As with the other custom requests, the callback field of TownPhoneChatLayerStateReq
            // addresses every reply in this branch.
            final TownPhoneChatLayerStateReq req = getGson().fromJson(params, TownPhoneChatLayerStateReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionRegisterwebandTownPhoneChatLayerState.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionRegisterwebandTownPhoneChatLayerState(request);
        } else if (OPEN_ACTION_16.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback fbCall = new FeedbackCallback();
                    fbCall.addNumber("code", -1L);
                    fbCall.addString("msg", msg);
                    bridgeCallback.callbackError(req.callback, fbCall.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String successInfo = getGson().toJson(rsp);
                        FeedbackCallback objectBack = getGson().fromJson(successInfo, FeedbackCallback.class);

                        FeedbackCallback fbCall = new FeedbackCallback();
                        fbCall.addNumber("code", 0L);
                        fbCall.addElement("data", objectBack);
                        bridgeCallback.callbackError(req.callback, fbCall.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback objectBack = new FeedbackCallback();
                        objectBack.addNumber("code", -60L);
                        objectBack.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, objectBack.toString());
                    }
                }
            });
            // Routed to doActionUnregisterwebandTownPhoneChatLayerState.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionUnregisterwebandTownPhoneChatLayerState(request);
        }

        // Reached for any action name not matched above, including null, because each comparison
        // calls equals on a constant. The base plugin then decides the result.
        return super.onEvent(action, params, bridgeCallback);
    }
}
