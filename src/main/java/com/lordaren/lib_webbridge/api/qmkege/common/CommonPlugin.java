/*
 * Routes named calls from a web page across the bridge to native handlers and returns each outcome
 * as a JSON envelope. getActionSet advertises sixteen action names. onEvent matches the incoming
 * name, parses the request string into that action's request type, and hands it with the bridge
 * context and a typed result callback to the matching doAction method on the common API object
 * from getProxy(). The callback answers with code 0 and the response under data, with -1 and the
 * native message, or with -60 when converting the response fails. Each reply is keyed by the
 * parsed request's callback id, and unmatched names go to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * Declares no instance fields. Each onEvent call creates its own parsed request and anonymous
 * callback, and these capture bridgeCallback and the parsed request so the reply can be routed
 * whenever the native side answers.
 */
public class CommonPlugin extends WebBridgePlugin {

    /**
     * Log tag for WebLogger, used only when a typed response cannot be turned into the reply
     * envelope; native errors reported through callbackErr are not logged here.
     */
    private static final String TAG = "Common";

    /**
     * Each constant here is added in getActionSet and tested by one branch of onEvent. That branch
     * compares it with equals against the page's string, so spelling and case must match exactly.
     */
    public static final String COMMON_ACTION_1 = "openSecuritySDK";

    /**
     * Parsed as OpenChatGroupReq and answered with DefaultResponse.
     */
    public static final String COMMON_ACTION_2 = "openChatGroup";

    /**
     * Parsed as ToNewPracticeFragmentReq; the reply carries whatever DefaultResponse serialises.
     */
    public static final String COMMON_ACTION_3 = "toNewPracticeFragment";

    /**
     * Pairs OpenAppByPackageNameReq with OpenAppByPackageNameRsp and is forwarded to
     * doActionOpenAppByPackageName.
     */
    public static final String COMMON_ACTION_4 = "openAppByPackageName";

    /**
     * Pairs GetAbtestReq with GetAbtestRsp; the response fields reach the page nested under data.
     */
    public static final String COMMON_ACTION_5 = "getAbtest";

    /**
     * Uses OpenVipPanelReq in and OpenVipPanelRsp out.
     */
    public static final String COMMON_ACTION_6 = "openVipPanel";

    /**
     * Dispatched to doActionOpenNativeKeyBoard with OpenKeyBoardReq as the request and
     * OpenKeyBoardRsp as the reply type.
     */
    public static final String COMMON_ACTION_7 = "openNativeKeyBoard";

    public static final String COMMON_ACTION_8 = "openVipRenewalPop";

    /**
     * Matched exactly as written, spelling included; its response type OpenLevelUpgradePopRsp is
     * shared with COMMON_ACTION_10.
     */
    public static final String COMMON_ACTION_9 = "openLevelUpgradelPop";

    /**
     * Parses its own OpenIosLevelUpgradePayPopReq but replies with the same OpenLevelUpgradePopRsp
     * type as COMMON_ACTION_9.
     */
    public static final String COMMON_ACTION_10 = "openIosLevelUpgradePayPop";

    public static final String COMMON_ACTION_11 = "openWechatChannelAuthorizationPop";

    /**
     * Parsed as PlayletPayCallbackReq; like the other DefaultResponse actions, its success reply
     * contains only what DefaultResponse serialises.
     */
    public static final String COMMON_ACTION_12 = "playletPayCallback";

    /**
     * Register half of a pair with COMMON_ACTION_14. It parses OnLevelUpgradePopReq, while the
     * unregister side parses only a DefaultRequest.
     */
    public static final String COMMON_ACTION_13 = "registeronLevelUpgradelPopCallback";

    /**
     * Parses a DefaultRequest and calls doActionUnregisteronLevelUpgradelPopCallback; this class
     * keeps no record of earlier registrations.
     */
    public static final String COMMON_ACTION_14 = "unregisteronLevelUpgradelPopCallback";

    /**
     * Register side paired with COMMON_ACTION_16; its request type is GraphicAdThirdPartClickReq.
     */
    public static final String COMMON_ACTION_15 = "registeronGraphicAdThirdPartClickCallback";

    /**
     * Unregister side; like COMMON_ACTION_14 it reads only a DefaultRequest, whose callback field
     * still routes the reply.
     */
    public static final String COMMON_ACTION_16 = "unregisteronGraphicAdThirdPartClickCallback";

