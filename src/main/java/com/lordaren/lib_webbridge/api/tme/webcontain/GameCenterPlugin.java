/*
 * Lets web pages drive game-room, microphone and mute features by mapping bridge action names to
 * calls on the game-center proxy. getActionSet advertises the thirty names and onEvent dispatches
 * them: it parses the params JSON with Gson into the request type for that action, wraps it in a
 * BridgeRequest with the bridge context, the action name and a result callback, and returns what
 * the matching doAction method returns. When the proxy answers, the callback reports through
 * bridgeCallback under the request's callback field: code 0 with the response under data, code -1
 * with the proxy's message, or code -60 if building that reply throws. Other names go to the
 * superclass.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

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
 * @brief 游戏中心基础能力
 */
public class GameCenterPlugin extends WebBridgePlugin
{
    /**
     * Log tag used by every error log in onEvent, so all failures of this plugin share one tag
     * whichever action caused them.
     */
    private final static String TAG = "GameCenter";
    
    /**
     * Action names are both registered in getActionSet and compared in onEvent; the string value
     * is what a page sends, so changing one breaks pages that still send the old value.
     * exitGameRoom parses ExitGameRoomReq and replies with a DefaultResponse.
     */
    public static final String GAMECENTER_ACTION_1 = "exitGameRoom"; //!< 退出游戏房间
    /**
     * Page action that parses ChangeGameReq, is served by doActionChangeGame and replies with a
     * DefaultResponse.
     */
    public static final String GAMECENTER_ACTION_2 = "changeGame";
    /**
     * Parses CreateGameReq and, unlike most actions, expects a typed CreateGameRes back from the
     * proxy.
     */
    public static final String GAMECENTER_ACTION_3 = "createGame"; //!< 创建游戏
    /**
     * Page action that carries only a DefaultRequest and replies with the fields of a
     * GetDrawPositionRsp under data.
     */
    public static final String GAMECENTER_ACTION_4 = "getDrawPosition";
    public static final String GAMECENTER_ACTION_5 = "joinGame"; //!< 加入游戏
    /**
     * Carries a DefaultRequest and replies with a GetRoomMuteStateRsp; the companion
     * notifyRoomMuteState below sends a typed request instead.
     */
    public static final String GAMECENTER_ACTION_6 = "getRoomMuteState"; //!< 获取房间静音状态
    public static final String GAMECENTER_ACTION_7 = "notifyRoomMuteState"; //!< 通知静音状态
    /**
     * Parses RequestAudioLinkReq and replies with a DefaultResponse; the two actions after it
     * follow the same shape with their own request types.
     */
    public static final String GAMECENTER_ACTION_8 = "requestAudioLink"; //!< 请求音频连接
    public static final String GAMECENTER_ACTION_9 = "requestAudioMute"; //!< 请求音频静音
    public static final String GAMECENTER_ACTION_10 = "requestMicMute"; //!< 请求麦克风静音

    /**
     * Takes no action-specific request type: params is parsed as a DefaultRequest, of which only
     * the callback field is read here.
     */
    public static final String GAMECENTER_ACTION_11 = "closeGameListView"; //!< 关闭游戏列表
    public static final String GAMECENTER_ACTION_12 = "refreshMicList"; //!< 刷新麦位列表
    /**
     * Parses GetRoomMicInfoReq and returns a GetRoomMicInfoRsp, one of the few actions with both a
     * typed request and a typed response.
     */
    public static final String GAMECENTER_ACTION_13 = "getRoomMicInfo"; //!< 获取房间麦位信息
    /**
     * Parsed into the class ForcBlockUserMicReq, whose name differs in spelling from the action
     * string.
     */
    public static final String GAMECENTER_ACTION_14 = "forceBlockUserMic"; //!< 强制禁麦
    public static final String GAMECENTER_ACTION_15 = "forceBlockUserMessage"; //!< 禁言用户消息
    public static final String GAMECENTER_ACTION_16 = "setAudioList"; //!< 设置音频列表
    public static final String GAMECENTER_ACTION_17 = "updateMicStatus"; //!< 更新房间麦位状态
    /**
     * Carries a DefaultRequest and replies with a GetLiveMikeIdRsp.
     */
    public static final String GAMECENTER_ACTION_18 = "getLiveMikeId"; //!< 获取直播麦id
    /**
     * Page action that parses CheckMicPermissionReq and expects a CheckMicPermissionRes from
     * doActionCheckMicPermission.
     */
    public static final String GAMECENTER_ACTION_19 = "checkMicPermission";
    /**
     * Page action that parses EnableVoiceRecognizeInKtvReq and expects an
     * EnableVoiceRecognizeInKtvRes in reply.
     */
    public static final String GAMECENTER_ACTION_20 = "enableVoiceRecognizeInKtv";
    /**
     * Page action that parses SwitchDisableBlockUserMessageReq and replies with a DefaultResponse.
     */
    public static final String GAMECENTER_ACTION_21 = "switchDisableBlockUserMessage";
    /**
     * Carries a DefaultRequest and replies with the fields of a GetBlockUserMessageStatusRsp.
     */
    public static final String GAMECENTER_ACTION_22 = "getBlockUserMessageStatus"; //!< 获取禁言信息
    /**
     * Registration action with a typed request, NotifyLinkStateEventReq; the matching unregister
     * action below needs only a DefaultRequest.
     */
    public static final String GAMECENTER_ACTION_23 = "registernotifyLinkStateEvent";
    public static final String GAMECENTER_ACTION_24 = "unregisternotifyLinkStateEvent";
    /**
     * Registration action parsed as NotifySpeakingStateEventReq; its unregister partner carries a
     * DefaultRequest.
     */
    public static final String GAMECENTER_ACTION_25 = "registernotifySpeakingStateEvent";
    public static final String GAMECENTER_ACTION_26 = "unregisternotifySpeakingStateEvent";
    /**
     * Registration action parsed as NotifyMicInfoEventReq; its unregister partner carries a
     * DefaultRequest.
     */
    public static final String GAMECENTER_ACTION_27 = "registernotifyMicInfoEvent";
	public static final String GAMECENTER_ACTION_28 = "unregisternotifyMicInfoEvent";
	/**
	 * Registration action whose params are parsed as NotifyCommentMsgEventInKtvReq and sent to
	 * doActionRegisternotifyVoiceRecognizeEventInKtv.
	 */
	public static final String GAMECENTER_ACTION_29 = "registernotifyVoiceRecognizeEventInKtv";
	/**
	 * Unregister partner of the previous action, parsed as a DefaultRequest.
	 */
	public static final String GAMECENTER_ACTION_30 = "unregisternotifyVoiceRecognizeEventInKtv";


