/*
 * Routes twelve singing-related actions from a web page to a native singing proxy and turns each
 * outcome into a JSON reply for the page. getActionSet lists the action names. For each name,
 * onEvent parses the incoming JSON with Gson into the matching request type. It wraps that request
 * in a BridgeRequest together with the bridge context, the action name and a result callback, then
 * calls the matching proxy method. The boolean the proxy returns becomes the handled flag. Later,
 * the result callback builds a reply with "code" plus "msg" or "data" and hands it to
 * bridgeCallback under the callback id the page sent. Any name outside the twelve goes to the
 * parent plugin.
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
 * @brief 演唱相关WebBridge协议
 */
public class SingPlugin extends WebBridgePlugin {
    /**
     * Wire names of the actions a page can call. onEvent compares the incoming action to these
     * strings exactly, so changing a value changes what pages must send, while renaming a constant
     * does not. Each name has one branch in onEvent and one doAction method on SingProxy.
     */
    public static final String SING_ACTION_1 = "songDownload";
    public static final String SING_ACTION_2 = "songSeekPosition";
    public static final String SING_ACTION_3 = "songVolumeUpdate";
    public static final String SING_ACTION_4 = "songStateUpdate";
    public static final String SING_ACTION_5 = "getSongState";
    public static final String SING_ACTION_6 = "switchRole";
    public static final String SING_ACTION_7 = "getMikeOprSectionType";
    public static final String SING_ACTION_8 = "getPlayTime";
    public static final String SING_ACTION_9 = "setMuteSong";
    public static final String SING_ACTION_10 = "getSingMode";
    /**
     * Together with SING_ACTION_12 this forms a subscribe and unsubscribe pair. SingProxyDefault
     * handles both itself, adding or removing "SingStateEvent" on the context's event register.
     */
    public static final String SING_ACTION_11 = "registerSingStateEvent";
    public static final String SING_ACTION_12 = "unregisterSingStateEvent";

    /**
     * Log tag used only when converting a proxy response to reply JSON fails inside a result
     * callback.
     */
    private static final String TAG = "sing";