    /**
     * Builds a new HashSet on every call, so changes a caller makes to the returned set do not
     * carry over to the next call. The sixteen strings are distinct, so the set ends with sixteen
     * entries.
     */
    @Override
    public Set<String> getActionSet() {
        // HashSet keeps no insertion order, so the order of the add calls below has no effect on
        // iteration order.
        Set<String> actions = new HashSet<>();

        actions.add(COMMON_ACTION_1);

        actions.add(COMMON_ACTION_2);

        actions.add(COMMON_ACTION_3);

        actions.add(COMMON_ACTION_4);

        actions.add(COMMON_ACTION_5);

        actions.add(COMMON_ACTION_6);

        actions.add(COMMON_ACTION_7);

        actions.add(COMMON_ACTION_8);

        actions.add(COMMON_ACTION_9);

        actions.add(COMMON_ACTION_10);

        actions.add(COMMON_ACTION_11);

        actions.add(COMMON_ACTION_12);

        actions.add(COMMON_ACTION_13);

        actions.add(COMMON_ACTION_14);

        actions.add(COMMON_ACTION_15);

        actions.add(COMMON_ACTION_16);

        // Returns the set itself rather than a read-only view.
        return actions;
    }

    /**
     * Returns the boolean from the chosen doAction call, or the superclass result when no branch
     * matches. The reply to the page does not travel through this return value but through
     * bridgeCallback whenever the result callback fires.
     */
    @Override
    public boolean onEvent(String action, String request, BridgeCallback bridgeCallback) {
        // The constant sits on the left of equals, so a null action matches no branch and falls
        // through to the superclass. Because the names differ, at most one branch runs, and it
        // returns immediately.
        if (COMMON_ACTION_1.equals(action)) {
            // The parsed request's callback field is the id under which every reply for this call,
            // success or error, is delivered.
            OpenSecurityReq openSecurityReq = getGson().parseJson(request, OpenSecurityReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openSecurityReq, new BridgeResultCallback<OpenSecurityRsp>() {
                // The native code argument is dropped: the page always sees -1 with the native
                // message, whatever code the handler passed.
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openSecurityReq.callback, errorFeedbackCallback.toString());
                }

                // Runs when the native side reports success with an OpenSecurityRsp.
                @Override
                public void callback(OpenSecurityRsp openSecurityRsp) {
                    try {
                        // Serialising the typed response and parsing the text back as a
                        // FeedbackCallback turns it into an object that putObject can nest under
                        // data. For example, a response serialising to {"a":1} yields data holding
                        // a equal to 1 beside code 0.
                        String rsp = getGson().toJsonString(openSecurityRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        // The success envelope is sent through callbackError too, so the page
                        // tells outcomes apart only by code: 0 here, -1 from callbackErr, -60 from
                        // the catch below.
                        bridgeCallback.callbackError(openSecurityReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        // -60 marks a failure in converting the response, distinct from -1, which
                        // carries the native handler's own message.
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openSecurityReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // The doAction call receives the request, context and callback together; its boolean
            // becomes onEvent's result for this action.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenSecuritySDK(bridgeRequest);
        }

        if (COMMON_ACTION_2.equals(action)) {
            // The request string is parsed into OpenChatGroupReq before anything is dispatched, so
            // its callback id is fixed by the time either callback method runs.
            OpenChatGroupReq openChatGroupReq = getGson().parseJson(request, OpenChatGroupReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openChatGroupReq, new BridgeResultCallback<DefaultResponse>() {
                // Any failure the native handler reports ends here; the reply holds -1 and the
                // handler's message under msg.
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openChatGroupReq.callback, errorFeedbackCallback.toString());
                }

                // On success the DefaultResponse is round-tripped through JSON so its fields can
                // sit under data.
                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openChatGroupReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        // Only conversion or delivery exceptions reach this block; they are logged
                        // with the shared tag before the -60 reply.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openChatGroupReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // Hands the chat group request to the common API object; what it returns is passed
            // straight back to the caller.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenChatGroup(bridgeRequest);
        }

        if (COMMON_ACTION_3.equals(action)) {
            // ToNewPracticeFragmentReq must provide the callback field read by both reply paths
            // below.
            ToNewPracticeFragmentReq toNewPracticeFragmentReq = getGson().parseJson(request, ToNewPracticeFragmentReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, toNewPracticeFragmentReq, new BridgeResultCallback<DefaultResponse>() {
                // Same error mapping as the other actions: code -1 and the native message, under
                // this request's callback id.
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(toNewPracticeFragmentReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(toNewPracticeFragmentReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(toNewPracticeFragmentReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // Forwarded to doActionToNewPracticeFragment; the return value is onEvent's answer for
            // this action.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionToNewPracticeFragment(bridgeRequest);
        }

        if (COMMON_ACTION_4.equals(action)) {
            // The parsed OpenAppByPackageNameReq is passed on unread, apart from its callback
            // field.
            OpenAppByPackageNameReq openAppByPackageNameReq = getGson().parseJson(request, OpenAppByPackageNameReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openAppByPackageNameReq, new BridgeResultCallback<OpenAppByPackageNameRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openAppByPackageNameReq.callback, errorFeedbackCallback.toString());
                }

                // Receives an OpenAppByPackageNameRsp; its serialised fields, not the typed
                // object, are what the page sees under data.
                @Override
                public void callback(OpenAppByPackageNameRsp openAppByPackageNameRsp) {
                    try {
                        String rsp = getGson().toJsonString(openAppByPackageNameRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openAppByPackageNameReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openAppByPackageNameReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenAppByPackageName(bridgeRequest);
        }

        if (COMMON_ACTION_5.equals(action)) {
            // GetAbtestReq is parsed from the raw request outside any try, so an exception from
            // parseJson leaves onEvent rather than producing a -60 reply.
            GetAbtestReq getAbtestReq = getGson().parseJson(request, GetAbtestReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getAbtestReq, new BridgeResultCallback<GetAbtestRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(getAbtestReq.callback, errorFeedbackCallback.toString());
                }

                // A GetAbtestRsp result is converted in two steps, toJsonString then parseJson,
                // and either step failing switches the reply to code -60.
                @Override
                public void callback(GetAbtestRsp getAbtestRsp) {
                    try {
                        String rsp = getGson().toJsonString(getAbtestRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(getAbtestReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getAbtestReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionGetAbtest(bridgeRequest);
        }

        if (COMMON_ACTION_6.equals(action)) {
            // OpenVipPanelReq is parsed here; nothing between parsing and dispatch checks its
            // contents.
            OpenVipPanelReq openVipPanelReq = getGson().parseJson(request, OpenVipPanelReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openVipPanelReq, new BridgeResultCallback<OpenVipPanelRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openVipPanelReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(OpenVipPanelRsp openVipPanelRsp) {
                    try {
                        String rsp = getGson().toJsonString(openVipPanelRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openVipPanelReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openVipPanelReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenVipPanel(bridgeRequest);
        }

        if (COMMON_ACTION_7.equals(action)) {
            // The request type OpenKeyBoardReq and the dispatch method doActionOpenNativeKeyBoard
            // differ in name, but both belong to COMMON_ACTION_7.
            OpenKeyBoardReq openKeyBoardReq = getGson().parseJson(request, OpenKeyBoardReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openKeyBoardReq, new BridgeResultCallback<OpenKeyBoardRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openKeyBoardReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(OpenKeyBoardRsp openKeyBoardRsp) {
                    try {
                        String rsp = getGson().toJsonString(openKeyBoardRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openKeyBoardReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openKeyBoardReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenNativeKeyBoard(bridgeRequest);
        }

        if (COMMON_ACTION_8.equals(action)) {
            // OpenVipRenewalPopReq carries the callback id used by both replies below.
            OpenVipRenewalPopReq openVipRenewalPopReq = getGson().parseJson(request, OpenVipRenewalPopReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openVipRenewalPopReq, new BridgeResultCallback<OpenVipRenewalPopRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openVipRenewalPopReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(OpenVipRenewalPopRsp openVipRenewalPopRsp) {
                    try {
                        String rsp = getGson().toJsonString(openVipRenewalPopRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openVipRenewalPopReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openVipRenewalPopReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenVipRenewalPop(bridgeRequest);
        }

        if (COMMON_ACTION_9.equals(action)) {
            // OpenLevelUpgradePopReq is parsed here; the response type OpenLevelUpgradePopRsp is
            // reused by the next branch.
            OpenLevelUpgradePopReq openLevelUpgradePopReq = getGson().parseJson(request, OpenLevelUpgradePopReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openLevelUpgradePopReq, new BridgeResultCallback<OpenLevelUpgradePopRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openLevelUpgradePopReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(OpenLevelUpgradePopRsp openLevelUpgradePopRsp) {
                    try {
                        String rsp = getGson().toJsonString(openLevelUpgradePopRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openLevelUpgradePopReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openLevelUpgradePopReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenLevelUpgradelPop(bridgeRequest);
        }

        if (COMMON_ACTION_10.equals(action)) {
            OpenIosLevelUpgradePayPopReq openIosLevelUpgradePayPopReq = getGson().parseJson(request, OpenIosLevelUpgradePayPopReq.class);
            // This callback is typed on OpenLevelUpgradePopRsp, the same response type as
            // COMMON_ACTION_9, though the request is OpenIosLevelUpgradePayPopReq.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openIosLevelUpgradePayPopReq, new BridgeResultCallback<OpenLevelUpgradePopRsp>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openIosLevelUpgradePayPopReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(OpenLevelUpgradePopRsp openLevelUpgradePopRsp) {
                    try {
                        String rsp = getGson().toJsonString(openLevelUpgradePopRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openIosLevelUpgradePayPopReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openIosLevelUpgradePayPopReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // Dispatched to a separate method, doActionOpenIosLevelUpgradePayPop, even though the
            // reply shape matches COMMON_ACTION_9.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenIosLevelUpgradePayPop(bridgeRequest);
        }

        if (COMMON_ACTION_11.equals(action)) {
            OpenWechatChannelAuthorizationPopReq openWechatChannelAuthorizationPopReq = getGson().parseJson(request, OpenWechatChannelAuthorizationPopReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openWechatChannelAuthorizationPopReq, new BridgeResultCallback<OpenWechatChannelAuthorizationPopRsp>() {
                // Error replies here, as in every branch, do not include the native code; only msg
                // varies between failures.
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(openWechatChannelAuthorizationPopReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(OpenWechatChannelAuthorizationPopRsp openWechatChannelAuthorizationPopRsp) {
                    try {
                        String rsp = getGson().toJsonString(openWechatChannelAuthorizationPopRsp);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(openWechatChannelAuthorizationPopReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(openWechatChannelAuthorizationPopReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenWechatChannelAuthorizationPop(bridgeRequest);
        }

        if (COMMON_ACTION_12.equals(action)) {
            // PlayletPayCallbackReq is parsed; its reply carries under data only what
            // DefaultResponse serialises.
            PlayletPayCallbackReq playletPayCallbackReq = getGson().parseJson(request, PlayletPayCallbackReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, playletPayCallbackReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(playletPayCallbackReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(playletPayCallbackReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(playletPayCallbackReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionPlayletPayCallback(bridgeRequest);
        }

        if (COMMON_ACTION_13.equals(action)) {
            // OnLevelUpgradePopReq is the register request; the matching unregister branch below
            // parses a plain DefaultRequest instead.
            OnLevelUpgradePopReq onLevelUpgradePopReq = getGson().parseJson(request, OnLevelUpgradePopReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, onLevelUpgradePopReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(onLevelUpgradePopReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(onLevelUpgradePopReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onLevelUpgradePopReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // Registration is delegated entirely. This class stores nothing, so each registration
            // call is forwarded as it comes.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionRegisteronLevelUpgradelPopCallback(bridgeRequest);
        }

        if (COMMON_ACTION_14.equals(action)) {
            // DefaultRequest supplies the callback field both replies use; no action-specific
            // payload is parsed for this unregister call.
            DefaultRequest defaultRequest = getGson().parseJson(request, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(defaultRequest.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionUnregisteronLevelUpgradelPopCallback(bridgeRequest);
        }

        if (COMMON_ACTION_15.equals(action)) {
            // GraphicAdThirdPartClickReq is the register request for this pair.
            GraphicAdThirdPartClickReq graphicAdThirdPartClickReq = getGson().parseJson(request, GraphicAdThirdPartClickReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, graphicAdThirdPartClickReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(graphicAdThirdPartClickReq.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(graphicAdThirdPartClickReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(graphicAdThirdPartClickReq.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // As with COMMON_ACTION_13, each call is forwarded as is; no duplicate check happens
            // here.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionRegisteronGraphicAdThirdPartClickCallback(bridgeRequest);
        }

        if (COMMON_ACTION_16.equals(action)) {
            // Like COMMON_ACTION_14, the unregister side reads a DefaultRequest.
            DefaultRequest defaultRequest = getGson().parseJson(request, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String message) {
                    FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                    errorFeedbackCallback.putNumber("code", -1L);
                    errorFeedbackCallback.putString("msg", message);
                    bridgeCallback.callbackError(defaultRequest.callback, errorFeedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rsp = getGson().toJsonString(defaultResponse);
                        FeedbackCallback data = getGson().parseJson(rsp, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putObject("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        // The logged text is the same in every branch, so it does not name the
                        // action that failed.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorFeedbackCallback = new FeedbackCallback();
                        errorFeedbackCallback.putNumber("code", -60L);
                        errorFeedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, errorFeedbackCallback.toString());
                    }
                }
            });
            // Last specific branch; names not matched above continue to the superclass.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionUnregisteronGraphicAdThirdPartClickCallback(bridgeRequest);
        }

        // Reached for any name outside the sixteen, null included; the superclass result is
        // returned unchanged.
        return super.onEvent(action, request, bridgeCallback);
    }
}
