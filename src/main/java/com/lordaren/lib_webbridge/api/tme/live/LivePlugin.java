/*
 * Routes live bridge actions from a web page to the live proxy returned by
 * getProxy().getTmeProxyManager().getSProxyLive(). getActionSet lists the ten action names.
 * onEvent picks the branch whose name equals the action, gets that action's request object from
 * params through getGson().h, and wraps it in a BridgeRequest with the bridge context, the action
 * and a result callback. It then returns the proxy method's boolean. The result callback answers
 * the page later under the request's callback id: code -1 with the proxy's message on failure,
 * code 0 with the response under data on success, or code -60 when converting the response throws.
 */
package com.lordaren.lib_webbridge.api.tme.live;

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
 * The class declares only constants, so each call to onEvent builds its own request and callback,
 * and calls share no state defined here.
 */
public class LivePlugin extends WebBridgePlugin {

    /**
     * Log tag used when converting a proxy response throws.
     */
    private static final String TAG = "Live";

    // quicklyComment
    public static final String LIVE_ACTION_1 =
            "quicklyComment";
    // registerCommentKeywordListener
    public static final String LIVE_ACTION_2 =
            "registerCommentKeywordListener";
    // unregisterCommentKeywordListener
    public static final String LIVE_ACTION_3 =
            "unregisterCommentKeywordListener";
    // pauseRenderVideoStream
    public static final String LIVE_ACTION_4 =
            "pauseRenderVideoStream";
    // resumeRenderVideoStream
    public static final String LIVE_ACTION_5 =
            "resumeRenderVideoStream";
    // pauseCaptureVideo
    public static final String LIVE_ACTION_6 =
            "pauseCaptureVideo";
    // resumeCaptureVideo
    public static final String LIVE_ACTION_7 =
            "resumeCaptureVideo";
    // sendSpeakerConf
    public static final String LIVE_ACTION_8 =
            "sendSpeakerConf";

    // registercommentKeywordListener
    public static final String LIVE_ACTION_9 =
            "registercommentKeywordListener";
    // unregistercommentKeywordListener
    public static final String LIVE_ACTION_10 =
            "unregistercommentKeywordListener";

