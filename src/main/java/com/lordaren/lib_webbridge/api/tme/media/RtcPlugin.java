/*
 * Routes RTC actions sent by a web page to the RTC proxy returned by
 * getProxy().getTmeProxyManager().getSProxyRtc(). onEvent matches the action name against twelve
 * constants and reads the param string with getGson().h into that action's request type. It wraps
 * the result in a BridgeRequest with an anonymous result callback and hands it to the matching
 * proxy method. When the proxy answers, the callback builds a FeedbackCallback carrying a numeric
 * code and either a message or the converted response, and sends its string form back under the
 * request's callback field. getActionSet lists the same twelve names, so it and onEvent have to
 * change together.
 */
package com.lordaren.lib_webbridge.api.tme.media;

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

/**
 * Keeps no per-call state: each onEvent call creates its own request object and callback, so calls
 * for different actions share nothing but the static constants.
 */
public class RtcPlugin extends WebBridgePlugin {
    /**
     * Log tag, used only when a proxy response cannot be converted inside one of the success
     * callbacks.
     */
    private static final String TAG = "rtc";
    /**
     * Action strings the page sends. A name must appear both in getActionSet and in an onEvent
     * branch; one listed in the set but given no branch falls through to super.onEvent.
     */
    public static final String RTC_ACTION_1 = "enterRoom";
    public static final String RTC_ACTION_2 = "exitRoom";
    public static final String RTC_ACTION_3 = "pushStream";
    public static final String RTC_ACTION_4 = "stopPushStream";
    public static final String RTC_ACTION_5 = "pullRemoteStream";
    public static final String RTC_ACTION_6 = "stopPullRemoteStream";
    public static final String RTC_ACTION_7 = "playStream";
    public static final String RTC_ACTION_8 = "setBps";
    public static final String RTC_ACTION_9 = "enable3DSpatialAudioEffect";
    public static final String RTC_ACTION_10 = "updateSelf3DSpatialPosition";
    public static final String RTC_ACTION_11 = "registerTRTCStateEvent";
    public static final String RTC_ACTION_12 = "unregisterTRTCStateEvent";
    /**
     * Builds a new HashSet on every call from all twelve constants, so a caller that changes the
     * returned set cannot change what the next call returns.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(RTC_ACTION_1);
        actionSet.add(RTC_ACTION_2);
        actionSet.add(RTC_ACTION_3);
        actionSet.add(RTC_ACTION_4);
        actionSet.add(RTC_ACTION_5);
        actionSet.add(RTC_ACTION_6);
        actionSet.add(RTC_ACTION_7);
        actionSet.add(RTC_ACTION_8);
        actionSet.add(RTC_ACTION_9);
        actionSet.add(RTC_ACTION_10);
        actionSet.add(RTC_ACTION_11);
        actionSet.add(RTC_ACTION_12);
        return actionSet;
    }

    /**
     * Returns the proxy method's boolean for a recognised action, or super.onEvent's result
     * otherwise. The answer to the page comes later through the callbacks, not through this return
     * value. Each test calls equals on the constant, so a null action matches no branch and
     * reaches super.onEvent.
     */
    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback) {
        // Every branch repeats one pattern: read param into the action's request type, wrap it
        // with a callback bound to that object, call the matching proxy method, and return its
        // result.
        if (RTC_ACTION_1.equals(action)) {
            // enterRoom is the first action with its own type, EnterRoomReq. The local stays
            // effectively final, which lets both callbacks below read its callback field whenever
            // the proxy answers.
            EnterRoomReq enterRoomReq = getGson().h(param, EnterRoomReq.class);
            // The request carries the bridge context, the action string and the parsed object. The
            // anonymous BridgeResultCallback is the only path by which the proxy's outcome reaches
            // the page.
            BridgeRequest<EnterRoomReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, enterRoomReq, new BridgeResultCallback<DefaultResponse>() {
                // The error path drops the proxy's code argument and forwards only msg. For
                // example, callbackErr(1001, "busy") gives code -1 with msg "busy", and so does
                // any other code.
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(enterRoomReq.callback, feedbackCallback.toString());
                }

                // The success path pairs code 0 with the proxy's DefaultResponse. The response is
                // first turned into a FeedbackCallback so that it can be placed under "data" in
                // the outer object.
                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The response passes through getGson().q and then getGson().h before it
                        // is nested. Any exception in these steps lands in the catch block below,
                        // not in the caller.
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        // 0 here, -1 for a proxy error and -60 for a conversion failure: the page
                        // can tell the three outcomes apart by code alone.
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(enterRoomReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        // A conversion failure is logged with its cause under TAG and still
                        // answered, as code -60 with a fixed message, so the page gets a reply on
                        // this path too.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(enterRoomReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // Whatever doActionEnterRoom returns becomes onEvent's result for enterRoom.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionEnterRoom(request);
        } else if (RTC_ACTION_2.equals(action)) {
            // exitRoom has no request type of its own, so param is read as a DefaultRequest. That
            // still supplies the callback field that both replies are sent to.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                // Same mapping as enterRoom: any failure code the proxy passes becomes -1, and
                // only its msg reaches the page.
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // If the exit response cannot be converted, execution continues in the
                        // catch block with code -60 instead of 0.
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy's boolean for exitRoom is passed back unchanged.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionExitRoom(request);
        } else if (RTC_ACTION_3.equals(action)) {
            // pushStream reads its own PushStreamReq type, while its counterpart stopPushStream
            // below reuses DefaultRequest.
            PushStreamReq pushStreamReq = getGson().h(param, PushStreamReq.class);
            BridgeRequest<PushStreamReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, pushStreamReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The page sees -1 whatever code the proxy reports when pushing fails.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(pushStreamReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String callbackRspStr = getGson().q(defaultResponse);
                        // The converted push response goes under "data"; the outer object holds
                        // only code and data, and no msg.
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(pushStreamReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        // Logged under the same TAG and message as every other branch, so the
                        // logged cause is what distinguishes this action.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(pushStreamReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // doActionPushStream decides the return value; this plugin adds no check of its own.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionPushStream(request);
        } else if (RTC_ACTION_4.equals(action)) {
            // stopPushStream takes only a DefaultRequest, so beyond the callback field it carries
            // just what DefaultRequest defines.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The failure reply has the same shape as in the other branches: code -1 and
                    // the proxy's msg.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The stop response is converted the same way; a conversion error skips
                        // the code 0 reply and goes to the -60 reply.
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns the proxy's result for stopping the push.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionStopPushStream(request);
        } else if (RTC_ACTION_5.equals(action)) {
            // pullRemoteStream is also read as a plain DefaultRequest, so this plugin passes no
            // dedicated fields for the pull.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // Error replies for the pull use code -1 and keep only the proxy's message.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The pull response travels through the same q and h round trip before
                        // being nested under "data".
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy's answer for pullRemoteStream is returned as is.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionPullRemoteStream(request);
        } else if (RTC_ACTION_6.equals(action)) {
            // stopPullRemoteStream mirrors pullRemoteStream and uses DefaultRequest as well.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns what doActionStopPullRemoteStream reports.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionStopPullRemoteStream(request);
        } else if (RTC_ACTION_7.equals(action)) {
            // playStream has its own PlayStreamReq type; its callback field addresses both
            // replies.
            PlayStreamReq playStreamReq = getGson().h(param, PlayStreamReq.class);
            BridgeRequest<PlayStreamReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, playStreamReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(playStreamReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The play response follows the same conversion, and a failure here yields
                        // code -60.
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(playStreamReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(playStreamReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy's boolean for playStream is handed straight back.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionPlayStream(request);
        } else if (RTC_ACTION_8.equals(action)) {
            // setBps reads its own SetBpsReq, which the proxy receives through the BridgeRequest
            // unchanged.
            SetBpsReq setBpsReq = getGson().h(param, SetBpsReq.class);
            BridgeRequest<SetBpsReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, setBpsReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // A rejected setBps reaches the page as code -1 with the proxy's msg.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(setBpsReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(setBpsReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setBpsReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns doActionSetBps's result.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionSetBps(request);
        } else if (RTC_ACTION_9.equals(action)) {
            // enable3DSpatialAudioEffect uses a dedicated Enable3DSpatialAudioEffectReq type.
            Enable3DSpatialAudioEffectReq enable3DSpatialAudioEffectReq = getGson().h(param, Enable3DSpatialAudioEffectReq.class);
            BridgeRequest<Enable3DSpatialAudioEffectReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, enable3DSpatialAudioEffectReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(enable3DSpatialAudioEffectReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String callbackRspStr = getGson().q(defaultResponse);
                        // Success again nests the converted response under "data" with code 0.
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(enable3DSpatialAudioEffectReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(enable3DSpatialAudioEffectReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy's boolean for enabling the effect becomes onEvent's result.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionEnable3DSpatialAudioEffect(request);
        } else if (RTC_ACTION_10.equals(action)) {
            // updateSelf3DSpatialPosition reads its own UpdateSelf3DSpatialPositionReq type.
            UpdateSelf3DSpatialPositionReq updateSelf3DSpatialPositionReq = getGson().h(param, UpdateSelf3DSpatialPositionReq.class);
            BridgeRequest<UpdateSelf3DSpatialPositionReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, updateSelf3DSpatialPositionReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(updateSelf3DSpatialPositionReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    // If the proxy answers more than once, each call sends another reply under the
                    // same callback field, because nothing here tracks whether one was already
                    // sent.
                    try {
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(updateSelf3DSpatialPositionReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(updateSelf3DSpatialPositionReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns the proxy's answer for the position update.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionUpdateSelf3DSpatialPosition(request);
        }else if (RTC_ACTION_11.equals(action)) {
            // RTC_ACTION_11 reads a TRTCStateEventReq, while RTC_ACTION_12 below reads only a
            // DefaultRequest, so the unregister call carries nothing from this type.
            TRTCStateEventReq setTRTCStateEventReq = getGson().h(param, TRTCStateEventReq.class);
            BridgeRequest<TRTCStateEventReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, setTRTCStateEventReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // Registration failures are reported as code -1, like every other action.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(setTRTCStateEventReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The registration response is converted and nested like the others, with
                        // code -60 if conversion throws.
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(setTRTCStateEventReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setTRTCStateEventReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns the proxy's boolean for registration.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionRegisterTRTCStateEvent(request);
        } else if (RTC_ACTION_12.equals(action)) {
            // The unregister action is read as a DefaultRequest, like the other actions that need
            // no extra fields.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String callbackRspStr = getGson().q(defaultResponse);
                        FeedbackCallback bridgeResponse = getGson().h(callbackRspStr, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", bridgeResponse);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        // The fallback reply uses the same fixed message in all twelve branches.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns doActionUnregisterTRTCStateEvent's result.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionUnregisterTRTCStateEvent(request);
        }
        // Any action outside the twelve constants is left to the base plugin's handling.
        return super.onEvent(action, param, bridgeCallback);
    }
}