    /**
     * Builds a new set on each call holding all thirty action constants; onEvent has one branch
     * for each of the same thirty, so a new action needs both an add here and a branch there, or
     * it is either never routed to this plugin or routed to super.
     */
    @Override
    public Set<String> getActionSet() {

        // A fresh HashSet per call means a caller that changes the returned set cannot affect what
        // later calls return; duplicates would be dropped, so the thirty names must stay distinct
        // to keep thirty entries.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GAMECENTER_ACTION_1);
        actionSet.add(GAMECENTER_ACTION_2);
        actionSet.add(GAMECENTER_ACTION_3);
        actionSet.add(GAMECENTER_ACTION_4);
        actionSet.add(GAMECENTER_ACTION_5);
        actionSet.add(GAMECENTER_ACTION_6);
        actionSet.add(GAMECENTER_ACTION_7);
        actionSet.add(GAMECENTER_ACTION_8);
        actionSet.add(GAMECENTER_ACTION_9);
        actionSet.add(GAMECENTER_ACTION_10);
        actionSet.add(GAMECENTER_ACTION_11);
        actionSet.add(GAMECENTER_ACTION_12);
        actionSet.add(GAMECENTER_ACTION_13);
        actionSet.add(GAMECENTER_ACTION_14);
        actionSet.add(GAMECENTER_ACTION_15);
        actionSet.add(GAMECENTER_ACTION_16);
        actionSet.add(GAMECENTER_ACTION_17);
        actionSet.add(GAMECENTER_ACTION_18);
        actionSet.add(GAMECENTER_ACTION_19);
        actionSet.add(GAMECENTER_ACTION_20);
        actionSet.add(GAMECENTER_ACTION_21);
        actionSet.add(GAMECENTER_ACTION_22);
        actionSet.add(GAMECENTER_ACTION_23);
        actionSet.add(GAMECENTER_ACTION_24);
        actionSet.add(GAMECENTER_ACTION_25);
        actionSet.add(GAMECENTER_ACTION_26);
        actionSet.add(GAMECENTER_ACTION_27);
        actionSet.add(GAMECENTER_ACTION_28);
        actionSet.add(GAMECENTER_ACTION_29);
        actionSet.add(GAMECENTER_ACTION_30);
        return actionSet;

    }