    /**
     * Builds a new HashSet on every call, so a caller may change the returned set without
     * affecting later calls. The set holds ten entries: the ninth and tenth names differ from the
     * second and third only in the case of one letter, and string equality is case-sensitive.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(LIVE_ACTION_1);
        set.add(LIVE_ACTION_2);
        set.add(LIVE_ACTION_3);
        set.add(LIVE_ACTION_4);
        set.add(LIVE_ACTION_5);
        set.add(LIVE_ACTION_6);
        set.add(LIVE_ACTION_7);
        set.add(LIVE_ACTION_8);
        set.add(LIVE_ACTION_9);
        set.add(LIVE_ACTION_10);

        return set;
    }

    /**
     * Tests the action against each constant in turn by exact, case-sensitive equality; a null
     * action matches none, because equals called on a constant returns false for null. On a match
     * it returns the proxy method's result at once and does not wait for the result callback,
     * which the proxy may call later. Nothing here catches an exception thrown by getGson().h, so
     * such an exception leaves this method before the proxy is reached.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // quicklyComment: the request type adds one comment string to the callback info.
        if (LIVE_ACTION_1.equals(action)) {
            // Declared final because both anonymous callback methods read its callback field,
            // possibly after onEvent has returned; that field names the page callback that every
            // reply for this call goes to.
            final QuicklyCommentReq quicklyCommentReq = getGson().h(params, QuicklyCommentReq.class);
            // The anonymous BridgeResultCallback captures bridgeCallback and the request, so
            // whichever of its two methods the proxy calls, the reply goes to the same callback
            // id.
            BridgeRequest<QuicklyCommentReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, quicklyCommentReq, new BridgeResultCallback<DefaultResponse>() {
                // Whatever code the proxy passes, the page receives code -1 as a long together
                // with the proxy's msg. For example, a failure reported as code 3 with msg timeout
                // reaches the page as code -1 and msg timeout. The reply travels as the string
                // form of the FeedbackCallback.
                @Override
                public void callbackErr(int code, String msg) {
                    // A fresh FeedbackCallback is built for each reply, so no two replies share an
                    // object.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(quicklyCommentReq.callback, feedbackCallback.toString());
                }

                // On success the response goes through getGson().q, and that result goes back
                // through h as a FeedbackCallback, which is nested under data beside code 0.
                @Override
                public void callback(DefaultResponse url) {
                    // Both conversions and the building of the reply sit inside the try, so an
                    // exception from any of them ends in the catch below.
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
                        bridgeCallback.callbackError(quicklyCommentReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(quicklyCommentReq.callback, feedbackCallback.toString());
                    }
                }

            });
            // Hands the request to the proxy's quickly-comment handler; its boolean becomes
            // onEvent's result, while the page's reply comes only when the proxy calls back.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionQuicklyComment(bridgeRequest);
        }

        // registerCommentKeywordListener: the request adds a keyword list and a Long pattern;
        // reply handling matches the quicklyComment branch.
        if (LIVE_ACTION_2.equals(action)) {
            // Final for the same capture reason as in the first branch; its callback field
            // addresses every reply of this call.
            final RegisterCommentKeywordsReq registerCommentKeywordsReq = getGson().h(params, RegisterCommentKeywordsReq.class);
            BridgeRequest<RegisterCommentKeywordsReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, registerCommentKeywordsReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    // The proxy's code is dropped here too, so different proxy failures all reach
                    // the page as -1.
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(registerCommentKeywordsReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
                        bridgeCallback.callbackError(registerCommentKeywordsReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(registerCommentKeywordsReq.callback, feedbackCallback.toString());
                    }
                }

            });
            // Routed to the capital-C register method, not the lowercase one used by the ninth
            // action.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisterCommentKeywordListener(bridgeRequest);
        }

        // unregisterCommentKeywordListener uses the plain DefaultRequest, of which this code reads
        // only the callback id.
        if (LIVE_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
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
            // Routed to the capital-C unregister method, the pair of the register method called by
            // the second action.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisterCommentKeywordListener(bridgeRequest);
        }

        // pauseRenderVideoStream and the next branch both use RenderVideoStreamReq, so the same
        // isHideOtherAnchorStream flag reaches either proxy method.
        if (LIVE_ACTION_4.equals(action)) {
            final RenderVideoStreamReq renderVideoStreamReq = getGson().h(params, RenderVideoStreamReq.class);
            BridgeRequest<RenderVideoStreamReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, renderVideoStreamReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(renderVideoStreamReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
                        bridgeCallback.callbackError(renderVideoStreamReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(renderVideoStreamReq.callback, feedbackCallback.toString());
                    }
                }

            });
            // Pause and resume differ only in the proxy method called here; their callback code is
            // the same.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionPauseRenderVideoStream(bridgeRequest);
        }

        // resumeRenderVideoStream: same request type and reply handling as the pause branch above.
        if (LIVE_ACTION_5.equals(action)) {
            final RenderVideoStreamReq renderVideoStreamReq = getGson().h(params, RenderVideoStreamReq.class);
            BridgeRequest<RenderVideoStreamReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, renderVideoStreamReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(renderVideoStreamReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
                        bridgeCallback.callbackError(renderVideoStreamReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(renderVideoStreamReq.callback, feedbackCallback.toString());
                    }
                }

            });
            // Only this proxy method differs from the pause branch.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionResumeRenderVideoStream(bridgeRequest);
        }

        // pauseCaptureVideo uses the plain DefaultRequest, of which this code reads only the
        // callback id, as does the next branch.
        if (LIVE_ACTION_6.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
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
            // Routed to the proxy's capture-pause method; the resume branch below calls its
            // counterpart.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionPauseCaptureVideo(bridgeRequest);
        }

        // resumeCaptureVideo: counterpart of the branch above, with the same request type and
        // reply handling.
        if (LIVE_ACTION_7.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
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
            // Only this proxy method differs from the pause-capture branch.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionResumeCaptureVideo(bridgeRequest);
        }

        // sendSpeakerConf: the request's config string is not read here and travels to the proxy
        // inside the BridgeRequest.
        if (LIVE_ACTION_8.equals(action)) {
            final SpeakerConfReq speakerConfReq = getGson().h(params, SpeakerConfReq.class);
            BridgeRequest<SpeakerConfReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, speakerConfReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(speakerConfReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
                        bridgeCallback.callbackError(speakerConfReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(speakerConfReq.callback, feedbackCallback.toString());
                    }
                }

            });
            // Routed to the proxy's speaker-config method; replies follow the same -1, 0 and -60
            // scheme as every branch.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionSendSpeakerConf(bridgeRequest);
        }

        // registercommentKeywordListener, with a lowercase c, is a separate action from the second
        // one: it uses CommentKeywordReq and its own proxy method, so the two spellings reach
        // different handlers.
        if (LIVE_ACTION_9.equals(action)) {
            final CommentKeywordReq commentKeywordReq = getGson().h(params, CommentKeywordReq.class);
            BridgeRequest<CommentKeywordReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, commentKeywordReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(commentKeywordReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
                        bridgeCallback.callbackError(commentKeywordReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(commentKeywordReq.callback, feedbackCallback.toString());
                    }
                }

            });
            // Routed to the lowercase-c register method.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegistercommentKeywordListener(bridgeRequest);
        }

        // unregistercommentKeywordListener, the lowercase counterpart of the third action, also
        // uses DefaultRequest but calls a different proxy method.
        if (LIVE_ACTION_10.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse url) {
                    try {
                        String jsonObject = getGson().q(url);
                        FeedbackCallback object = getGson().h(jsonObject, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", object);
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
            // Routed to the lowercase-c unregister method, the pair of the ninth action's method.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregistercommentKeywordListener(bridgeRequest);
        }
        // Any other name, including null, goes to the base plugin's onEvent, whose result is
        // returned unchanged.
        return super.onEvent(action, params, bridgeCallback);
    }

}
