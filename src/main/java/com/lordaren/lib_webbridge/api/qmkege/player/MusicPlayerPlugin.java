/*
 * Exposes music player controls, queries and player event subscriptions to web pages over the
 * bridge, covering 29 action names in all. The bridge learns the accepted names from getActionSet
 * and then calls onEvent with the action, its JSON parameter string and a BridgeCallback. onEvent
 * decodes the parameter with the inherited Gson into a request object and builds a BridgeRequest
 * around an anonymous BridgeResultCallback. It passes that request to the matching doAction method
 * of the music player proxy and returns that method's boolean. When the proxy invokes the result
 * callback, a FeedbackCallback envelope with a numeric code and either data or msg goes back
 * through bridgeCallback, addressed to the request's callback id.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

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
 * The class has no instance fields of its own. Every branch reaches Gson, the bridge context and
 * the proxy through the inherited getGson, getBridgeContext and getProxy, so requests share no
 * state kept in this class.
 */
public class MusicPlayerPlugin extends WebBridgePlugin {

    // api define
    public final static String MUSICPLAYER_ACTION_1 = "playMusic";
    /**
     * Each constant's value is the exact action name the web side sends. onEvent matches it with
     * String.equals, so matching is case-sensitive, and changing a value changes the name the web
     * side must use.
     */
    public final static String MUSICPLAYER_ACTION_2 = "pauseMusic";
    public final static String MUSICPLAYER_ACTION_3 = "stopMusic";
    public final static String MUSICPLAYER_ACTION_4 = "seekPosition";
    public final static String MUSICPLAYER_ACTION_5 = "replaceAll";
    /**
     * ACTION_6, 7, 10 and 12 are the only actions whose proxy answer is a dedicated response type
     * instead of DefaultResponse. The data member of their reply is built from that type's
     * serialized fields.
     */
    public final static String MUSICPLAYER_ACTION_6 = "getPlayingSongInfo";
    public final static String MUSICPLAYER_ACTION_7 = "getPlayingState";
    public final static String MUSICPLAYER_ACTION_8 = "jumpToMusicPlayer";
    public final static String MUSICPLAYER_ACTION_9 = "appendToMusicPlayerPlayList";
    public final static String MUSICPLAYER_ACTION_10 = "getPlayVolume";
    public final static String MUSICPLAYER_ACTION_11 = "setPlayVolume";
    public final static String MUSICPLAYER_ACTION_12 = "getPlayMode";
    public final static String MUSICPLAYER_ACTION_13 = "setPlayMode";
    /**
     * From ACTION_14 to ACTION_29 the names come in pairs for eight player events: even suffixes
     * register and odd suffixes unregister. Each register action decodes an event-specific request
     * type, while each unregister action decodes DefaultRequest.
     */
    public final static String MUSICPLAYER_ACTION_14 = "registeronMusicPlayerPlayListReplaced";
    public final static String MUSICPLAYER_ACTION_15 = "unregisteronMusicPlayerPlayListReplaced";
    public final static String MUSICPLAYER_ACTION_16 = "registeronMusicPlayerPlay";
    public final static String MUSICPLAYER_ACTION_17 = "unregisteronMusicPlayerPlay";
    public final static String MUSICPLAYER_ACTION_18 = "registeronMusicPlayerPause";
    public final static String MUSICPLAYER_ACTION_19 = "unregisteronMusicPlayerPause";
    public final static String MUSICPLAYER_ACTION_20 = "registeronMusicPlayerStop";
    public final static String MUSICPLAYER_ACTION_21 = "unregisteronMusicPlayerStop";
    public final static String MUSICPLAYER_ACTION_22 = "registeronMusicPlayerPrepared";
    public final static String MUSICPLAYER_ACTION_23 = "unregisteronMusicPlayerPrepared";
    public final static String MUSICPLAYER_ACTION_24 = "registeronMusicPlayerComplete";
    public final static String MUSICPLAYER_ACTION_25 = "unregisteronMusicPlayerComplete";
    public final static String MUSICPLAYER_ACTION_26 = "registeronMusicPlayerError";
    public final static String MUSICPLAYER_ACTION_27 = "unregisteronMusicPlayerError";
    public final static String MUSICPLAYER_ACTION_28 = "registeronMusicPlayerPlayProgress";
    public final static String MUSICPLAYER_ACTION_29 = "unregisteronMusicPlayerPlayProgress";

