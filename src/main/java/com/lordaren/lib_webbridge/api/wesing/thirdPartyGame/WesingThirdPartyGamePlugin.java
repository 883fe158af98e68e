/*
 * Routes four page actions for a third-party game to the game proxy: game begin, player-list
 * update, and register and unregister of the player-speak event. onEvent decodes the data string
 * into the request type of that action. It wraps the request with a result callback in a
 * BridgeRequest and passes it to the proxy from getProxy().getWesingProxyManager(). The proxy's
 * boolean becomes onEvent's result. Replies reach the page under the callback id decoded from the
 * request. Unlisted actions go to the base class.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class WesingThirdPartyGamePlugin extends WebBridgePlugin {

    /**
     * Log tag for failures while packing a success reply.
     */
    private final static String TAG = "WesingThirdPartyGame";

    public final static String WESINGTHIRDPARTYGAME_ACTION_1 = "wsgame_gameBegin"; //游戏开始回调
    public final static String WESINGTHIRDPARTYGAME_ACTION_2 = "wsgame_playersUpdate"; //用户列表更新
    /**
     * The event part of this name, wsgame_onPlayerSpeak, is what the default proxy registers and
     * what the event sender pushes.
     */
    public final static String WESINGTHIRDPARTYGAME_ACTION_3 = "registerwsgame_onPlayerSpeak"; //注册会话消息
    public final static String WESINGTHIRDPARTYGAME_ACTION_4 = "unregisterwsgame_onPlayerSpeak"; //反注册会话消息

    @Override
    public Set<String> getActionSet(){
        // A new set on each call; its four names are the only actions onEvent handles itself.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(WESINGTHIRDPARTYGAME_ACTION_1);
        actionSet.add(WESINGTHIRDPARTYGAME_ACTION_2);
        actionSet.add(WESINGTHIRDPARTYGAME_ACTION_3);
        actionSet.add(WESINGTHIRDPARTYGAME_ACTION_4);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String data,  final BridgeCallback bridgeCallback) {
        if (WESINGTHIRDPARTYGAME_ACTION_1.equals(action)) {
            // The decoded GameStartReq carries the players, the appId and the callback id all
            // replies go to.
            final GameStartReq gameStartReq = getGson().h(data, GameStartReq.class);
            // The proxy answers through this callback. The default proxy returns false for this
            // action and never calls it, so no reply is sent.
            BridgeRequest<GameStartReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, gameStartReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // errCode is not forwarded: the page sees code -1 with errMsg as msg.
                    FeedbackCallback jsonFeedback = new FeedbackCallback();
                    jsonFeedback.k("code", -1L);
                    jsonFeedback.l("msg", errMsg);
                    bridgeCallback.callbackError(gameStartReq.callback, jsonFeedback.toString());                }

                @Override
                public void callback(DefaultResponse o) {
                    try {
                        // Serialising the response and reading it back as a FeedbackCallback lets
                        // its fields sit under data beside code 0.
                        String json = getGson().q(o);
                        FeedbackCallback jsonFeedback = getGson().h(json, FeedbackCallback.class);

                        FeedbackCallback rspJson = new FeedbackCallback();
                        rspJson.k("code", 0L);
                        rspJson.i("data", jsonFeedback);
                        bridgeCallback.callbackError(gameStartReq.callback, rspJson.toString());
                    }
                    catch (Exception e) {
                        // A failure in that round trip is logged, and the page is told code -60
                        // with a fixed message, so the call still gets one answer.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback jsonFeedback = new FeedbackCallback();
                        jsonFeedback.k("code", -60L);
                        jsonFeedback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(gameStartReq.callback, jsonFeedback.toString());
                    }
                }
            });
            // The boolean from the proxy is returned as is.
            return this.getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionWsgame_gameBegin(bridgeRequest);
        } else if (WESINGTHIRDPARTYGAME_ACTION_2.equals(action)) {
            // Same pattern as game begin, with PlayersUpdateReq as the request. The default proxy
            // again returns false without replying.
            final PlayersUpdateReq playersUpdateReq = getGson().h(data, PlayersUpdateReq.class);
            BridgeRequest<PlayersUpdateReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, playersUpdateReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback jsonFeedback = new FeedbackCallback();
                    jsonFeedback.k("code", -1L);
                    jsonFeedback.l("msg", errMsg);
                    bridgeCallback.callbackError(playersUpdateReq.callback, jsonFeedback.toString());                }

                @Override
                public void callback(DefaultResponse o) {
                    try {
                        String json = getGson().q(o);
                        FeedbackCallback jsonFeedback = getGson().h(json, FeedbackCallback.class);

                        FeedbackCallback rspJson = new FeedbackCallback();
                        rspJson.k("code", 0L);
                        rspJson.i("data", jsonFeedback);
                        bridgeCallback.callbackError(playersUpdateReq.callback, rspJson.toString());
                    }
                    catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback jsonFeedback = new FeedbackCallback();
                        jsonFeedback.k("code", -60L);
                        jsonFeedback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(playersUpdateReq.callback, jsonFeedback.toString());
                    }
                }
            });
            // Result of the proxy's playersUpdate handler.
            return this.getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionWsgame_playersUpdate(bridgeRequest);
        } else if (WESINGTHIRDPARTYGAME_ACTION_3.equals(action)) {
            // Registration request. The default proxy registers wsgame_onPlayerSpeak on the
            // context, then replies with code 0 and an empty data.
            final OnPlayerSpeakReq onPlayerSpeakReq = getGson().h(data, OnPlayerSpeakReq.class);
            BridgeRequest<OnPlayerSpeakReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, onPlayerSpeakReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback jsonFeedback = new FeedbackCallback();
                    jsonFeedback.k("code", -1L);
                    jsonFeedback.l("msg", errMsg);
                    bridgeCallback.callbackError(onPlayerSpeakReq.callback, jsonFeedback.toString());                }

                @Override
                public void callback(DefaultResponse o) {
                    try {
                        String json = getGson().q(o);
                        FeedbackCallback jsonFeedback = getGson().h(json, FeedbackCallback.class);

                        FeedbackCallback rspJson = new FeedbackCallback();
                        rspJson.k("code", 0L);
                        rspJson.i("data", jsonFeedback);
                        bridgeCallback.callbackError(onPlayerSpeakReq.callback, rspJson.toString());
                    }
                    catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback jsonFeedback = new FeedbackCallback();
                        jsonFeedback.k("code", -60L);
                        jsonFeedback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onPlayerSpeakReq.callback, jsonFeedback.toString());
                    }
                }
            });
            // With the default proxy this returns true after the event is registered.
            return this.getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionRegisterwsgame_onPlayerSpeak(bridgeRequest);
        } else if (WESINGTHIRDPARTYGAME_ACTION_4.equals(action)) {
            // Unregistering needs only what DefaultRequest holds, including the callback id.
            final DefaultRequest defaultRequest = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback jsonFeedback = new FeedbackCallback();
                    jsonFeedback.k("code", -1L);
                    jsonFeedback.l("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, jsonFeedback.toString());                }

                @Override
                public void callback(DefaultResponse o) {
                    try {
                        String json = getGson().q(o);
                        FeedbackCallback jsonFeedback = getGson().h(json, FeedbackCallback.class);

                        FeedbackCallback rspJson = new FeedbackCallback();
                        rspJson.k("code", 0L);
                        rspJson.i("data", jsonFeedback);
                        bridgeCallback.callbackError(defaultRequest.callback, rspJson.toString());
                    }
                    catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback jsonFeedback = new FeedbackCallback();
                        jsonFeedback.k("code", -60L);
                        jsonFeedback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, jsonFeedback.toString());
                    }
                }
            });
            // With the default proxy this returns true after wsgame_onPlayerSpeak is removed from
            // the event register.
            return this.getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionUnregisterwsgame_onPlayerSpeak(bridgeRequest);
        }
        // Any other action is handled by WebBridgePlugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
