/*
 * Routes JavaScript bridge calls for eight King actions to a host-supplied KingApiProxy and turns
 * the host's answers into JSON replies. getActionSet lists the action names; onEvent matches the
 * name, parses paramsJsonStr with Gson into that action's request class, and wraps it in a
 * BridgeRequest whose result callback builds the reply. The proxy is looked up through getProxy()
 * on every call and its boolean is returned; names not matched fall through to
 * WebBridgePlugin.onEvent. Every reply is addressed by the parsed request's callback field.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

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

public class KingPlugin extends WebBridgePlugin {
    /**
     * Log tag used only when a success response fails to convert to JSON.
     */
    private static final String TAG = "King";

    /**
     * Action names the page calls; getActionSet and onEvent both read these constants, so each
     * name is listed once and handled by exactly one branch.
     */
    public static final String KING_ACTION_1 = "jumpToBounty";
    public static final String KING_ACTION_2 = "sendPkMatchSongs";
    public static final String KING_ACTION_3 = "kingBack";
    public static final String KING_ACTION_4 = "kingSongCheckedAudio";
    public static final String KING_ACTION_5 = "isSupport";
    public static final String KING_ACTION_6 = "jumpToKingAlbumDetail";
    public static final String KING_ACTION_7 = "jumpToGreateMasterSing";
    public static final String KING_ACTION_8 = "jumpToGreateMasterHome";

    /**
     * Holds no state of its own; Gson, bridge context and proxy are all fetched from
     * WebBridgePlugin accessors at call time.
     */
    public KingPlugin() {
    }

    /**
     * Builds a fresh HashSet on every call holding all eight action names, so changes a caller
     * makes to the returned set do not carry into later calls.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(KING_ACTION_1);
        actionSet.add(KING_ACTION_2);
        actionSet.add(KING_ACTION_3);
        actionSet.add(KING_ACTION_4);
        actionSet.add(KING_ACTION_5);
        actionSet.add(KING_ACTION_6);
        actionSet.add(KING_ACTION_7);
        actionSet.add(KING_ACTION_8);
        return actionSet;
    }

    /**
     * Handles one bridge call. Replies are not sent here but when the proxy invokes the
     * BridgeResultCallback stored in the request, which may happen after onEvent has returned.
     */
    @Override
    public boolean onEvent(String action, String paramsJsonStr, BridgeCallback bridgeCallback) {
        if (KING_ACTION_1.equals(action)) {
            // Gson maps JSON keys onto public fields by name, ignoring unknown keys; e.g.
            // {"songmid":"x","gameid":"7"} gives songmid "x", gameid "7" and null for the rest.
            // Declared final so the anonymous callback below can read its callback field.
            final JumpToBountyReq jumpToBountyReq = getGson().fromJson(paramsJsonStr, JumpToBountyReq.class);
            // The request bundles bridge context, action name, parsed parameters and the callback
            // that turns the proxy's answer into the page reply.
            BridgeRequest<JumpToBountyReq, JumpToBountyRsp> req = new BridgeRequest<>(getBridgeContext(), action, jumpToBountyReq, new BridgeResultCallback<JumpToBountyRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(jumpToBountyReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(JumpToBountyRsp jumpToBountyRsp) {
                    try {
                        String strRsp = getGson().toJson(jumpToBountyRsp);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        // For example, a JumpToBountyRsp with subcode 5 yields
                        // {"code":0,"data":{"subcode":5,...}}, where the rest are whatever
                        // BaseResponse fields Gson writes.
                        successFeedback.add("data", feedbackCallback);
                        // The success envelope is sent through bridgeCallback.callbackError, the
                        // same call both error paths use, keyed by the request's callback field.
                        bridgeCallback.callbackError(jumpToBountyReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(jumpToBountyReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy is resolved at dispatch time; with KingApiProxyDefault installed this
            // returns false and no reply is ever sent.
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToBounty(req);
        } else if (KING_ACTION_2.equals(action)) {
            // sendPkMatchSongs: Gson binds a JSON array under list to MatchSong objects. If the
            // list key is absent, the empty list from the field initialiser stays, since Gson can
            // call the class's no-argument constructor.
            final SendPkMatchSongsReq sendPkMatchSongsReq = getGson().fromJson(paramsJsonStr, SendPkMatchSongsReq.class);
            // Reply shapes match the jumpToBounty branch: -1 for proxy errors, -60 for conversion
            // failures, and code 0 with the DefaultResponse fields under data on success.
            BridgeRequest<SendPkMatchSongsReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, sendPkMatchSongsReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(sendPkMatchSongsReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String strRsp = getGson().toJson(defaultResponse);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(sendPkMatchSongsReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(sendPkMatchSongsReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy receives the whole parsed song list inside req.
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionSendPkMatchSongs(req);
        } else if (KING_ACTION_3.equals(action)) {
            // kingBack takes no action-specific parameters; DefaultRequest is parsed so its
            // callback field can address the reply.
            final DefaultRequest defaultReq = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(defaultReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String strRsp = getGson().toJson(defaultResponse);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionKingBack(req);
        } else if (KING_ACTION_4.equals(action)) {
            // kingSongCheckedAudio carries a single type string, which reaches the proxy without
            // being checked here.
            final KingSongCheckedAudioReq kingSongCheckedAudioReq = getGson().fromJson(paramsJsonStr, KingSongCheckedAudioReq.class);
            BridgeRequest<KingSongCheckedAudioReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, kingSongCheckedAudioReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(kingSongCheckedAudioReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String strRsp = getGson().toJson(defaultResponse);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(kingSongCheckedAudioReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(kingSongCheckedAudioReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionKingSongCheckedAudio(req);
        } else if (KING_ACTION_5.equals(action)) {
            // isSupport reuses DefaultRequest but replies with IsSupportRsp, so a subcode of 1
            // becomes {"code":0,"data":{"subcode":1,...}} on success.
            final DefaultRequest defaultReq = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, IsSupportRsp> req = new BridgeRequest<>(getBridgeContext(), action, defaultReq, new BridgeResultCallback<IsSupportRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(defaultReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(IsSupportRsp isSupportRsp) {
                    try {
                        String strRsp = getGson().toJson(isSupportRsp);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionIsSupport(req);
        } else if (KING_ACTION_6.equals(action)) {
            // jumpToKingAlbumDetail parses singerId, albumId and own; because own is a Boolean
            // object, a missing key leaves it null.
            final KingAlbumDetailReq kingAlbumDetailReq = getGson().fromJson(paramsJsonStr, KingAlbumDetailReq.class);
            BridgeRequest<KingAlbumDetailReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, kingAlbumDetailReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(kingAlbumDetailReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String strRsp = getGson().toJson(defaultResponse);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(kingAlbumDetailReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(kingAlbumDetailReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToKingAlbumDetail(req);
        } else if (KING_ACTION_7.equals(action)) {
            // songstatus is bound to Long, so a value like 1.5 or a non-numeric string makes
            // fromJson throw here, before any BridgeRequest or reply callback exists.
            final JumpToGreateMasterSingReq jumpToGreateMasterSingReq = getGson().fromJson(paramsJsonStr, JumpToGreateMasterSingReq.class);
            BridgeRequest<JumpToGreateMasterSingReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, jumpToGreateMasterSingReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(jumpToGreateMasterSingReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String strRsp = getGson().toJson(defaultResponse);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(jumpToGreateMasterSingReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(jumpToGreateMasterSingReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToGreateMasterSing(req);
        } else if (KING_ACTION_8.equals(action)) {
            // jumpToGreateMasterHome needs only uid; its reply shapes match the other
            // DefaultResponse branches.
            final JumpToGreateMasterHomeReq jumpToGreateMasterHomeReq = getGson().fromJson(paramsJsonStr, JumpToGreateMasterHomeReq.class);
            BridgeRequest<JumpToGreateMasterHomeReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, jumpToGreateMasterHomeReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(jumpToGreateMasterHomeReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String strRsp = getGson().toJson(defaultResponse);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strRsp, FeedbackCallback.class);
                        FeedbackCallback successFeedback = new FeedbackCallback();
                        successFeedback.addProperty("code", 0L);
                        successFeedback.add("data", feedbackCallback);
                        bridgeCallback.callbackError(jumpToGreateMasterHomeReq.callback, successFeedback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(jumpToGreateMasterHomeReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToGreateMasterHome(req);
        }

        // Reached when action matches none of the eight constants, including a null action,
        // because equals is called on the constant and returns false for null.
        return super.onEvent(action, paramsJsonStr, bridgeCallback);
    }

}