    /**
     * Log tag used only in the catch blocks, where turning a proxy response into a reply envelope
     * has thrown.
     */
    private final static String TAG = "MusicPlayer";

    /**
     * Lists the action names this plugin declares. A new action needs a constant, an entry here
     * and a branch in onEvent; a name listed here without a branch falls through to super.onEvent
     * at the end.
     */
    @Override
    public Set<String> getActionSet() {
        // A new HashSet is built on every call, so a caller that modifies the returned set changes
        // nothing kept by the plugin. The 29 values are distinct strings, so the set always holds
        // 29 entries.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MUSICPLAYER_ACTION_1);
        actionSet.add(MUSICPLAYER_ACTION_2);
        actionSet.add(MUSICPLAYER_ACTION_3);
        actionSet.add(MUSICPLAYER_ACTION_4);
        actionSet.add(MUSICPLAYER_ACTION_5);
        actionSet.add(MUSICPLAYER_ACTION_6);
        actionSet.add(MUSICPLAYER_ACTION_7);
        actionSet.add(MUSICPLAYER_ACTION_8);
        actionSet.add(MUSICPLAYER_ACTION_9);
        actionSet.add(MUSICPLAYER_ACTION_10);
        actionSet.add(MUSICPLAYER_ACTION_11);
        actionSet.add(MUSICPLAYER_ACTION_12);
        actionSet.add(MUSICPLAYER_ACTION_13);
        actionSet.add(MUSICPLAYER_ACTION_14);
        actionSet.add(MUSICPLAYER_ACTION_15);
        actionSet.add(MUSICPLAYER_ACTION_16);
        actionSet.add(MUSICPLAYER_ACTION_17);
        actionSet.add(MUSICPLAYER_ACTION_18);
        actionSet.add(MUSICPLAYER_ACTION_19);
        actionSet.add(MUSICPLAYER_ACTION_20);
        actionSet.add(MUSICPLAYER_ACTION_21);
        actionSet.add(MUSICPLAYER_ACTION_22);
        actionSet.add(MUSICPLAYER_ACTION_23);
        actionSet.add(MUSICPLAYER_ACTION_24);
        actionSet.add(MUSICPLAYER_ACTION_25);
        actionSet.add(MUSICPLAYER_ACTION_26);
        actionSet.add(MUSICPLAYER_ACTION_27);
        actionSet.add(MUSICPLAYER_ACTION_28);
        actionSet.add(MUSICPLAYER_ACTION_29);
        return actionSet;
    }

