/*
 * Exposes nine page-data actions to a web page over the bridge and forwards each one to a native
 * proxy API. getActionSet advertises the action names. onEvent matches the incoming action, parses
 * the JSON data with Gson into that action's request type, and wraps it in a BridgeRequest
 * together with the bridge context and a result callback. The proxy method for that action
 * receives the request, and its boolean return becomes onEvent's result. When the proxy reports
 * back, the result callback builds a JSON reply with a numeric code and hands it through the
 * BridgeCallback under the callback id the page sent in its request.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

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

/**
 * Every branch in onEvent follows the same pattern, so adding an action needs four things: a
 * constant, an entry in getActionSet, a branch in onEvent and a proxy method to receive it.
 * Replies use code 0 for a converted result, -1 when the proxy reports an error, and -60 when the
 * result cannot be converted or delivered.
 */
public class PageDataPlugin extends WebBridgePlugin {

    /**
     * Log tag passed to WebLogger by the catch block of every result callback in onEvent.
     */
    private static final String TAG = "PageData";

    /**
     * 获取预览页数据
     */
    public static final String PAGEDATA_ACTION_1 = "getPreviewPageData";

    /**
     * 获取当前环境信息
     */
    public static final String PAGEDATA_ACTION_2 = "getCurrentEnvInfo";

    /**
     * 获取当前环境信息，不用缓存
     */
    public static final String PAGEDATA_ACTION_3 = "getCurEnvInfoWithoutCache";

    /**
     * 通知原生流量卡购买
     */
    public static final String PAGEDATA_ACTION_4 = "notifyFlowCardBuy";

    /**
     * 通知原生小游戏授权
     */
    public static final String PAGEDATA_ACTION_5 = "notifyMiniGameAuthorize";

    /**
     * 通知原生消息数折叠
     */
    public static final String PAGEDATA_ACTION_6 = "notifyMessageNumberFold";

    /**
     * 通知原生VIP数据面板变化
     */
    public static final String PAGEDATA_ACTION_7 = "notifyVIPDataPlateChange";

    /**
     * 注册小游戏授权监听
     */
    public static final String PAGEDATA_ACTION_8 = "registeronMiniGameAuthorize";
    
    /**
     * 取消小游戏授权监听
     */
    public static final String PAGEDATA_ACTION_9 = "unregisteronMiniGameAuthorize";

    /**
     * Builds a fresh set on each call, holding all nine action strings. The set must stay in step
     * with the equals checks in onEvent, because a listed action that no branch matches falls
     * through to the superclass handler.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(PAGEDATA_ACTION_1);
        actionSet.add(PAGEDATA_ACTION_2);
        actionSet.add(PAGEDATA_ACTION_3);
        actionSet.add(PAGEDATA_ACTION_4);
        actionSet.add(PAGEDATA_ACTION_5);
        actionSet.add(PAGEDATA_ACTION_6);
        actionSet.add(PAGEDATA_ACTION_7);
        actionSet.add(PAGEDATA_ACTION_8);
        actionSet.add(PAGEDATA_ACTION_9);
        return actionSet;
    }

    /**
     * Tests the action against each constant in turn and handles at most one of them. data is the
     * JSON text the page sent. bridgeCallback is captured by the result callback so the reply can
     * be delivered whenever the proxy reports, possibly after this method has returned. Because
     * equals is called on the constant, a null or unknown action matches no branch and reaches
     * super.onEvent.
     */
    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        if (PAGEDATA_ACTION_1.equals(action)) {
            // The parsed request is final because the anonymous callback below reads its callback
            // field to address the reply, whether the outcome is a success or an error.
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            // The BridgeRequest carries the bridge context, the action name, the parsed request
            // and the callback. The proxy invokes that callback with either a PreviewPageRsp or an
            // error code and message.
            BridgeRequest<DefaultRequest, PreviewPageRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<PreviewPageRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Error path: the proxy's message is passed on under code -1. For example, an
                    // errMsg of "timeout" yields a reply with code -1 and msg "timeout".
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                }

