/*
 * Routes live interactive game calls from a web page to a native proxy and turns the proxy's
 * answers into JSON envelopes for the page. getActionSet publishes nineteen action names. onEvent
 * matches an incoming name against them, parses the params string with Gson into that action's
 * request class, and wraps it in a BridgeRequest whose result callback formats the reply. The
 * request then goes to one doAction method on the object from
 * getProxy().getTmeProxyManager().getSProxyLiveInteractGame(), and that method's boolean becomes
 * onEvent's result. Replies carry code 0 with data, -1 with the proxy's message, or -60 when the
 * result cannot be turned into JSON, and names that match nothing fall back to the superclass.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * Holds no state besides constants. Each matched call builds a fresh request object, BridgeRequest
 * and anonymous callback, so separate calls share nothing in this class except the superclass
 * helpers getGson, getProxy and getBridgeContext, which are called again on every use.
 */
public class LiveInteractGamePlugin extends WebBridgePlugin {
    /**
     * Log tag for WebLogger; its only use in this class is when a proxy result cannot be converted
     * to JSON.
     */
    private static final String TAG = "LiveInteractGame";
    /**
     * Action names exactly as the page sends them. onEvent compares them with String.equals, so
     * matching is exact and case-sensitive: a page sending "LoadLiveInteractGameProgress" would
     * miss every branch and fall through to super.onEvent. The numeric suffixes belong only to the
     * Java constant names and are not part of the strings that cross the bridge.
     */
    public static final String LIVEINTERACTGAME_ACTION_1 = "loadLiveInteractGameProgress";
    public static final String LIVEINTERACTGAME_ACTION_2 = "closeLiveInteractGame";
    public static final String LIVEINTERACTGAME_ACTION_3 = "switchLiveInteractGameDisplayMode";
    /**
     * The value is spelled "swich", and the page must send this exact spelling for the
     * gift-effects branch to match; the proxy method it reaches, doActionSwichGiftEffects, uses
     * the same spelling.
     */
    public static final String LIVEINTERACTGAME_ACTION_4 = "swichGiftEffects";
    public static final String LIVEINTERACTGAME_ACTION_5 = "getLiveInteractGameDisplayMode";
    public static final String LIVEINTERACTGAME_ACTION_6 = "updateInteractGameWebViewHeight";
    public static final String LIVEINTERACTGAME_ACTION_7 = "updateVideoFrame";
    public static final String LIVEINTERACTGAME_ACTION_8 = "roomMsgSetLiveShowInteractGame";
    public static final String LIVEINTERACTGAME_ACTION_9 = "getGameEncryptionUid";
    public static final String LIVEINTERACTGAME_ACTION_10 = "enableVoiceRecognize";
    public static final String LIVEINTERACTGAME_ACTION_11 = "setLiveRoomSlide";
    /**
     * Constants 12 to 19 form register/unregister pairs whose values put a lowercase "live" or
     * "notify" straight after the verb. Each register action parses its own request class (or, for
     * two of them, a shared one), while every unregister action parses DefaultRequest. This class
     * reads no field from an unregister request except callback.
     */
    public static final String LIVEINTERACTGAME_ACTION_12 = "registerliveInteractGameWindowChange";
    public static final String LIVEINTERACTGAME_ACTION_13 = "unregisterliveInteractGameWindowChange";
    public static final String LIVEINTERACTGAME_ACTION_14 = "registerliveClose";
    public static final String LIVEINTERACTGAME_ACTION_15 = "unregisterliveClose";
    public static final String LIVEINTERACTGAME_ACTION_16 = "registernotifyGameCommentMsgEvent";
    public static final String LIVEINTERACTGAME_ACTION_17 = "unregisternotifyGameCommentMsgEvent";
    public static final String LIVEINTERACTGAME_ACTION_18 = "registernotifyVoiceRecognizeEvent";
    public static final String LIVEINTERACTGAME_ACTION_19 = "unregisternotifyVoiceRecognizeEvent";