    /**
     * Tests the action against each constant in turn, and the first match builds and hands off a
     * request and returns at once. The boolean returned is the proxy's own result for that
     * request, not the outcome the page later sees; that outcome is reported separately through
     * bridgeCallback when the proxy calls back. An action matching no branch is passed unchanged
     * to the superclass.
     */
    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {

        // The constant is the receiver of equals, so a null action never matches and reaches the
        // superclass call at the end. Since every branch returns, order among branches only
        // matters if two constants were equal.
        if (GAMECENTER_ACTION_1.equals(action)) {

            // Gson fills the request from the params JSON, ignoring unknown keys and leaving
            // absent ones at their defaults. Its callback field addresses every reply for this
            // call, and the variable is final so the anonymous callback can capture it.
            final ExitGameRoomReq exitGameRoomReq =  getGson().fromJson(params, ExitGameRoomReq.class);
            // The second type parameter fixes what the proxy must hand to callback, here a
            // DefaultResponse; the proxy reports the outcome by calling callbackErr or callback on
            // this object.
            BridgeRequest<ExitGameRoomReq, DefaultResponse> exitGameRoomBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, exitGameRoomReq, new BridgeResultCallback<DefaultResponse>() {
                // Proxy-side failure: the reply is code -1 with the proxy's errMsg as msg,
                // whatever the failure was.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(exitGameRoomReq.callback, codeMsgCallback.toString());

                }

                // Success: the response is written to JSON and read back as a FeedbackCallback so
                // its fields can be nested under data next to code 0.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    // Both Gson steps and the reply building are inside the try, so a response
                    // that cannot be turned into JSON yields the code -60 reply instead of an
                    // exception escaping into the proxy.
                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(exitGameRoomReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // The cause is logged under TAG before replying because the page only
                        // receives the fixed message below.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(exitGameRoomReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returned straight away; the page's answer comes later through the callback above,
            // not through this value.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionExitGameRoom(exitGameRoomBridgeRequest);

        }

        // changeGame follows the same request, reply and error pattern as exitGameRoom, with
        // ChangeGameReq as the parsed request.
        if (GAMECENTER_ACTION_2.equals(action)) {

            // Only the callback field of ChangeGameReq is read in this class; its other fields are
            // for doActionChangeGame to use.
            final ChangeGameReq changeGameReq =  getGson().fromJson(params, ChangeGameReq.class);
            BridgeRequest<ChangeGameReq, DefaultResponse> changeGameBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, changeGameReq, new BridgeResultCallback<DefaultResponse>() {
                // A proxy error becomes code -1 with errMsg, addressed by the ChangeGameReq's
                // callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(changeGameReq.callback, codeMsgCallback.toString());

                }

                // Re-parsing the DefaultResponse as a FeedbackCallback is what lets addElement
                // nest it; if the response has no fields, data is an empty object rather than
                // absent.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);
                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);
                        bridgeCallback.callbackError(changeGameReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Any exception from the conversion ends here, so the page still gets an
                        // answer, code -60, for this callback id.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(changeGameReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // The boolean from doActionChangeGame is onEvent's result for changeGame.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionChangeGame(changeGameBridgeRequest);
        }

        // createGame is the first action whose proxy answer is a typed CreateGameRes instead of
        // DefaultResponse.
        if (GAMECENTER_ACTION_3.equals(action)) {

            final CreateGameReq createGameReq =  getGson().fromJson(params, CreateGameReq.class);
            // The result callback is typed to CreateGameRes, so doActionCreateGame must deliver
            // that class to callback.
            BridgeRequest<CreateGameReq, CreateGameRes> createGameBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, createGameReq, new BridgeResultCallback<CreateGameRes>() {
                // Error reply: code -1 and errMsg, sent under createGameReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(createGameReq.callback, codeMsgCallback.toString());

                }

                // The fields of the CreateGameRes become the data object of the code 0 reply, so
                // renaming a field in CreateGameRes changes the JSON key the page reads.
                @Override
                public void callback(CreateGameRes callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(createGameReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Failure to convert a CreateGameRes is reported as code -60, distinct
                        // from the proxy's own errors at code -1.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(createGameReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Hands the request to the proxy and returns its boolean without waiting for the
            // result.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionCreateGame(createGameBridgeRequest);

        }

        // getDrawPosition needs no input beyond the callback id, so params is parsed as the shared
        // DefaultRequest.
        if (GAMECENTER_ACTION_4.equals(action)) {

            // If params lacks a callback key, Gson leaves the field at its default and replies are
            // addressed with that value.
            final DefaultRequest getRequest =  getGson().fromJson(params, DefaultRequest.class);
            // The typed GetDrawPositionRsp response fixes the shape of data in the success reply.
            BridgeRequest<DefaultRequest, GetDrawPositionRsp> getBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getRequest, new BridgeResultCallback<GetDrawPositionRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                }

                // The page receives the GetDrawPositionRsp fields under data, beside code 0.
                @Override
                public void callback(GetDrawPositionRsp callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(getRequest.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged and answered with code -60 when the GetDrawPositionRsp cannot
                        // pass through the JSON round trip.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the proxy's boolean for doActionGetDrawPosition.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetDrawPosition(getBridgeRequest);

        }

        // joinGame mirrors exitGameRoom and changeGame: typed request, DefaultResponse reply.
        if (GAMECENTER_ACTION_5.equals(action)) {

            // JoinGameReq supplies both the proxy's input and, through callback, the address of
            // the reply.
            final JoinGameReq joinGameReq =  getGson().fromJson(params, JoinGameReq.class);
            BridgeRequest<JoinGameReq, DefaultResponse> joinGameRequest = new BridgeRequest<>(getBridgeContext(), action, joinGameReq, new BridgeResultCallback<DefaultResponse>() {
                // A proxy failure to join reaches the page as code -1 and errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(joinGameReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 plus the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(joinGameReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // A conversion exception is logged here and reported as code -60 to
                        // joinGameReq.callback.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(joinGameReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // The proxy decides the return value; nothing in this branch changes it.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionJoinGame(joinGameRequest);
        }

        // getRoomMuteState is a query with no input fields here, parsed as DefaultRequest and
        // answered with a GetRoomMuteStateRsp.
        if (GAMECENTER_ACTION_6.equals(action)) {

            final DefaultRequest getRequest =  getGson().fromJson(params, DefaultRequest.class);
            // Typing the callback to GetRoomMuteStateRsp ties doActionGetRoomMuteState to
            // delivering that class.
            BridgeRequest<DefaultRequest, GetRoomMuteStateRsp> getBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getRequest, new BridgeResultCallback<GetRoomMuteStateRsp>() {
                // Error path: code -1 with errMsg under getRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                }

                // The mute state object is turned into generic JSON so it can sit under data in
                // the code 0 reply.
                @Override
                public void callback(GetRoomMuteStateRsp callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(getRequest.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // The cause is kept in the log while the page receives code -60 with the
                        // fixed text.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionGetRoomMuteState.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetRoomMuteState(getBridgeRequest);

        }

        // notifyRoomMuteState carries its state in a NotifyRoomMuteStateReq and expects only a
        // DefaultResponse back.
        if (GAMECENTER_ACTION_7.equals(action)) {

            // Gson maps matching keys of params onto NotifyRoomMuteStateReq; the callback field is
            // the one read back here for replies.
            final NotifyRoomMuteStateReq notifyRoomMuteStateReq =  getGson().fromJson(params, NotifyRoomMuteStateReq.class);
            BridgeRequest<NotifyRoomMuteStateReq, DefaultResponse> notifyRoomMuteStateRequest = new BridgeRequest<>(getBridgeContext(), action, notifyRoomMuteStateReq, new BridgeResultCallback<DefaultResponse>() {
                // A failed notification reports code -1 and the proxy's errMsg.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(notifyRoomMuteStateReq.callback, codeMsgCallback.toString());

                }

                // Even a plain DefaultResponse is wrapped, so the page always finds code and data
                // on success.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(notifyRoomMuteStateReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // A serialization failure is reported as code -60 to
                        // notifyRoomMuteStateReq.callback.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyRoomMuteStateReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // The proxy's boolean is returned without change.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionNotifyRoomMuteState(notifyRoomMuteStateRequest);

        }

        // requestAudioLink uses RequestAudioLinkReq in and DefaultResponse out.
        if (GAMECENTER_ACTION_8.equals(action)) {

            // requestAudioLinkReq is final so both callback methods can read its callback field
            // when they run.
            final RequestAudioLinkReq requestAudioLinkReq =  getGson().fromJson(params, RequestAudioLinkReq.class);
            BridgeRequest<RequestAudioLinkReq, DefaultResponse> requestAudioLinkRequest = new BridgeRequest<>(getBridgeContext(), action, requestAudioLinkReq, new BridgeResultCallback<DefaultResponse>() {
                // Error path: code -1 and errMsg under requestAudioLinkReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(requestAudioLinkReq.callback, codeMsgCallback.toString());

                }

                // Success path: DefaultResponse fields under data with code 0.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(requestAudioLinkReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(requestAudioLinkReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns what doActionRequestAudioLink returns.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRequestAudioLink(requestAudioLinkRequest);

        }

        // requestAudioMute uses RequestAudioMuteReq in and DefaultResponse out.
        if (GAMECENTER_ACTION_9.equals(action)) {

            final RequestAudioMuteReq requestAudioMuteReq =  getGson().fromJson(params, RequestAudioMuteReq.class);
            BridgeRequest<RequestAudioMuteReq, DefaultResponse> requestAudioMuteRequest = new BridgeRequest<>(getBridgeContext(), action, requestAudioMuteReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to requestAudioMuteReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(requestAudioMuteReq.callback, codeMsgCallback.toString());

                }

                // The round trip through JSON turns the DefaultResponse into a FeedbackCallback
                // that addElement can nest.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(requestAudioMuteReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Reached only if building the success reply throws; the page then sees
                        // code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(requestAudioMuteReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the proxy's answer for requestAudioMute.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRequestAudioMute(requestAudioMuteRequest);

        }

        // requestMicMute uses RequestMicMuteReq in and DefaultResponse out.
        if (GAMECENTER_ACTION_10.equals(action)) {

            final RequestMicMuteReq requestMicMuteReq =  getGson().fromJson(params, RequestMicMuteReq.class);
            BridgeRequest<RequestMicMuteReq, DefaultResponse> requestMicMuteRequest = new BridgeRequest<>(getBridgeContext(), action, requestMicMuteReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to requestMicMuteReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(requestMicMuteReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(requestMicMuteReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Exceptions from the Gson round trip are logged and answered with code
                        // -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(requestMicMuteReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns what doActionRequestMicMute returns.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRequestMicMute(requestMicMuteRequest);

        }

        // closeGameListView needs no input fields here, so params is parsed as a DefaultRequest
        // and the reply is a DefaultResponse.
        if (GAMECENTER_ACTION_11.equals(action)) {

            final DefaultRequest gameListViewCloseReq =  getGson().fromJson(params, DefaultRequest.class);
            // Both type parameters are the shared defaults, the simplest shape an action takes in
            // this class.
            BridgeRequest<DefaultRequest, DefaultResponse> gameListViewCloseRequest = new BridgeRequest<>(getBridgeContext(), action, gameListViewCloseReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to gameListViewCloseReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(gameListViewCloseReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(gameListViewCloseReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // A conversion failure logs under TAG and answers with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(gameListViewCloseReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionCloseGameListView.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionCloseGameListView(gameListViewCloseRequest);
        }

        // refreshMicList has the same default request and response shape as closeGameListView.
        if (GAMECENTER_ACTION_12.equals(action)) {

            final DefaultRequest refreshMicListReq =  getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> refreshMicListRequest = new BridgeRequest<>(getBridgeContext(), action, refreshMicListReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to refreshMicListReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(refreshMicListReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(refreshMicListReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged and reported as code -60 if the reply cannot be built.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(refreshMicListReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionRefreshMicList.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRefreshMicList(refreshMicListRequest);
        }

        // getRoomMicInfo takes a typed GetRoomMicInfoReq and returns a GetRoomMicInfoRsp whose
        // fields the page reads under data.
        if (GAMECENTER_ACTION_13.equals(action)) {

            final GetRoomMicInfoReq getRoomMicInfoReq =  getGson().fromJson(params, GetRoomMicInfoReq.class);
            // The callback type GetRoomMicInfoRsp is what doActionGetRoomMicInfo must supply on
            // success.
            BridgeRequest<GetRoomMicInfoReq, GetRoomMicInfoRsp> getRoomMicInfoRequest = new BridgeRequest<>(getBridgeContext(), action, getRoomMicInfoReq, new BridgeResultCallback<GetRoomMicInfoRsp>() {
                // Error reply: code -1 and errMsg to getRoomMicInfoReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRoomMicInfoReq.callback, codeMsgCallback.toString());

                }

                // The GetRoomMicInfoRsp is re-read as generic JSON, so every field Gson serializes
                // appears under data.
                @Override
                public void callback(GetRoomMicInfoRsp callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(getRoomMicInfoReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRoomMicInfoReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionGetRoomMicInfo.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetRoomMicInfo(getRoomMicInfoRequest);
        }

        // forceBlockUserMic parses ForcBlockUserMicReq and replies with a DefaultResponse.
        if (GAMECENTER_ACTION_14.equals(action)) {

            // Only the callback field of ForcBlockUserMicReq is used in this class; the rest goes
            // to the proxy unchanged.
            final ForcBlockUserMicReq forcBlockUserMicReq =  getGson().fromJson(params, ForcBlockUserMicReq.class);
            BridgeRequest<ForcBlockUserMicReq, DefaultResponse> forcBlockUserMicRequest = new BridgeRequest<>(getBridgeContext(), action, forcBlockUserMicReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to forcBlockUserMicReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(forcBlockUserMicReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(forcBlockUserMicReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // A failure in the JSON round trip is logged and answered with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(forcBlockUserMicReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionForceBlockUserMic.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionForceBlockUserMic(forcBlockUserMicRequest);

        }

        // forceBlockUserMessage parses ForceBlockUserMessageReq and replies with a
        // DefaultResponse.
        if (GAMECENTER_ACTION_15.equals(action)) {

            final ForceBlockUserMessageReq forceBlockUserMessageReq =  getGson().fromJson(params, ForceBlockUserMessageReq.class);
            BridgeRequest<ForceBlockUserMessageReq, DefaultResponse> forceBlockUserMessageRequest = new BridgeRequest<>(getBridgeContext(), action, forceBlockUserMessageReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to forceBlockUserMessageReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(forceBlockUserMessageReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(forceBlockUserMessageReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged under TAG, then code -60 is sent to the same callback id.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(forceBlockUserMessageReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionForceBlockUserMessage.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionForceBlockUserMessage(forceBlockUserMessageRequest);

        }

        // setAudioList parses SetAudioListReq and replies with a DefaultResponse.
        if (GAMECENTER_ACTION_16.equals(action)) {

            // Gson builds SetAudioListReq from params; keys it does not know are dropped.
            final SetAudioListReq setAudioListReq =  getGson().fromJson(params, SetAudioListReq.class);
            BridgeRequest<SetAudioListReq, DefaultResponse> setAudioListRequest = new BridgeRequest<>(getBridgeContext(), action, setAudioListReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to setAudioListReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(setAudioListReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(setAudioListReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setAudioListReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionSetAudioList.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSetAudioList(setAudioListRequest);

        }

        // updateMicStatus parses UpdateMicStatusReq, although its local variables carry the
        // setAudioList names; they are scoped to this branch and separate from the previous
        // branch's.
        if (GAMECENTER_ACTION_17.equals(action)) {

            final UpdateMicStatusReq setAudioListReq =  getGson().fromJson(params, UpdateMicStatusReq.class);
            BridgeRequest<UpdateMicStatusReq, DefaultResponse> setAudioListRequest = new BridgeRequest<>(getBridgeContext(), action, setAudioListReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg, addressed by the UpdateMicStatusReq's callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(setAudioListReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(setAudioListReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // A failed conversion logs and sends code -60 for this updateMicStatus
                        // call.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setAudioListReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionUpdateMicStatus.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUpdateMicStatus(setAudioListRequest);
        }

        // getLiveMikeId needs no input fields here and replies with a GetLiveMikeIdRsp.
        if (GAMECENTER_ACTION_18.equals(action)) {

            final DefaultRequest getLiveMikeIdReq =  getGson().fromJson(params, DefaultRequest.class);
            // The response type GetLiveMikeIdRsp is what doActionGetLiveMikeId must hand to
            // callback.
            BridgeRequest<DefaultRequest, GetLiveMikeIdRsp> getLiveMikeIdRequest = new BridgeRequest<>(getBridgeContext(), action, getLiveMikeIdReq, new BridgeResultCallback<GetLiveMikeIdRsp>() {
                // Error reply: code -1 and errMsg to getLiveMikeIdReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getLiveMikeIdReq.callback, codeMsgCallback.toString());

                }

                // The GetLiveMikeIdRsp fields reach the page under data, beside code 0.
                @Override
                public void callback(GetLiveMikeIdRsp callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(getLiveMikeIdReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getLiveMikeIdReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionGetLiveMikeId.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetLiveMikeId(getLiveMikeIdRequest);
        }

        // checkMicPermission has a typed request and a typed CheckMicPermissionRes response.
        if (GAMECENTER_ACTION_19.equals(action)) {

            final CheckMicPermissionReq checkMicPermissionReq =  getGson().fromJson(params, CheckMicPermissionReq.class);
            // Typing the callback to CheckMicPermissionRes fixes what the proxy delivers on
            // success.
            BridgeRequest<CheckMicPermissionReq, CheckMicPermissionRes> checkMicPermissionRequest = new BridgeRequest<>(getBridgeContext(), action, checkMicPermissionReq, new BridgeResultCallback<CheckMicPermissionRes>() {
                // Error reply: code -1 and errMsg to checkMicPermissionReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(checkMicPermissionReq.callback, codeMsgCallback.toString());

                }

                // The CheckMicPermissionRes fields become data in the code 0 reply, so their names
                // are the keys the page reads.
                @Override
                public void callback(CheckMicPermissionRes callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(checkMicPermissionReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged and reported as code -60 when the permission result cannot be
                        // converted.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(checkMicPermissionReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionCheckMicPermission.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionCheckMicPermission(checkMicPermissionRequest);

        }

        // enableVoiceRecognizeInKtv has a typed request and a typed EnableVoiceRecognizeInKtvRes
        // response.
        if (GAMECENTER_ACTION_20.equals(action)) {

            final EnableVoiceRecognizeInKtvReq enableVoiceRecognizeInKtvReq =  getGson().fromJson(params, EnableVoiceRecognizeInKtvReq.class);
            // The callback is typed to EnableVoiceRecognizeInKtvRes to match what the proxy
            // returns for this action.
            BridgeRequest<EnableVoiceRecognizeInKtvReq, EnableVoiceRecognizeInKtvRes> enableVoiceRecognizeInKtvRequest = new BridgeRequest<>(getBridgeContext(), action, enableVoiceRecognizeInKtvReq, new BridgeResultCallback<EnableVoiceRecognizeInKtvRes>() {
                // Error reply: code -1 and errMsg to enableVoiceRecognizeInKtvReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(enableVoiceRecognizeInKtvReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the EnableVoiceRecognizeInKtvRes fields under data.
                @Override
                public void callback(EnableVoiceRecognizeInKtvRes callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(enableVoiceRecognizeInKtvReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(enableVoiceRecognizeInKtvReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionEnableVoiceRecognizeInKtv.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEnableVoiceRecognizeInKtv(enableVoiceRecognizeInKtvRequest);

        }

        // switchDisableBlockUserMessage parses SwitchDisableBlockUserMessageReq and replies with a
        // DefaultResponse.
        if (GAMECENTER_ACTION_21.equals(action)) {

            final SwitchDisableBlockUserMessageReq switchDisableBlockUserMessageReq =  getGson().fromJson(params, SwitchDisableBlockUserMessageReq.class);
            BridgeRequest<SwitchDisableBlockUserMessageReq, DefaultResponse> switchDisableBlockUserMessageRequest = new BridgeRequest<>(getBridgeContext(), action, switchDisableBlockUserMessageReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to switchDisableBlockUserMessageReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(switchDisableBlockUserMessageReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(switchDisableBlockUserMessageReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged under TAG, then code -60 is sent for this call.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(switchDisableBlockUserMessageReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionSwitchDisableBlockUserMessage.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSwitchDisableBlockUserMessage(switchDisableBlockUserMessageRequest);

        }

        // getBlockUserMessageStatus reads status only, so params is a DefaultRequest and the reply
        // a GetBlockUserMessageStatusRsp.
        if (GAMECENTER_ACTION_22.equals(action)) {

            final DefaultRequest getBlockUserMessageStatusReq =  getGson().fromJson(params, DefaultRequest.class);
            // GetBlockUserMessageStatusRsp is the class doActionGetBlockUserMessageStatus must
            // deliver on success.
            BridgeRequest<DefaultRequest, GetBlockUserMessageStatusRsp> getBlockUserMessageStatusRequest = new BridgeRequest<>(getBridgeContext(), action, getBlockUserMessageStatusReq, new BridgeResultCallback<GetBlockUserMessageStatusRsp>() {
                // Error reply: code -1 and errMsg to getBlockUserMessageStatusReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getBlockUserMessageStatusReq.callback, codeMsgCallback.toString());

                }

                // The status fields are nested under data beside code 0.
                @Override
                public void callback(GetBlockUserMessageStatusRsp callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(getBlockUserMessageStatusReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getBlockUserMessageStatusReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionGetBlockUserMessageStatus.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetBlockUserMessageStatus(getBlockUserMessageStatusRequest);

        }

        // The four register actions share a shape: a typed request and a DefaultResponse
        // acknowledgement; each unregister action after them carries only a DefaultRequest.
        if (GAMECENTER_ACTION_23.equals(action)) {

            // NotifyLinkStateEventReq holds whatever the proxy needs to set up the link-state
            // registration; here only its callback field is read.
            final NotifyLinkStateEventReq notifyLinkStateEventReq =  getGson().fromJson(params, NotifyLinkStateEventReq.class);
            BridgeRequest<NotifyLinkStateEventReq, DefaultResponse> notifyLinkStateEventRequest = new BridgeRequest<>(getBridgeContext(), action, notifyLinkStateEventReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to notifyLinkStateEventReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(notifyLinkStateEventReq.callback, codeMsgCallback.toString());

                }

                // The code 0 reply acknowledges the registration with the DefaultResponse fields
                // under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(notifyLinkStateEventReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyLinkStateEventReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionRegisternotifyLinkStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifyLinkStateEvent(notifyLinkStateEventRequest);

        }

        // Unregistering the link-state event needs only a callback id, so params is parsed as a
        // DefaultRequest.
        if (GAMECENTER_ACTION_24.equals(action)) {

            final DefaultRequest getRequest =  getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> getBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getRequest, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to getRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(getRequest.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged under TAG, then code -60 is sent for this call.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionUnregisternotifyLinkStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifyLinkStateEvent(getBridgeRequest);

        }

        // Registers for speaking-state events with a NotifySpeakingStateEventReq; the
        // acknowledgement is a DefaultResponse.
        if (GAMECENTER_ACTION_25.equals(action)) {

            final NotifySpeakingStateEventReq notifySpeakingStateEventReq =  getGson().fromJson(params, NotifySpeakingStateEventReq.class);
            BridgeRequest<NotifySpeakingStateEventReq, DefaultResponse> notifySpeakingStateEventRequest = new BridgeRequest<>(getBridgeContext(), action, notifySpeakingStateEventReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to notifySpeakingStateEventReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(notifySpeakingStateEventReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(notifySpeakingStateEventReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifySpeakingStateEventReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionRegisternotifySpeakingStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifySpeakingStateEvent(notifySpeakingStateEventRequest);

        }

        // Unregistering the speaking-state event takes only a DefaultRequest.
        if (GAMECENTER_ACTION_26.equals(action)) {

            final DefaultRequest getRequest =  getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> getBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getRequest, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to getRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(getRequest.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged under TAG, then code -60 is sent for this call.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionUnregisternotifySpeakingStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifySpeakingStateEvent(getBridgeRequest);

        }

        // Registers for mic-info events with a NotifyMicInfoEventReq; the acknowledgement is a
        // DefaultResponse.
        if (GAMECENTER_ACTION_27.equals(action)) {

            final NotifyMicInfoEventReq notifyMicInfoEventReq =  getGson().fromJson(params, NotifyMicInfoEventReq.class);
            BridgeRequest<NotifyMicInfoEventReq, DefaultResponse> notifyMicInfoEventRequest = new BridgeRequest<>(getBridgeContext(), action, notifyMicInfoEventReq, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to notifyMicInfoEventReq.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(notifyMicInfoEventReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {
                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(notifyMicInfoEventReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyMicInfoEventReq.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionRegisternotifyMicInfoEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifyMicInfoEvent(notifyMicInfoEventRequest);

        }

        // Unregistering the mic-info event takes only a DefaultRequest.
        if (GAMECENTER_ACTION_28.equals(action)) {

            final DefaultRequest getRequest =  getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> getBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getRequest, new BridgeResultCallback<DefaultResponse>() {
                // Error reply: code -1 and errMsg to getRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

                        String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

                        FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(getRequest.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged under TAG, then code -60 is sent for this call.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                    }

                }
            });

            // Returns the result of doActionUnregisternotifyMicInfoEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifyMicInfoEvent(getBridgeRequest);

        }

        // The params for this registration are parsed as NotifyCommentMsgEventInKtvReq and handed
        // to doActionRegisternotifyVoiceRecognizeEventInKtv.
        if (GAMECENTER_ACTION_29.equals(action)) {

			// Only the callback field of NotifyCommentMsgEventInKtvReq is read here, to address
			// replies.
			final NotifyCommentMsgEventInKtvReq notifyCommentMsgEventInKtvReq =  getGson().fromJson(params, NotifyCommentMsgEventInKtvReq.class);
    		// The acknowledgement type is DefaultResponse, like the other register actions.
    		BridgeRequest<NotifyCommentMsgEventInKtvReq, DefaultResponse> notifyCommentMsgEventInKtvRequest = new BridgeRequest<>(getBridgeContext(), action, notifyCommentMsgEventInKtvReq, new BridgeResultCallback<DefaultResponse>() {

    			// Error reply: code -1 and errMsg to notifyCommentMsgEventInKtvReq.callback.
    			@Override
                public void callbackErr(int errCode, String errMsg) {

					FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(notifyCommentMsgEventInKtvReq.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {
						String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback callback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

						FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", callback);

                        bridgeCallback.callbackError(notifyCommentMsgEventInKtvReq.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Conversion failures log under TAG and answer with code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(notifyCommentMsgEventInKtvReq.callback, codeMsgCallback.toString());

                    }
                    
                }
            });
            // Returns the result of doActionRegisternotifyVoiceRecognizeEventInKtv.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifyVoiceRecognizeEventInKtv(notifyCommentMsgEventInKtvRequest);

        }

        // The last branch: unregistering the voice-recognize event takes only a DefaultRequest.
        if (GAMECENTER_ACTION_30.equals(action)) {
            
            final DefaultRequest getRequest =  getGson().fromJson(params, DefaultRequest.class);
    		BridgeRequest<DefaultRequest, DefaultResponse> getBridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getRequest, new BridgeResultCallback<DefaultResponse>() {

                // Error reply: code -1 and errMsg to getRequest.callback.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    FeedbackCallback codeMsgCallback = new FeedbackCallback();
                    codeMsgCallback.addNumber("code", -1L);
                    codeMsgCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                }

                // Success reply: code 0 with the DefaultResponse fields under data.
                @Override
                public void callback(DefaultResponse callbackRes) {

                    try {

						String baseRespJson = getGson().toJson(callbackRes);
                        FeedbackCallback baseCallback = getGson().fromJson(baseRespJson, FeedbackCallback.class);

						FeedbackCallback finalCallback = new FeedbackCallback();
                        finalCallback.addNumber("code", 0L);
                        finalCallback.addElement("data", baseCallback);

                        bridgeCallback.callbackError(getRequest.callback, finalCallback.toString());

                    } catch (Exception e) {

                        // Logged under TAG, then code -60 is sent for this call.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback codeMsgCallback = new FeedbackCallback();
                        codeMsgCallback.addNumber("code", -60L);
                        codeMsgCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getRequest.callback, codeMsgCallback.toString());

                    }

                }
            });
    		// Returns the result of doActionUnregisternotifyVoiceRecognizeEventInKtv.
    		return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifyVoiceRecognizeEventInKtv(getBridgeRequest);

        }

        // Reached only when action equals none of the thirty constants, including a null action;
        // the superclass gets the same arguments and its result becomes this method's result.
        return super.onEvent(action, params, bridgeCallback);
        
    }

}