                @Override
                public void callback(PreviewPageRsp previewPageRsp) {
                    try {
                        // The response makes a round trip through Gson: serialising it and parsing
                        // the string back as a FeedbackCallback gives an object that add can nest
                        // under the data key.
                        String rspStr = getGson().toJson(previewPageRsp);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        // For a PreviewPageRsp with uid 7 and score 90, the reply carries code 0
                        // and a data object holding those values, alongside any fields inherited
                        // from BaseResponse that Gson serialises.
                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(defaultRequest.callback, callback.toString());
                    } catch (Exception e) {
                        // Any exception during conversion or delivery is logged here. It is then
                        // turned into code -60 with a fixed message, so the page still receives an
                        // answer under the same callback id.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                    }
                }
            });
            // The proxy method's boolean is returned as onEvent's result; the reply content itself
            // reaches the page only through the callback built above.
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionGetPreviewPageData(bridgeRequest);
        }

        // Same flow as the preview branch, except that the proxy answers with an EnvInfoRsp
        // through doActionGetCurrentEnvInfo.
        if (PAGEDATA_ACTION_2.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, EnvInfoRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<EnvInfoRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                }

                @Override
                public void callback(EnvInfoRsp envInfoRsp) {
                    try {
                        String rspStr = getGson().toJson(envInfoRsp);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(defaultRequest.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionGetCurrentEnvInfo(bridgeRequest);
        }

        // This branch keeps no cache of its own. Like the getCurrentEnvInfo branch, it only parses
        // a DefaultRequest and forwards it; the difference lies in the response type and the proxy
        // method called.
        if (PAGEDATA_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, EnvInfoWithoutCacheRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<EnvInfoWithoutCacheRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                }

                @Override
                public void callback(EnvInfoWithoutCacheRsp envInfoWithoutCacheRsp) {
                    try {
                        String rspStr = getGson().toJson(envInfoWithoutCacheRsp);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(defaultRequest.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                    }
                }
            });
            // The boolean from doActionGetCurEnvInfoWithoutCache is returned unchanged, just as in
            // the other branches.
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionGetCurEnvInfoWithoutCache(bridgeRequest);
        }

        // First branch with its own request type. The page's JSON is parsed into
        // NotifyFlowCardBuyReq, whose callback field addresses the reply, and the proxy answers
        // with a NotifyFlowCardBuyRsp.
        if (PAGEDATA_ACTION_4.equals(action)) {
            final NotifyFlowCardBuyReq notifyFlowCardBuyReq = getGson().fromJson(data, NotifyFlowCardBuyReq.class);
            BridgeRequest<NotifyFlowCardBuyReq, NotifyFlowCardBuyRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, notifyFlowCardBuyReq, new BridgeResultCallback<NotifyFlowCardBuyRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(notifyFlowCardBuyReq.callback, feedback.toString());
                }

                @Override
                public void callback(NotifyFlowCardBuyRsp notifyFlowCardBuyRsp) {
                    try {
                        String rspStr = getGson().toJson(notifyFlowCardBuyRsp);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(notifyFlowCardBuyReq.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyFlowCardBuyReq.callback, feedback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionNotifyFlowCardBuy(bridgeRequest);
        }

        // From this branch on, every proxy answers with DefaultResponse. A code 0 reply therefore
        // carries under data only the fields that DefaultResponse serialises to.
        if (PAGEDATA_ACTION_5.equals(action)) {
            final NotifyMiniGameAuthorizeReq notifyMiniGameAuthorizeReq = getGson().fromJson(data, NotifyMiniGameAuthorizeReq.class);
            BridgeRequest<NotifyMiniGameAuthorizeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, notifyMiniGameAuthorizeReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(notifyMiniGameAuthorizeReq.callback, feedback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rspStr = getGson().toJson(defaultResponse);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(notifyMiniGameAuthorizeReq.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyMiniGameAuthorizeReq.callback, feedback.toString());
                    }
                }
            });
            // The parsed NotifyMiniGameAuthorizeReq reaches the proxy only inside the
            // BridgeRequest; this method does not inspect any of its fields except callback.
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionNotifyMiniGameAuthorize(bridgeRequest);
        }

        // The notification about message-number folding is parsed into NotifyMessageNumberFoldReq.
        // Otherwise the branch matches the mini-game authorisation one, including the
        // DefaultResponse reply.
        if (PAGEDATA_ACTION_6.equals(action)) {
            final NotifyMessageNumberFoldReq notifyMessageNumberFoldReq = getGson().fromJson(data, NotifyMessageNumberFoldReq.class);
            BridgeRequest<NotifyMessageNumberFoldReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, notifyMessageNumberFoldReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(notifyMessageNumberFoldReq.callback, feedback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rspStr = getGson().toJson(defaultResponse);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(notifyMessageNumberFoldReq.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyMessageNumberFoldReq.callback, feedback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionNotifyMessageNumberFold(bridgeRequest);
        }

        // The VIP data plate notification is parsed into NotifyVIPDataPlateChangeReq and forwarded
        // through doActionNotifyVIPDataPlateChange with a DefaultResponse callback.
        if (PAGEDATA_ACTION_7.equals(action)) {
            final NotifyVIPDataPlateChangeReq notifyVIPDataPlateChangeReq = getGson().fromJson(data, NotifyVIPDataPlateChangeReq.class);
            BridgeRequest<NotifyVIPDataPlateChangeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, notifyVIPDataPlateChangeReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(notifyVIPDataPlateChangeReq.callback, feedback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rspStr = getGson().toJson(defaultResponse);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(notifyVIPDataPlateChangeReq.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyVIPDataPlateChangeReq.callback, feedback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionNotifyVIPDataPlateChange(bridgeRequest);
        }

        // Registration for mini-game authorisation: the OnMiniGameAuthorizeReq is handed to
        // doActionRegisteronMiniGameAuthorize. Each time the proxy calls back, this callback
        // writes a reply under the request's callback id.
        if (PAGEDATA_ACTION_8.equals(action)) {
            final OnMiniGameAuthorizeReq onMiniGameAuthorizeReq = getGson().fromJson(data, OnMiniGameAuthorizeReq.class);
            BridgeRequest<OnMiniGameAuthorizeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, onMiniGameAuthorizeReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(onMiniGameAuthorizeReq.callback, feedback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rspStr = getGson().toJson(defaultResponse);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(onMiniGameAuthorizeReq.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onMiniGameAuthorizeReq.callback, feedback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionRegisteronMiniGameAuthorize(bridgeRequest);
        }

        // Unregistration takes a plain DefaultRequest rather than OnMiniGameAuthorizeReq. Its
        // reply follows the same code 0, -1 or -60 scheme.
        if (PAGEDATA_ACTION_9.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    feedback.addProperty("code", -1L);
                    feedback.addProperty("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String rspStr = getGson().toJson(defaultResponse);
                        FeedbackCallback rspObj = getGson().fromJson(rspStr, FeedbackCallback.class);

                        FeedbackCallback callback = new FeedbackCallback();
                        callback.addProperty("code", 0L);
                        callback.add("data", rspObj);
                        bridgeCallback.callbackError(defaultRequest.callback, callback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedback = new FeedbackCallback();
                        feedback.addProperty("code", -60L);
                        feedback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedback.toString());
                    }
                }
            });
            // The last branch. Its proxy boolean is returned, so nothing below runs for this
            // action.
            return getProxy().getQmkegeProxyManager().getSProxyPageDataApi().doActionUnregisteronMiniGameAuthorize(bridgeRequest);
        }

        // Actions not matched above are handled by WebBridgePlugin itself, and its result is
        // returned unchanged.
        return super.onEvent(action, data, bridgeCallback);
    }
}