    /**
     * Builds a new HashSet on each call, so callers may change the returned set without affecting
     * later calls. The nineteen constants are distinct strings, so the set holds nineteen entries.
     */
    @Override
    public Set<String> getActionSet() {
        // A constant added above has to be added both here and as a branch in onEvent; if it is
        // missing here it is absent from the published set, and if it is missing from onEvent the
        // call ends up in super.onEvent.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(LIVEINTERACTGAME_ACTION_1);
        actionSet.add(LIVEINTERACTGAME_ACTION_2);
        actionSet.add(LIVEINTERACTGAME_ACTION_3);
        actionSet.add(LIVEINTERACTGAME_ACTION_4);
        actionSet.add(LIVEINTERACTGAME_ACTION_5);
        actionSet.add(LIVEINTERACTGAME_ACTION_6);
        actionSet.add(LIVEINTERACTGAME_ACTION_7);
        actionSet.add(LIVEINTERACTGAME_ACTION_8);
        actionSet.add(LIVEINTERACTGAME_ACTION_9);
        actionSet.add(LIVEINTERACTGAME_ACTION_10);
        actionSet.add(LIVEINTERACTGAME_ACTION_11);
        actionSet.add(LIVEINTERACTGAME_ACTION_12);
        actionSet.add(LIVEINTERACTGAME_ACTION_13);
        actionSet.add(LIVEINTERACTGAME_ACTION_14);
        actionSet.add(LIVEINTERACTGAME_ACTION_15);
        actionSet.add(LIVEINTERACTGAME_ACTION_16);
        actionSet.add(LIVEINTERACTGAME_ACTION_17);
        actionSet.add(LIVEINTERACTGAME_ACTION_18);
        actionSet.add(LIVEINTERACTGAME_ACTION_19);
        // Iteration order of the HashSet is not insertion order and carries no meaning; only
        // membership matters.
        return actionSet;
    }