    /**
     * @brief 类实现需要处理的action集合
     *
     * @return 返回实际处理的action集合
     */
    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on every call, so a caller that changes the returned set does not
        // alter later results. It holds exactly the twelve constants, and since they are all
        // distinct, its size is 12. Keep it in step with the branches of onEvent: a name listed
        // here with no branch would fall through to super.onEvent.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(SING_ACTION_1);
        actionSet.add(SING_ACTION_2);
        actionSet.add(SING_ACTION_3);
        actionSet.add(SING_ACTION_4);
        actionSet.add(SING_ACTION_5);
        actionSet.add(SING_ACTION_6);
        actionSet.add(SING_ACTION_7);
        actionSet.add(SING_ACTION_8);
        actionSet.add(SING_ACTION_9);
        actionSet.add(SING_ACTION_10);
        actionSet.add(SING_ACTION_11);
        actionSet.add(SING_ACTION_12);
        return actionSet;
    }

    /**
     * Chooses the branch by action name. It deserializes varJson, builds a BridgeRequest whose
     * callback replies to the page, and returns whatever the proxy method returns. The reply to
     * the page may arrive later through that callback, separately from this return value.
     */
    @Override
    public boolean onEvent(String action, String varJson, BridgeCallback bridgeCallback) {
        boolean isHandle = true;
        // The constant is the receiver of equals, so a null action matches no branch and reaches
        // super.onEvent instead of throwing here.
        if (SING_ACTION_1.equals(action)) {
            // [songDownload]
            final SongDownloadReq songDownloadReq = getGson().fromJson(varJson, SongDownloadReq.class);
            // The request object is declared final so the anonymous result callback can read its
            // callback field when the proxy completes. That id is what routes the reply back to
            // the waiting JavaScript call.
            BridgeRequest<SongDownloadReq, SongDownloadRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, songDownloadReq, new BridgeResultCallback<SongDownloadRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Proxy-reported failures become a reply with code -1 and the proxy's errMsg
                    // as "msg". For example, callbackErr(5, "busy") produces code -1 with msg
                    // "busy".
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    // The reply is addressed by the callback id that the page put in its own JSON,
                    // which Gson copied into songDownloadReq.
                    bridgeCallback.callbackError(songDownloadReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(SongDownloadRsp songDownloadRsp) {
                    // Runs when the proxy delivers a SongDownloadRsp. Any exception in the
                    // conversion below is caught, so the page still receives a reply instead of
                    // waiting forever.
                    try {
                        // 转data
                        String dataStr = getGson().toJson(songDownloadRsp);
                        // This Gson round trip turns the typed response into a FeedbackCallback
                        // holding the same JSON fields. That lets it be nested under "data" with
                        // addObject, whatever the response class is.
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        // Code 0 marks success. Proxy errors use -1 and conversion failures use
                        // -60, so the page can tell the three outcomes apart by code alone.
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        // Delivers the reply carrying code 0 and the converted response as data to
                        // bridgeCallback, keyed by the page's callback id.
                        bridgeCallback.callbackError(songDownloadReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        // The cause is logged under TAG before a fixed code -60 reply is sent. The
                        // page sees only the generic message, not the exception text.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(songDownloadReq.callback, callbackErr.toString());
                    }
                }
            });
            // The proxy's boolean is the handled flag. SingProxyDefault logs and returns false for
            // this action without invoking the result callback.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionSongDownload(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_2.equals(action)) {
            // [songSeekPosition]
            final SongSeekPositionReq songSeekPositionReq = getGson().fromJson(varJson, SongSeekPositionReq.class);
            // Seek, volume, state update, role switch and mute all reply with DefaultResponse.
            // Their "data" is therefore whatever fields DefaultResponse serializes to, since these
            // actions return no business payload.
            BridgeRequest<SongSeekPositionReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, songSeekPositionReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    // Error replies for seek go to the id held in songSeekPositionReq, which is
                    // parsed once and captured by both callback methods.
                    bridgeCallback.callbackError(songSeekPositionReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(songSeekPositionReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(songSeekPositionReq.callback, callbackErr.toString());
                    }
                }
            });
            // SingProxyDefault returns false here, so with the default proxy this action reports
            // unhandled and no reply is sent.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionSongSeekPosition(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_3.equals(action)) {
            // [songVolumeUpdate]
            final SongVolumeUpdateReq songVolumeUpdateReq = getGson().fromJson(varJson, SongVolumeUpdateReq.class);
            // Same request, wrap and reply shape as seek; only the request type
            // SongVolumeUpdateReq and the proxy method differ.
            BridgeRequest<SongVolumeUpdateReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, songVolumeUpdateReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(songVolumeUpdateReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(songVolumeUpdateReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(songVolumeUpdateReq.callback, callbackErr.toString());
                    }
                }
            });
            // The handled flag comes from doActionSongVolumeUpdate. A proxy that returns true is
            // expected to call one of the two callback methods later.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionSongVolumeUpdate(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_4.equals(action)) {
            // [songStateUpdate]
            final SongStateUpdateReq songStateUpdateReq = getGson().fromJson(varJson, SongStateUpdateReq.class);
            // SongStateUpdateReq carries the page's state change. The proxy acknowledges it with a
            // DefaultResponse on success.
            BridgeRequest<SongStateUpdateReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, songStateUpdateReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(songStateUpdateReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(songStateUpdateReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(songStateUpdateReq.callback, callbackErr.toString());
                    }
                }
            });
            // When the proxy returns false, onEvent returns false for this known action, just as
            // it does for unknown ones.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionSongStateUpdate(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_5.equals(action)) {
            // [getSongState]
            final GetSongStateReq getSongStateReq = getGson().fromJson(varJson, GetSongStateReq.class);
            // One of four branches whose response class carries real data. Here "data" in the
            // reply holds the fields of GetSongStateRsp after the Gson round trip.
            BridgeRequest<GetSongStateReq, GetSongStateRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getSongStateReq, new BridgeResultCallback<GetSongStateRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(getSongStateReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(GetSongStateRsp defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(getSongStateReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getSongStateReq.callback, callbackErr.toString());
                    }
                }
            });
            // With SingProxyDefault this returns false and the page receives no state.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionGetSongState(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_6.equals(action)) {
            // [switchRole]
            final SwitchRoleReq switchRoleReq = getGson().fromJson(varJson, SwitchRoleReq.class);
            // SwitchRoleReq is parsed from the page JSON, and its callback field addresses both
            // the success and error replies.
            BridgeRequest<SwitchRoleReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, switchRoleReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(switchRoleReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(switchRoleReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(switchRoleReq.callback, callbackErr.toString());
                    }
                }
            });
            // The handled flag follows doActionSwitchRole.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionSwitchRole(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_7.equals(action)) {
            // [getMikeOprSectionType]
            final DefaultRequest defaultRequest = getGson().fromJson(varJson, DefaultRequest.class);
            // This action takes no arguments, so the JSON is parsed as DefaultRequest only to
            // obtain the callback id. The reply data comes from GetMikeOprSectionTypeRsp.
            BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<GetMikeOprSectionTypeRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                }

                @Override
                public void callback(GetMikeOprSectionTypeRsp defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        // Success reply for the section type query, addressed to the id taken from
                        // defaultRequest.
                        bridgeCallback.callbackError(defaultRequest.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                    }
                }
            });
            // With SingProxyDefault this returns false.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionGetMikeOprSectionType(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_8.equals(action)) {
            // [getPlayTime]
            final DefaultRequest defaultRequest = getGson().fromJson(varJson, DefaultRequest.class);
            // Also argument-free: DefaultRequest supplies only the callback id, and GetPlayTimeRsp
            // fields become the reply data.
            BridgeRequest<DefaultRequest, GetPlayTimeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<GetPlayTimeRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                }

                @Override
                public void callback(GetPlayTimeRsp defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        // The page gets code 0 with the play time fields under "data".
                        bridgeCallback.callbackError(defaultRequest.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                    }
                }
            });
            // The handled flag follows doActionGetPlayTime.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionGetPlayTime(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_9.equals(action)) {
            // [setMuteSong]
            final SetMuteSongReq setMuteSongReq = getGson().fromJson(varJson, SetMuteSongReq.class);
            // SetMuteSongReq carries the mute request, and the reply is an empty-payload
            // DefaultResponse.
            BridgeRequest<SetMuteSongReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, setMuteSongReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(setMuteSongReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(setMuteSongReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(setMuteSongReq.callback, callbackErr.toString());
                    }
                }
            });
            // The handled flag follows doActionSetMuteSong, which returns false in
            // SingProxyDefault.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionSetMuteSong(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_10.equals(action)) {
            // [getSingMode]
            final DefaultRequest defaultRequest = getGson().fromJson(varJson, DefaultRequest.class);
            // Argument-free query. GetSingModeRsp supplies the data returned to the page.
            BridgeRequest<DefaultRequest, GetSingModeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<GetSingModeRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                }

                @Override
                public void callback(GetSingModeRsp defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(defaultRequest.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                    }
                }
            });
            // The handled flag follows doActionGetSingMode.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionGetSingMode(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_11.equals(action)) {
            // [registerSingStateEvent]
            final TownSingStateChangeReq townSingStateChangeReq = getGson().fromJson(varJson, TownSingStateChangeReq.class);
            // The subscribe request is parsed as TownSingStateChangeReq. Its callback field
            // receives the immediate acknowledgement, not later state events.
            BridgeRequest<TownSingStateChangeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, townSingStateChangeReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(townSingStateChangeReq.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        // With SingProxyDefault this runs synchronously inside the proxy call,
                        // before onEvent returns, because that implementation invokes callback
                        // with a new DefaultResponse straight away.
                        bridgeCallback.callbackError(townSingStateChangeReq.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(townSingStateChangeReq.callback, callbackErr.toString());
                    }
                }
            });
            // SingProxyDefault adds "SingStateEvent" to the context's event register,
            // acknowledges, and returns true. This action is therefore handled even without a
            // custom proxy.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionRegisterSingStateEvent(bridgeRequest);
            isHandle = ret;
        } else if (SING_ACTION_12.equals(action)) {
            // [unregisterSingStateEvent]
            final DefaultRequest defaultRequest = getGson().fromJson(varJson, DefaultRequest.class);
            // Unsubscribing needs no arguments beyond the callback id, so DefaultRequest is
            // enough.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback callbackErr =new FeedbackCallback();
                    callbackErr.addNumber("code", -1l);
                    callbackErr.addString("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // 转data
                        String dataStr = getGson().toJson(defaultResponse);
                        FeedbackCallback dataRes = getGson().fromJson(dataStr, FeedbackCallback.class);

                        FeedbackCallback callbackSucc = new FeedbackCallback();
                        callbackSucc.addNumber("code", 0l);
                        callbackSucc.addObject("data", dataRes);

                        bridgeCallback.callbackError(defaultRequest.callback, callbackSucc.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackErr =new FeedbackCallback();
                        callbackErr.addNumber("code", -60l);
                        callbackErr.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackErr.toString());
                    }
                }
            });
            // SingProxyDefault removes "SingStateEvent" from the event register, acknowledges with
            // a DefaultResponse, and returns true.
            boolean ret = getProxy().getTmeProxyManager().getSProxySing().doActionUnregisterSingStateEvent(bridgeRequest);
            isHandle = ret;
        } else {
            // 由默认实现兜底
            isHandle = super.onEvent(action, varJson, bridgeCallback);
        }

        // Reports whether the action was handled: the proxy's answer for the twelve known names,
        // or the parent plugin's answer for any other name.
        return isHandle;
    }
}