    /**
     * Dispatches through an if/else-if chain on exact string equality, so at most one branch runs
     * per call. A matching branch returns the proxy method's boolean as its result. The reply to
     * the web side is produced separately, whenever the proxy invokes the BridgeResultCallback.
     */
    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback) {

        // Play music
        if (MUSICPLAYER_ACTION_1.equals(action)) {

            // request
            final PlayMusicReq playMusicReq = getGson().fromJson(param, PlayMusicReq.class);

            // Wraps the decoded request with the bridge context and the action name. The anonymous
            // callback captures playMusicReq, which is declared final so the inner class may read
            // it. It needs that object because every reply is addressed to its callback field,
            // which Gson filled from the param JSON.
            BridgeRequest<PlayMusicReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, playMusicReq, new BridgeResultCallback<DefaultResponse>() {

                // Failure path, run when the proxy reports an error. The web side receives an
                // envelope with code -1 and msg set to errMsg, and the envelope has no data
                // member.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Each reply builds its own FeedbackCallback, so envelopes from separate
                    // requests never share members.
                    FeedbackCallback fb = new FeedbackCallback();
                    // The code is added with addNumber as a long rather than as a string. This
                    // plugin uses three codes: 0 for success, -1 for a failure the proxy reported,
                    // and -60 for a failure while converting the response.
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    // Sends the envelope's string form through bridgeCallback under the callback
                    // id taken from this request. For an errMsg of "timeout", the envelope carries
                    // code -1 and msg "timeout".
                    bridgeCallback.callbackError(playMusicReq.callback, fb.toString());
                }

                // Success path: the proxy hands over a typed response, which is converted into the
                // generic FeedbackCallback form so it can be nested in the envelope.
                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The response becomes JSON text here, and the next line reads that text
                        // back as a FeedbackCallback. The round trip turns any response type into
                        // an object that add can nest; a response serializing to {"k":1} ends up
                        // as data {"k":1}.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        // Code 0 marks success, so the finished envelope has the shape
                        // {"code":0,"data":{...}}, with the response's fields inside data.
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        // The success envelope goes through bridgeCallback to the same callback id
                        // as a failure would, so the web side matches it to its playMusic call by
                        // that id.
                        bridgeCallback.callbackError(playMusicReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Reached when serialization, parsing, building the envelope or sending it
                        // throws. The cause is logged under TAG, and the web side still gets a
                        // reply for its callback id.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        // -60 separates conversion failures from failures the proxy reported (-1).
                        // msg is a fixed text; the exception detail appears only in the log.
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(playMusicReq.callback, fb.toString());
                    }

                }
            });

            // The proxy chain getProxy, getQmkegeProxyManager, getSProxyMusicPlayerApi is walked
            // again on every call. The chosen doAction method receives the whole BridgeRequest,
            // callback included, and onEvent returns its boolean unchanged.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionPlayMusic(req);

        }


        // Pause music
        else if (MUSICPLAYER_ACTION_2.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Same wrapping as playMusic, but the parameter is decoded as the shared
            // DefaultRequest. Gson reads only the fields DefaultRequest declares, callback among
            // them, and ignores any other fields in param.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // A failed pause is reported with code -1 and the proxy's errMsg. The reply goes
                // to defaultRequest.callback, which was decoded from this call's param, so replies
                // for separate calls stay apart.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Same JSON round trip as in playMusic: the DefaultResponse fields become
                        // the members of data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // A conversion failure is logged here, and the web side then receives the
                        // fixed -60 envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Forwards the pause request to doActionPauseMusic; its boolean becomes onEvent's
            // return value.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionPauseMusic(req);

        }


        // Stop music
        else if (MUSICPLAYER_ACTION_3.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // stopMusic, like pauseMusic, decodes only DefaultRequest. Its replies are built
            // exactly as the pause replies are, so the two actions differ only in the proxy method
            // they call.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // A failed stop is reported with code -1 and errMsg, sent to the callback id that
                // stopMusic's param supplied.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // A successful stop places DefaultResponse's serialized fields under data
                        // with code 0.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs a failed response conversion, then sends the fixed code -60
                        // envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // doActionStopMusic receives the request; onEvent reports its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionStopMusic(req);

        }


        // Seek to position
        else if (MUSICPLAYER_ACTION_4.equals(action)) {

            // request
            final SeekPositionReq seekPositionReq = getGson().fromJson(param, SeekPositionReq.class);

            // seekPosition decodes its own SeekPositionReq type, so fields specific to seeking are
            // read from param along with callback. The proxy gets them through the BridgeRequest.
            BridgeRequest<SeekPositionReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, seekPositionReq, new BridgeResultCallback<DefaultResponse>() {

                // Failed seeks reply with code -1 and the proxy's message to
                // seekPositionReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(seekPositionReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The seek result is a plain DefaultResponse. Its fields go through the
                        // JSON round trip and end up under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(seekPositionReq.callback, fb.toString());
                    } catch (Exception err) {
                        // The catch covers only this callback's conversion and send; a failure
                        // here still produces a -60 reply to the seek's callback id.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(seekPositionReq.callback, fb.toString());
                    }

                }
            });

            // Hands the seek request to doActionSeekPosition and returns that call's boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionSeekPosition(req);

        }


        // Replace playlist
        else if (MUSICPLAYER_ACTION_5.equals(action)) {

            // request
            final ReplaceAllReq replaceAllReq = getGson().fromJson(param, ReplaceAllReq.class);

            // replaceAll decodes a ReplaceAllReq. The whole decoded object, including its callback
            // id, travels to the proxy inside the BridgeRequest.
            BridgeRequest<ReplaceAllReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, replaceAllReq, new BridgeResultCallback<DefaultResponse>() {

                // A failed replaceAll answers with code -1 and errMsg at replaceAllReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(replaceAllReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // On success, DefaultResponse is serialized and re-read so its fields form
                        // the data object.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(replaceAllReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Conversion failure is logged, and the caller receives the fixed -60
                        // message instead of data.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(replaceAllReq.callback, fb.toString());
                    }

                }
            });

            // doActionReplaceAll processes the request; its boolean is returned from onEvent.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionReplaceAll(req);

        }


        // Get playing song info
        else if (MUSICPLAYER_ACTION_6.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // First query branch: the parameter is a DefaultRequest, but the callback is typed for
            // GetPlayingSongInfoRsp. The generic parameters of BridgeRequest tie the proxy's
            // answer to that type.
            BridgeRequest<DefaultRequest, GetPlayingSongInfoRsp> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<GetPlayingSongInfoRsp>() {

                // If the song info cannot be produced, the web side gets code -1 and errMsg
                // instead.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(GetPlayingSongInfoRsp getPlayingSongInfoRsp) {
                    try {
                        // Whatever fields GetPlayingSongInfoRsp serializes become the members of
                        // data. Fields that Gson leaves out when serializing, such as null ones by
                        // default, do not appear.
                        String result = getGson().toJson(getPlayingSongInfoRsp);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // A failure while converting the song info is logged, and the reply
                        // carries code -60 without data.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // doActionGetPlayingSongInfo answers through the callback above; onEvent returns its
            // boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayingSongInfo(req);

        }


        // Get playing state
        else if (MUSICPLAYER_ACTION_7.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Playing-state query: DefaultRequest in, GetPlayingStateRsp expected from the proxy.
            BridgeRequest<DefaultRequest, GetPlayingStateRsp> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<GetPlayingStateRsp>() {

                // Error reply for the state query: code -1, msg errMsg, sent to
                // defaultRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(GetPlayingStateRsp getPlayingStateRsp) {
                    try {
                        // The state response is turned into a FeedbackCallback and nested under
                        // data with code 0.
                        String result = getGson().toJson(getPlayingStateRsp);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // If the state response cannot be converted, the reply is the fixed -60
                        // envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Forwards to doActionGetPlayingState and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayingState(req);

        }


        // Jump to player page
        else if (MUSICPLAYER_ACTION_8.equals(action)) {

            // request
            final JumpToMusicPlayerReq jumpToMusicPlayerReq = getGson().fromJson(param, JumpToMusicPlayerReq.class);

            // jumpToMusicPlayer decodes a JumpToMusicPlayerReq. Its reply shape is the same as the
            // control actions': code plus DefaultResponse data, or code plus msg.
            BridgeRequest<JumpToMusicPlayerReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, jumpToMusicPlayerReq, new BridgeResultCallback<DefaultResponse>() {

                // Failure reply for the jump: code -1 with errMsg, addressed to
                // jumpToMusicPlayerReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(jumpToMusicPlayerReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // DefaultResponse fields from the jump become data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(jumpToMusicPlayerReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Conversion errors are logged under TAG before the -60 reply.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(jumpToMusicPlayerReq.callback, fb.toString());
                    }

                }
            });

            // doActionJumpToMusicPlayer gets the wrapped request; onEvent returns its result.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionJumpToMusicPlayer(req);

        }


        // Append playlist
        else if (MUSICPLAYER_ACTION_9.equals(action)) {

            // request
            final AppendToMusicPlayerPlayListReq appendToMusicPlayerPlayListReq = getGson().fromJson(param, AppendToMusicPlayerPlayListReq.class);

            // appendToMusicPlayerPlayList decodes an AppendToMusicPlayerPlayListReq, a separate
            // type from ReplaceAllReq, and calls a separate proxy method.
            BridgeRequest<AppendToMusicPlayerPlayListReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, appendToMusicPlayerPlayListReq, new BridgeResultCallback<DefaultResponse>() {

                // Append failures reach the caller as code -1 with the proxy's message.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(appendToMusicPlayerPlayListReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // On success, the DefaultResponse fields of the append go under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(appendToMusicPlayerPlayListReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs the exception and replies with code -60 if converting the append
                        // result fails.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(appendToMusicPlayerPlayListReq.callback, fb.toString());
                    }

                }
            });

            // doActionAppendToMusicPlayerPlayList handles the append; onEvent passes on its
            // boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionAppendToMusicPlayerPlayList(req);

        }


        // Get volume
        else if (MUSICPLAYER_ACTION_10.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Volume query: DefaultRequest in, GetPlayVolumeRsp expected back. Any volume fields
            // reach the web side only through data.
            BridgeRequest<DefaultRequest, GetPlayVolumeRsp> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<GetPlayVolumeRsp>() {

                // When the proxy cannot report the volume, the reply is code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(GetPlayVolumeRsp getPlayVolumeRsp) {
                    try {
                        // GetPlayVolumeRsp is serialized and re-read so its fields can be nested
                        // under data.
                        String result = getGson().toJson(getPlayVolumeRsp);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // A failed conversion of the volume response yields the -60 envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Calls doActionGetPlayVolume; its boolean is returned.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayVolume(req);

        }


        // Set volume
        else if (MUSICPLAYER_ACTION_11.equals(action)) {

            // request
            final SetPlayVolumeReq setPlayVolumeReq = getGson().fromJson(param, SetPlayVolumeReq.class);

            // setPlayVolume decodes a SetPlayVolumeReq carrying the new setting, but its answer is
            // only a DefaultResponse, unlike the matching get query.
            BridgeRequest<SetPlayVolumeReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, setPlayVolumeReq, new BridgeResultCallback<DefaultResponse>() {

                // A rejected or failed volume change replies with code -1 and errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(setPlayVolumeReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Success wraps the DefaultResponse fields as data under code 0.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(setPlayVolumeReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Conversion errors are logged, then the fixed -60 reply is sent.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setPlayVolumeReq.callback, fb.toString());
                    }

                }
            });

            // doActionSetPlayVolume applies the request; onEvent returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionSetPlayVolume(req);

        }


        // Get playing mode
        else if (MUSICPLAYER_ACTION_12.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Play mode query: DefaultRequest in, GetPlayModeRsp out. It is the last of the four
            // actions with a dedicated response type.
            BridgeRequest<DefaultRequest, GetPlayModeRsp> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<GetPlayModeRsp>() {

                // Play mode lookup failure: code -1 with the proxy's errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(GetPlayModeRsp getPlayModeRsp) {
                    try {
                        // GetPlayModeRsp fields become the members of data.
                        String result = getGson().toJson(getPlayModeRsp);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // If that conversion throws, the reply carries code -60 and the fixed
                        // text.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // doActionGetPlayMode handles the query; its boolean becomes onEvent's result.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayMode(req);

        }


        // Set playing mode
        else if (MUSICPLAYER_ACTION_13.equals(action)) {

            // request
            final SetPlayModeReq setPlayModeReq = getGson().fromJson(param, SetPlayModeReq.class);

            // setPlayMode decodes a SetPlayModeReq and, like setPlayVolume, expects a
            // DefaultResponse in return.
            BridgeRequest<SetPlayModeReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, setPlayModeReq, new BridgeResultCallback<DefaultResponse>() {

                // Failed mode changes are reported as code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(setPlayModeReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // DefaultResponse fields from the mode change go under data with code 0.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(setPlayModeReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs, then replies -60 when the response cannot be converted.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setPlayModeReq.callback, fb.toString());
                    }

                }
            });

            // Forwards to doActionSetPlayMode and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionSetPlayMode(req);

        }


        // Register playlist change listener
        else if (MUSICPLAYER_ACTION_14.equals(action)) {

            // request
            final OnMusicPlayerPlayListReplacedReq onMusicPlayerPlayListReplacedReq = getGson().fromJson(param, OnMusicPlayerPlayListReplacedReq.class);

            // First register action, for playlist replacement. The decoded
            // OnMusicPlayerPlayListReplacedReq travels whole to the proxy, so any fields it needs
            // for later notifications come from this object.
            BridgeRequest<OnMusicPlayerPlayListReplacedReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onMusicPlayerPlayListReplacedReq, new BridgeResultCallback<DefaultResponse>() {

                // A failed registration replies with code -1 and errMsg to the registering call's
                // callback id.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onMusicPlayerPlayListReplacedReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The reply here only answers the register call itself, with
                        // DefaultResponse fields under data; any later event delivery happens
                        // outside this class.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onMusicPlayerPlayListReplacedReq.callback, fb.toString());
                    } catch (Exception err) {
                        // A conversion failure of the registration answer is logged and reported
                        // as -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onMusicPlayerPlayListReplacedReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerPlayListReplaced performs the registration; onEvent
            // returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPlayListReplaced(req);

        }


        // Unregister playlist change listener
        else if (MUSICPLAYER_ACTION_15.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Unregister decodes only DefaultRequest, so no event-specific fields are sent; the
            // action name alone selects which unregister method on the proxy runs.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // A failed unregistration replies with code -1 and errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // On success the DefaultResponse fields go under data, confirming the
                        // unregister call.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // If that conversion throws, the caller gets the fixed -60 envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // doActionUnregisteronMusicPlayerPlayListReplaced runs the removal; its boolean is
            // returned.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPlayListReplaced(req);

        }


        // Register playing start event listener
        else if (MUSICPLAYER_ACTION_16.equals(action)) {

            // request
            final OnPlayEventReq onPlayEventReq = getGson().fromJson(param, OnPlayEventReq.class);

            // Registering for the play event decodes an OnPlayEventReq. Its reply follows the same
            // code 0, -1 or -60 scheme as the other register actions.
            BridgeRequest<OnPlayEventReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onPlayEventReq, new BridgeResultCallback<DefaultResponse>() {

                // Registration failure for the play event: code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onPlayEventReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The acknowledgement carries DefaultResponse fields as data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onPlayEventReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs conversion errors and falls back to the -60 reply.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onPlayEventReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerPlay receives the request; onEvent returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPlay(req);

        }


        // Unregister playing start event listener
        else if (MUSICPLAYER_ACTION_17.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Play event unregistration, with only DefaultRequest decoded from param.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Failure here answers with code -1 and errMsg at defaultRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Successful unregistration puts DefaultResponse fields under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // A conversion failure produces the fixed -60 reply after logging.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Calls doActionUnregisteronMusicPlayerPlay and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPlay(req);

        }


        // Register playing pause event listener
        else if (MUSICPLAYER_ACTION_18.equals(action)) {

            // request
            final OnPauseEventReq onPauseEventReq = getGson().fromJson(param, OnPauseEventReq.class);

            // Pause event registration decodes an OnPauseEventReq and forwards it whole to the
            // proxy.
            BridgeRequest<OnPauseEventReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onPauseEventReq, new BridgeResultCallback<DefaultResponse>() {

                // If the pause listener cannot be registered, the reply is code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onPauseEventReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The registration's DefaultResponse is nested under data with code 0.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onPauseEventReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs any conversion failure and sends -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onPauseEventReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerPause handles the registration; its boolean is
            // returned.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPause(req);

        }


        // Unregister playing pause event listener
        else if (MUSICPLAYER_ACTION_19.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Pause event unregistration, decoding DefaultRequest only.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Failed removal: code -1 and errMsg to the caller's callback id.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // DefaultResponse fields become data on success.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // Conversion errors lead to the -60 envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Forwards to doActionUnregisteronMusicPlayerPause and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPause(req);

        }


        // Register playing stop event listener
        else if (MUSICPLAYER_ACTION_20.equals(action)) {

            // request
            final OnStopEventReq onStopEventReq = getGson().fromJson(param, OnStopEventReq.class);

            // Stop event registration decodes an OnStopEventReq.
            BridgeRequest<OnStopEventReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onStopEventReq, new BridgeResultCallback<DefaultResponse>() {

                // Stop event registration failure: code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onStopEventReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Acknowledges the stop event registration with DefaultResponse fields
                        // under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onStopEventReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs and replies -60 when the acknowledgement cannot be converted.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onStopEventReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerStop performs the registration; onEvent returns its
            // boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerStop(req);

        }


        // Unregister playing stop event listener
        else if (MUSICPLAYER_ACTION_21.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Stop event unregistration, with DefaultRequest as the decoded parameter.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Removal failure replies with code -1 and errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Success places the DefaultResponse fields under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // A conversion exception is logged, then -60 is sent.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Calls doActionUnregisteronMusicPlayerStop and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerStop(req);

        }


        // Register playing prepared event listener
        else if (MUSICPLAYER_ACTION_22.equals(action)) {

            // request
            final OnPreparedEventReq onPreparedEventReq = getGson().fromJson(param, OnPreparedEventReq.class);

            // Prepared event registration decodes an OnPreparedEventReq.
            BridgeRequest<OnPreparedEventReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onPreparedEventReq, new BridgeResultCallback<DefaultResponse>() {

                // If the prepared listener cannot be registered, the caller sees code -1 and
                // errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onPreparedEventReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The DefaultResponse acknowledging the registration becomes data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onPreparedEventReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs conversion failures and answers with -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onPreparedEventReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerPrepared receives the request; its boolean is returned.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPrepared(req);

        }


        // Unregister playing prepared event listener
        else if (MUSICPLAYER_ACTION_23.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Prepared event unregistration, decoding DefaultRequest.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Failure reply for this unregistration: code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // DefaultResponse fields go under data with code 0.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // The -60 envelope is sent after logging a conversion failure.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Forwards to doActionUnregisteronMusicPlayerPrepared and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPrepared(req);

        }


        // Register playing complete event listener
        else if (MUSICPLAYER_ACTION_24.equals(action)) {

            // request
            final OnCompleteEventReq onCompleteEventReq = getGson().fromJson(param, OnCompleteEventReq.class);

            // Complete event registration decodes an OnCompleteEventReq.
            BridgeRequest<OnCompleteEventReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onCompleteEventReq, new BridgeResultCallback<DefaultResponse>() {

                // Registration failure for the complete event is reported as code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onCompleteEventReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The acknowledgement's DefaultResponse fields are nested as data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onCompleteEventReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Conversion errors are logged, then -60 is returned to the caller.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onCompleteEventReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerComplete handles the registration; onEvent returns its
            // boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerComplete(req);

        }


        // Unregister playing complete event listener
        else if (MUSICPLAYER_ACTION_25.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Complete event unregistration, with DefaultRequest decoded from param.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Failed removal: code -1 plus errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // DefaultResponse fields become data on success.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // On a conversion exception the cause is logged and -60 is sent.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Calls doActionUnregisteronMusicPlayerComplete and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerComplete(req);

        }


        // Register playing error event listener
        else if (MUSICPLAYER_ACTION_26.equals(action)) {

            // request
            final OnErrorEventReq onErrorEventReq = getGson().fromJson(param, OnErrorEventReq.class);

            // Error event registration decodes an OnErrorEventReq. Its replies use the same
            // envelope codes as every other action.
            BridgeRequest<OnErrorEventReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onErrorEventReq, new BridgeResultCallback<DefaultResponse>() {

                // If registering the error listener fails, the reply is code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onErrorEventReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The registration's DefaultResponse is converted and placed under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onErrorEventReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs and answers -60 when that conversion throws.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onErrorEventReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerError receives the request; its boolean is returned.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerError(req);

        }


        // Unregister playing error event listener
        else if (MUSICPLAYER_ACTION_27.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Error event unregistration, decoding only DefaultRequest.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Removal failure answers with code -1 and errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Successful removal returns DefaultResponse fields under data.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // A conversion failure is logged, followed by the -60 reply.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Forwards to doActionUnregisteronMusicPlayerError and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerError(req);

        }


        // Register playing progress event listener
        else if (MUSICPLAYER_ACTION_28.equals(action)) {

            // request
            final OnPlayProgressReq onPlayProgressReq = getGson().fromJson(param, OnPlayProgressReq.class);

            // Progress event registration decodes an OnPlayProgressReq and forwards it whole. It
            // is the last register action in the chain.
            BridgeRequest<OnPlayProgressReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onPlayProgressReq, new BridgeResultCallback<DefaultResponse>() {

                // Registration failure for progress events: code -1 with errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(onPlayProgressReq.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The acknowledgement's DefaultResponse fields go under data with code 0.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(onPlayProgressReq.callback, fb.toString());
                    } catch (Exception err) {
                        // Logs conversion failures and sends -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onPlayProgressReq.callback, fb.toString());
                    }

                }
            });

            // doActionRegisteronMusicPlayerPlayProgress performs the registration; onEvent returns
            // its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPlayProgress(req);

        }


        // Unregister playing progress event listener
        else if (MUSICPLAYER_ACTION_29.equals(action)) {

            // request
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);

            // Progress event unregistration, the last branch, again decoding DefaultRequest only.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {

                // Failed removal of the progress listener replies with code -1 and errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback fb = new FeedbackCallback();
                    fb.addNumber("code", -1L);
                    fb.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // DefaultResponse fields become data on success.
                        String result = getGson().toJson(defaultResponse);
                        FeedbackCallback data = getGson().fromJson(result, FeedbackCallback.class);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", 0L);
                        fb.add("data", data);
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    } catch (Exception err) {
                        // Conversion errors are logged and answered with the fixed -60 envelope.
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback fb = new FeedbackCallback();
                        fb.addNumber("code", -60L);
                        fb.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, fb.toString());
                    }

                }
            });

            // Calls doActionUnregisteronMusicPlayerPlayProgress and returns its boolean.
            return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPlayProgress(req);

        }


        // Reached only when no constant matched, for example a different letter case such as
        // "PlayMusic". The superclass decides both the return value and any reply, and nothing
        // from this class is sent.
        return super.onEvent(action, param, bridgeCallback);
    }
}