    /**
     * Dispatches one bridge call. A matched branch parses params into the action's request class,
     * builds a BridgeRequest from getBridgeContext(), the action name, the parsed request and a
     * result callback, passes it to the matching doAction method and returns that method's
     * boolean. The reply the page receives comes from the result callback whenever the proxy
     * invokes it, not from this method's return value, which only goes back to whoever called
     * onEvent.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // Branches are tested in order by calling equals on the constant, so a null action matches
        // none of them and reaches super.onEvent without a NullPointerException here. Every
        // matched branch returns, so at most one proxy method runs per call.
        if (LIVEINTERACTGAME_ACTION_1.equals(action)) {
            // If params is malformed JSON, Gson throws out of onEvent before any BridgeRequest
            // exists, so this class sends the page no envelope at all. If params is null or empty,
            // Gson returns null, and the callbacks below read req.callback. A non-null parsed
            // request is therefore needed for any reply to reach the page. req is final because
            // the anonymous callback captures it.
            final LoadLiveInteractGameProgressReq req = getGson().fromJson(params, LoadLiveInteractGameProgressReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                // Failure reported by the proxy layer. The incoming code is not copied into the
                // reply; the envelope is fixed at -1 plus the proxy's message, so callbackErr(5,
                // "busy") delivers {"code":-1,"msg":"busy"}. The same shape is produced in all
                // nineteen branches.
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    // addProperty with a long stores a JSON number, so the code serializes as -1
                    // and not as the string "-1", matching the numeric 0 and -60 of the other
                    // envelopes.
                    feedbackCallback.addProperty("code", -1L);
                    // A null msg is stored by Gson as JsonNull, so the envelope then reads
                    // {"code":-1,"msg":null}.
                    feedbackCallback.addProperty("msg", msg);
                    // The value parsed into req.callback from params is the key every delivery in
                    // this branch uses, on the error, success and conversion-failure paths alike.
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                // Success path. The typed response is turned into a JSON tree and nested under
                // "data" beside code 0. The result goes through bridgeCallback.callbackError with
                // the same req.callback value as the error paths, so in the delivered string the
                // code field is the only thing that tells success from failure.
                @Override
                public void callback(DefaultResponse data) {
                    try {
                        // Serializing to a string and parsing it back as JsonObject turns the
                        // typed response into a tree that add can nest. For example, a response
                        // that Gson writes as {"a":1} ends up as {"code":0,"data":{"a":1}}.
                        String json = getGson().toJson(data);
                        // If data is null, toJson gives "null", fromJson returns null, and add
                        // stores JsonNull, which yields {"code":0,"data":null}. If the response
                        // serializes to something other than a JSON object, such as an array, this
                        // parse throws and the catch below sends code -60 instead.
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        // Code 0 marks success in the envelope, and it is paired with the nested
                        // object, not with a msg field.
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        // Every exception raised in the try lands here. That includes one thrown
                        // by bridgeCallback.callbackError after the success envelope was built,
                        // and in that case the bridge callback is invoked a second time, now with
                        // the -60 envelope. The cause and its stack go to the log under TAG.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        // -60 is this class's code for a result it could not convert, kept apart
                        // from -1 for proxy-reported failures. The fixed msg leaves out the
                        // exception text, which only reaches the log.
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // onEvent returns whatever doActionLoadLiveInteractGameProgress returns. The manager
            // and the game proxy are fetched anew on each call rather than cached in a field.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionLoadLiveInteractGameProgress(request);
        }
        else if (LIVEINTERACTGAME_ACTION_2.equals(action)) {
            // Parsed into the shared DefaultRequest. The only field this class reads from it is
            // callback, so any other content matters only to the proxy.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Closing is left entirely to doActionCloseLiveInteractGame. This plugin keeps no open
            // or closed flag, so repeated close calls are each forwarded unchanged.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionCloseLiveInteractGame(request);
        }
        else if (LIVEINTERACTGAME_ACTION_3.equals(action)) {
            // Parsed into SwitchLiveInteractGameDisplayModeReq, and the reply is typed
            // DefaultResponse. Reading the mode back is the separate
            // getLiveInteractGameDisplayMode action, whose callback is typed GetWindowModeRsp.
            final SwitchLiveInteractGameDisplayModeReq req = getGson().fromJson(params, SwitchLiveInteractGameDisplayModeReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionSwitchLiveInteractGameDisplayMode and returns that method's
            // boolean.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionSwitchLiveInteractGameDisplayMode(request);
        }
        else if (LIVEINTERACTGAME_ACTION_4.equals(action)) {
            // Parsed into SwichGiftEffectsReq, which has the same "swich" spelling as the action
            // string; the reply type is DefaultResponse, like most branches.
            final SwichGiftEffectsReq req = getGson().fromJson(params, SwichGiftEffectsReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionSwichGiftEffects(request);
        }
        else if (LIVEINTERACTGAME_ACTION_5.equals(action)) {
            // A getter that takes no fields this class reads beyond callback, so it parses into
            // DefaultRequest.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<GetWindowModeRsp>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                // This callback is typed GetWindowModeRsp rather than DefaultResponse. Its Gson
                // form is nested whole under "data", so GetWindowModeRsp's serialized field names
                // are exactly what the page receives inside the envelope.
                @Override
                public void callback(GetWindowModeRsp data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionGetLiveInteractGameDisplayMode; the mode itself only reaches the
            // page through the callback, never through this return value.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionGetLiveInteractGameDisplayMode(request);
        }
        else if (LIVEINTERACTGAME_ACTION_6.equals(action)) {
            // Parsed into UpdateInteractGameWebViewHeightReq. This class checks no range on the
            // height and forwards the parsed object unchanged to the proxy.
            final UpdateInteractGameWebViewHeightReq req = getGson().fromJson(params, UpdateInteractGameWebViewHeightReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionUpdateInteractGameWebViewHeight and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUpdateInteractGameWebViewHeight(request);
        }
        else if (LIVEINTERACTGAME_ACTION_7.equals(action)) {
            // Parsed into UpdateVideoFrameReq and forwarded without any check; the reply is the
            // usual DefaultResponse envelope.
            final UpdateVideoFrameReq req = getGson().fromJson(params, UpdateVideoFrameReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionUpdateVideoFrame and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUpdateVideoFrame(request);
        }
        else if (LIVEINTERACTGAME_ACTION_8.equals(action)) {
            // Parsed into RoomMsgSetLiveShowInteractGameReq. This is one of four branches whose
            // callback uses a response type of its own instead of DefaultResponse.
            final RoomMsgSetLiveShowInteractGameReq req = getGson().fromJson(params, RoomMsgSetLiveShowInteractGameReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<RoomMsgSetLiveShowInteractGameRsp>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                // RoomMsgSetLiveShowInteractGameRsp is serialized and nested under "data" with no
                // change to its content, in the same way as the other response types.
                @Override
                public void callback(RoomMsgSetLiveShowInteractGameRsp data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionRoomMsgSetLiveShowInteractGame and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionRoomMsgSetLiveShowInteractGame(request);
        }
        else if (LIVEINTERACTGAME_ACTION_9.equals(action)) {
            // Parsed into GetGameEncryptionUidReq, and the result arrives as
            // GetGameEncryptionUidRsp. This class neither reads nor alters that result's fields;
            // it only re-encodes them under "data".
            final GetGameEncryptionUidReq req = getGson().fromJson(params, GetGameEncryptionUidReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<GetGameEncryptionUidRsp>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(GetGameEncryptionUidRsp data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionGetGameEncryptionUid and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionGetGameEncryptionUid(request);
        }
        else if (LIVEINTERACTGAME_ACTION_10.equals(action)) {
            // Parsed into EnableVoiceRecognizeReq. The callback type is EnableVoiceRecognizeRes
            // (ending in Res, not Rsp), and a constructor or import change has to use that exact
            // name.
            final EnableVoiceRecognizeReq req = getGson().fromJson(params, EnableVoiceRecognizeReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<EnableVoiceRecognizeRes>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                // The EnableVoiceRecognizeRes result is wrapped like every other response: code 0,
                // with its Gson form under "data".
                @Override
                public void callback(EnableVoiceRecognizeRes data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionEnableVoiceRecognize. Voice events themselves are handled by the
            // registernotifyVoiceRecognizeEvent pair below, not by this call.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionEnableVoiceRecognize(request);
        }
        else if (LIVEINTERACTGAME_ACTION_11.equals(action)) {
            // Parsed into SetLiveRoomSlideReq and forwarded unchanged; the reply is a
            // DefaultResponse envelope.
            final SetLiveRoomSlideReq req = getGson().fromJson(params, SetLiveRoomSlideReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionSetLiveRoomSlide and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionSetLiveRoomSlide(request);
        }
        else if (LIVEINTERACTGAME_ACTION_12.equals(action)) {
            // First of the registration actions, parsed into LiveInteractGameWindowChangeReq.
            // Whatever the proxy delivers through this BridgeRequest's callback is wrapped with
            // code 0 the same way, whether that happens once or several times.
            final LiveInteractGameWindowChangeReq req = getGson().fromJson(params, LiveInteractGameWindowChangeReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionRegisterliveInteractGameWindowChange, with the lowercase "live"
            // kept in the method name as in the action string.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionRegisterliveInteractGameWindowChange(request);
        }
        else if (LIVEINTERACTGAME_ACTION_13.equals(action)) {
            // Unregister with a DefaultRequest. Nothing in this class ties it to an earlier
            // registration, so any matching between the two is left to the proxy.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionUnregisterliveInteractGameWindowChange and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUnregisterliveInteractGameWindowChange(request);
        }
        else if (LIVEINTERACTGAME_ACTION_14.equals(action)) {
            // Parsed into LiveCloseReq for the close-notification registration. This is a separate
            // action from closeLiveInteractGame, which the page sends to close the game.
            final LiveCloseReq req = getGson().fromJson(params, LiveCloseReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionRegisterliveClose and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionRegisterliveClose(request);
        }
        else if (LIVEINTERACTGAME_ACTION_15.equals(action)) {
            // Parsed into DefaultRequest, like the other unregister actions; only callback is read
            // here.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionUnregisterliveClose and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUnregisterliveClose(request);
        }
        else if (LIVEINTERACTGAME_ACTION_16.equals(action)) {
            // Parsed into NotifyCommentMsgEventReq for the game-comment registration. The
            // voice-recognize registration below parses into the same class.
            final NotifyCommentMsgEventReq req = getGson().fromJson(params, NotifyCommentMsgEventReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionRegisternotifyGameCommentMsgEvent and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionRegisternotifyGameCommentMsgEvent(request);
        }
        else if (LIVEINTERACTGAME_ACTION_17.equals(action)) {
            // Unregister for game-comment events, parsed into DefaultRequest.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionUnregisternotifyGameCommentMsgEvent and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUnregisternotifyGameCommentMsgEvent(request);
        }
        else if (LIVEINTERACTGAME_ACTION_18.equals(action)) {
            // Parses into NotifyCommentMsgEventReq, the same class as the game-comment
            // registration. In this class the two registrations differ only in the action name and
            // the proxy method called.
            final NotifyCommentMsgEventReq req = getGson().fromJson(params, NotifyCommentMsgEventReq.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Forwards to doActionRegisternotifyVoiceRecognizeEvent and returns its result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionRegisternotifyVoiceRecognizeEvent(request);
        }
        else if (LIVEINTERACTGAME_ACTION_19.equals(action)) {
            // Unregister for voice-recognize events, parsed into DefaultRequest like every other
            // unregister action.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            // 通过网桥进入s层
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(final int code, final String msg) {
                    JsonObject feedbackCallback = new JsonObject();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg", msg);
                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String json = getGson().toJson(data);
                        JsonObject feedbackCallback = getGson().fromJson(json, JsonObject.class);
                        JsonObject callbackFeedbackCallback = new JsonObject();
                        callbackFeedbackCallback.addProperty("code", 0L);
                        callbackFeedbackCallback.add("data", feedbackCallback);
                        // 调用回调
                        bridgeCallback.callbackError(req.callback, callbackFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        JsonObject feedbackCallback = new JsonObject();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            });
            // Last branch; forwards to doActionUnregisternotifyVoiceRecognizeEvent and returns its
            // result.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUnregisternotifyVoiceRecognizeEvent(request);
        }

        // Any name outside the nineteen constants, null included, is passed unchanged to
        // WebBridgePlugin.onEvent, and that method's result is returned as is.
        return super.onEvent(action, params, bridgeCallback);
    }
}
