/*
 * Routes multi-mike calls from a web page to native handlers and turns their results into reply
 * payloads. getActionSet lists the 27 event names this plugin accepts. For a matching event,
 * onEvent parses the data string with getGson into a request type picked for that event. It wraps
 * the request, the bridge context and an anonymous BridgeResultCallback in a BridgeRequest and
 * passes it to one doAction method on getProxy().getTmeProxyManager().getSProxyMultiMike(). When
 * the handler calls back, the captured bridgeCallback sends a FeedbackCallback to the request's
 * callback field with code 0 and data, code -1 and msg, or code -60 after a conversion failure.
 * Events matching no name go to super.onEvent.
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
* @Description 这是JsApi类
*/
public class MultiMikePlugin extends WebBridgePlugin {
	/**
	 * Log tag that every branch of onEvent passes to WebLogger.errorWithCause when a handler's
	 * response cannot be turned into a reply payload.
	 */
	private static final String TAG = "MultiMike";

    /**
     * onEvent compares these values with String.equals, so an incoming event must match one of
     * them exactly, case included. For example, registerLiveOrderSongStatusEvent with a capital L
     * would not match MULTIMIKE_ACTION_22 and would fall through to super.onEvent. The numeric
     * suffixes only tell the constants apart; the string values are what gets matched.
     */
    public static final String MULTIMIKE_ACTION_1 = "sendMikeId";
    public static final String MULTIMIKE_ACTION_2 = "openBeautyFilter";
    public static final String MULTIMIKE_ACTION_3 = "mediaAccredit";
    public static final String MULTIMIKE_ACTION_4 = "sendMediaMask";
    public static final String MULTIMIKE_ACTION_5 = "openMikeSettingPanel";
    public static final String MULTIMIKE_ACTION_6 = "setMainMikeDisplayUser";
    public static final String MULTIMIKE_ACTION_7 = "openAnchorRandomMatch";
    public static final String MULTIMIKE_ACTION_8 = "inviteAnchor";
    /**
     * inviteAnchor2 and answerMikeApply2 are events in their own right, separate from inviteAnchor
     * and answerMikeApply, each with its own branch and its own proxy method in onEvent.
     */
    public static final String MULTIMIKE_ACTION_9 = "inviteAnchor2";
    public static final String MULTIMIKE_ACTION_10 = "answerMikeApply";
    public static final String MULTIMIKE_ACTION_11 = "answerMikeApply2";
    public static final String MULTIMIKE_ACTION_12 = "openGiftMatchBattle";
    public static final String MULTIMIKE_ACTION_13 = "sendRandomMatchInfo";
    /**
     * Register and unregister events from here down come in pairs, each reaching its own proxy
     * method. Every register event parses a dedicated request type, while every unregister event
     * parses DefaultRequest.
     */
    public static final String MULTIMIKE_ACTION_14 = "registerCheckMikeRspEvent";
    public static final String MULTIMIKE_ACTION_15 = "unregisterCheckMikeRspEvent";
    public static final String MULTIMIKE_ACTION_16 = "registerCloseMultiMikeWebview";
    public static final String MULTIMIKE_ACTION_17 = "unregisterCloseMultiMikeWebview";
    public static final String MULTIMIKE_ACTION_18 = "registerPKWaitMsgEvent";
    public static final String MULTIMIKE_ACTION_19 = "unregisterPKWaitMsgEvent";
    public static final String MULTIMIKE_ACTION_20 = "registerPKBroadcastMsgEvent";
    public static final String MULTIMIKE_ACTION_21 = "unregisterPKBroadcastMsgEvent";
    /**
     * The lowercase l after register is part of the matched name, as is the same lowercase l in
     * the unregister name that follows, so callers must send it exactly this way.
     */
    public static final String MULTIMIKE_ACTION_22 = "registerliveOrderSongStatusEvent";
    public static final String MULTIMIKE_ACTION_23 = "unregisterliveOrderSongStatusEvent";
    /**
     * Likewise the lowercase r after register here, and after unregister in the next name, is part
     * of the matched string.
     */
    public static final String MULTIMIKE_ACTION_24 = "registerrefreshApplyListEvent";
    public static final String MULTIMIKE_ACTION_25 = "unregisterrefreshApplyListEvent";
    public static final String MULTIMIKE_ACTION_26 = "registerUpdateOrderListEvent";
    public static final String MULTIMIKE_ACTION_27 = "unregisterUpdateOrderListEvent";

    /**
     * Builds a fresh HashSet on every call with all 27 names. The values are all distinct, so the
     * set always has 27 entries, and a caller can change its copy without affecting later calls. A
     * new event needs both a name here and a branch in onEvent. Without the name it is never
     * offered; without the branch it is offered but then handled by super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MULTIMIKE_ACTION_1);
        actionSet.add(MULTIMIKE_ACTION_2);
        actionSet.add(MULTIMIKE_ACTION_3);
        actionSet.add(MULTIMIKE_ACTION_4);
        actionSet.add(MULTIMIKE_ACTION_5);
        actionSet.add(MULTIMIKE_ACTION_6);
        actionSet.add(MULTIMIKE_ACTION_7);
        actionSet.add(MULTIMIKE_ACTION_8);
        actionSet.add(MULTIMIKE_ACTION_9);
        actionSet.add(MULTIMIKE_ACTION_10);
        actionSet.add(MULTIMIKE_ACTION_11);
        actionSet.add(MULTIMIKE_ACTION_12);
        actionSet.add(MULTIMIKE_ACTION_13);
        actionSet.add(MULTIMIKE_ACTION_14);
        actionSet.add(MULTIMIKE_ACTION_15);
        actionSet.add(MULTIMIKE_ACTION_16);
        actionSet.add(MULTIMIKE_ACTION_17);
        actionSet.add(MULTIMIKE_ACTION_18);
        actionSet.add(MULTIMIKE_ACTION_19);
        actionSet.add(MULTIMIKE_ACTION_20);
        actionSet.add(MULTIMIKE_ACTION_21);
        actionSet.add(MULTIMIKE_ACTION_22);
        actionSet.add(MULTIMIKE_ACTION_23);
        actionSet.add(MULTIMIKE_ACTION_24);
        actionSet.add(MULTIMIKE_ACTION_25);
        actionSet.add(MULTIMIKE_ACTION_26);
        actionSet.add(MULTIMIKE_ACTION_27);
        // The set is not cached, and nothing in this class keeps a reference to it once it is
        // returned.
        return actionSet;
    }

	/**
	 * rawtypes is suppressed because every branch declares bridgeRequest as the raw BridgeRequest
	 * type while building it with the diamond operator. onEvent returns the boolean from the
	 * chosen doAction method, and each branch returns at once, so at most one handler runs per
	 * call. Because the 27 names differ, the order of the checks never changes which branch is
	 * taken. Every anonymous callback captures bridgeCallback, so this parameter must stay
	 * unassigned within the method.
	 */
	@SuppressWarnings("rawtypes")
    @Override
	public boolean onEvent(String event, String data, BridgeCallback bridgeCallback) {
        // sendMikeId parses SendMikeIdReq and expects a SendMikeIdRsp back. It is one of four
        // branches whose result type is specific rather than DefaultResponse; the others are
        // openBeautyFilter, mediaAccredit and sendRandomMatchInfo.
        if (MULTIMIKE_ACTION_1.equals(event)) {
            // req is final so the anonymous callback below can read req.callback when a result
            // comes back. That field is where both the error reply and the success reply of this
            // branch are sent.
            final SendMikeIdReq req = getGson().fromJson(data, SendMikeIdReq.class);
            // The BridgeResultCallback type argument fixes what the handler must pass to callback.
            // The callback object is only created here; its methods run only when
            // doActionSendMikeId, or code it hands the request on to, invokes them.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<SendMikeIdRsp>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final SendMikeIdRsp rsp) {
                    // Serialising the typed response and parsing it back as a FeedbackCallback
                    // turns it into a value that success.add can nest under the data key, next to
                    // code 0.
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        // The success payload also goes out through callbackError, so inside the
                        // payload the code value, 0 against -1 or -60, is what separates the
                        // outcomes.
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // onEvent returns whatever doActionSendMikeId returns; the reply to the page travels
            // separately through the callback built above.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendMikeId(bridgeRequest);
        }
        // openBeautyFilter needs no event-specific fields, so its data is read as DefaultRequest,
        // which still supplies the callback field that both reply paths use.
        if (MULTIMIKE_ACTION_2.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            // OpenBeautyFilterRsp is the expected result, so callback receives that type, and its
            // serialised fields become the data of a code-0 reply.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<OpenBeautyFilterRsp>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final OpenBeautyFilterRsp rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Here the handler gets a BridgeRequest wrapping a DefaultRequest, so
            // doActionOpenBeautyFilter sees only the fields DefaultRequest carries.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenBeautyFilter(bridgeRequest);
        }
        // mediaAccredit pairs MediaAccreditReq with MediaAccreditRsp. Its replies use the same
        // three codes, 0, -1 and -60, as every other branch.
        if (MULTIMIKE_ACTION_3.equals(event)) {
            final MediaAccreditReq req = getGson().fromJson(data, MediaAccreditReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<MediaAccreditRsp>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final MediaAccreditRsp rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // doActionMediaAccredit decides when either callback runs; until one does, this class
            // sends nothing back for the call.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionMediaAccredit(bridgeRequest);
        }
        // sendMediaMask sends a SendMediaMaskReq but expects only a DefaultResponse. Whatever
        // fields DefaultResponse serialises become the data of the code-0 reply.
        if (MULTIMIKE_ACTION_4.equals(event)) {
            final SendMediaMaskReq req = getGson().fromJson(data, SendMediaMaskReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // The mask request reaches doActionSendMediaMask unchanged, wrapped with the bridge
            // context and the event name.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendMediaMask(bridgeRequest);
        }
        // openMikeSettingPanel uses the most generic pairing in this class, DefaultRequest in and
        // DefaultResponse out, and differs from other such branches only in the proxy method it
        // calls.
        if (MULTIMIKE_ACTION_5.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Opening the panel is left entirely to doActionOpenMikeSettingPanel; this branch only
            // wires up the reply channel.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenMikeSettingPanel(bridgeRequest);
        }
        // setMainMikeDisplayUser has its own request type, SetMainMikeDisplayUserReq, but the
        // generic DefaultResponse result.
        if (MULTIMIKE_ACTION_6.equals(event)) {
            final SetMainMikeDisplayUserReq req = getGson().fromJson(data, SetMainMikeDisplayUserReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // doActionSetMainMikeDisplayUser receives the typed request inside bridgeRequest, and
            // its boolean becomes onEvent's return value.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSetMainMikeDisplayUser(bridgeRequest);
        }
        // openAnchorRandomMatch, like openGiftMatchBattle further down, parses DefaultRequest and
        // expects DefaultResponse. The two differ only in the proxy method they call.
        if (MULTIMIKE_ACTION_7.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // The random-match flow starts in doActionOpenAnchorRandomMatch; the related
            // sendRandomMatchInfo event has its own branch with a specific result type.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenAnchorRandomMatch(bridgeRequest);
        }
        // inviteAnchor parses InviteAnchorRicherInfoReq, a type named differently from the event,
        // so that class is where the payload fields for this event are defined.
        if (MULTIMIKE_ACTION_8.equals(event)) {
            final InviteAnchorRicherInfoReq req = getGson().fromJson(data, InviteAnchorRicherInfoReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Calls doActionInviteAnchor; the inviteAnchor2 event below goes to a different proxy
            // method with a different request type.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionInviteAnchor(bridgeRequest);
        }
        // inviteAnchor2 reads InviteAnchor2Req and routes to doActionInviteAnchor2, separately
        // from the inviteAnchor handler above.
        if (MULTIMIKE_ACTION_9.equals(event)) {
            final InviteAnchor2Req req = getGson().fromJson(data, InviteAnchor2Req.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        // A code-0 reply here carries the DefaultResponse fields under data,
                        // exactly as in the other DefaultResponse branches.
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionInviteAnchor2(bridgeRequest);
        }
        // answerMikeApply reads AnswerMikeApplyRicherInfoReq and uses the generic DefaultResponse
        // reply path.
        if (MULTIMIKE_ACTION_10.equals(event)) {
            final AnswerMikeApplyRicherInfoReq req = getGson().fromJson(data, AnswerMikeApplyRicherInfoReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // doActionAnswerMikeApply handles the first of the two answer events; answerMikeApply2
            // has its own branch next.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionAnswerMikeApply(bridgeRequest);
        }
        // answerMikeApply2 parses its data as InviteAnchor2Req, the same type inviteAnchor2 uses,
        // so the two events share one set of request fields while reaching different proxy
        // methods.
        if (MULTIMIKE_ACTION_11.equals(event)) {
            final InviteAnchor2Req req = getGson().fromJson(data, InviteAnchor2Req.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // The request reaches doActionAnswerMikeApply2 even though its Java type is
            // InviteAnchor2Req.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionAnswerMikeApply2(bridgeRequest);
        }
        // openGiftMatchBattle parses DefaultRequest and expects DefaultResponse, so the page's
        // data only needs the fields DefaultRequest reads.
        if (MULTIMIKE_ACTION_12.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Calls doActionOpenGiftMatchBattle, whose boolean is returned straight to the caller
            // of onEvent.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenGiftMatchBattle(bridgeRequest);
        }
        // sendRandomMatchInfo is the last branch with a specific result type,
        // SendRandomMatchInfoRsp, whose serialised fields end up under data on success.
        if (MULTIMIKE_ACTION_13.equals(event)) {
            final SendRandomMatchInfoReq req = getGson().fromJson(data, SendRandomMatchInfoReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<SendRandomMatchInfoRsp>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final SendRandomMatchInfoRsp rsp) {
                    try {
                        // If serialising SendRandomMatchInfoRsp or parsing it back throws, the
                        // catch below reports -60 rather than partial data.
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // doActionSendRandomMatchInfo receives the parsed SendRandomMatchInfoReq and the
            // callback that expects SendRandomMatchInfoRsp.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendRandomMatchInfo(bridgeRequest);
        }
        // registerCheckMikeRspEvent parses CheckMikeReq. The reply to this call goes to
        // req.callback like any other; any later use of that callback depends on
        // doActionRegisterCheckMikeRspEvent.
        if (MULTIMIKE_ACTION_14.equals(event)) {
            final CheckMikeReq req = getGson().fromJson(data, CheckMikeReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Registration is passed to doActionRegisterCheckMikeRspEvent. Its counterpart,
            // unregisterCheckMikeRspEvent, reaches a separate proxy method.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterCheckMikeRspEvent(bridgeRequest);
        }
        // unregisterCheckMikeRspEvent carries only a DefaultRequest, so the proxy gets no fields
        // beyond those DefaultRequest defines.
        if (MULTIMIKE_ACTION_15.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // The unregister call's reply, if the handler sends one, uses the same code 0, -1 or
            // -60 payloads as the register call.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterCheckMikeRspEvent(bridgeRequest);
        }
        // registerCloseMultiMikeWebview parses CloseMultiMikeWebviewReq and expects
        // DefaultResponse.
        if (MULTIMIKE_ACTION_16.equals(event)) {
            final CloseMultiMikeWebviewReq req = getGson().fromJson(data, CloseMultiMikeWebviewReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Calls doActionRegisterCloseMultiMikeWebview; what happens to the web view is decided
            // there, not here.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterCloseMultiMikeWebview(bridgeRequest);
        }
        // unregisterCloseMultiMikeWebview uses DefaultRequest, matching the pattern of every
        // unregister event in this class.
        if (MULTIMIKE_ACTION_17.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Returns the result of doActionUnregisterCloseMultiMikeWebview as onEvent's result.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterCloseMultiMikeWebview(bridgeRequest);
        }
        // registerPKWaitMsgEvent parses PKWaitMsgReq and answers through the generic
        // DefaultResponse path.
        if (MULTIMIKE_ACTION_18.equals(event)) {
            final PKWaitMsgReq req = getGson().fromJson(data, PKWaitMsgReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // The PK wait registration goes to doActionRegisterPKWaitMsgEvent; the matching
            // unregister event follows.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterPKWaitMsgEvent(bridgeRequest);
        }
        // unregisterPKWaitMsgEvent reads DefaultRequest, so only the callback field and other
        // DefaultRequest fields travel to the proxy.
        if (MULTIMIKE_ACTION_19.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Calls doActionUnregisterPKWaitMsgEvent, separate from the broadcast unregister
            // handled two branches below.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterPKWaitMsgEvent(bridgeRequest);
        }
        // registerPKBroadcastMsgEvent parses PKBroadcastMsgReq, a type separate from the PK wait
        // request above.
        if (MULTIMIKE_ACTION_20.equals(event)) {
            final PKBroadcastMsgReq req = getGson().fromJson(data, PKBroadcastMsgReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Broadcast registration is handed to doActionRegisterPKBroadcastMsgEvent together
            // with the callback built above.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterPKBroadcastMsgEvent(bridgeRequest);
        }
        // unregisterPKBroadcastMsgEvent takes DefaultRequest and expects DefaultResponse.
        if (MULTIMIKE_ACTION_21.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Returns the boolean from doActionUnregisterPKBroadcastMsgEvent.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterPKBroadcastMsgEvent(bridgeRequest);
        }
        // Matches only registerliveOrderSongStatusEvent with a lowercase l, and parses the data as
        // LiveOrderSongStatusReq.
        if (MULTIMIKE_ACTION_22.equals(event)) {
            final LiveOrderSongStatusReq req = getGson().fromJson(data, LiveOrderSongStatusReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // The proxy method name keeps the same lowercase l:
            // doActionRegisterliveOrderSongStatusEvent.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterliveOrderSongStatusEvent(bridgeRequest);
        }
        // unregisterliveOrderSongStatusEvent, also with a lowercase l, reads DefaultRequest.
        if (MULTIMIKE_ACTION_23.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Calls doActionUnregisterliveOrderSongStatusEvent with the wrapped DefaultRequest.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterliveOrderSongStatusEvent(bridgeRequest);
        }
        // registerrefreshApplyListEvent, with a lowercase r, parses RefreshApplyListEventReq.
        if (MULTIMIKE_ACTION_24.equals(event)) {
            final RefreshApplyListEventReq req = getGson().fromJson(data, RefreshApplyListEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Hands registration to doActionRegisterrefreshApplyListEvent, whose name keeps the
            // lowercase r.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterrefreshApplyListEvent(bridgeRequest);
        }
        // unregisterrefreshApplyListEvent reads only a DefaultRequest and replies through the
        // generic DefaultResponse path.
        if (MULTIMIKE_ACTION_25.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Returns doActionUnregisterrefreshApplyListEvent's result as onEvent's result.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterrefreshApplyListEvent(bridgeRequest);
        }
        // registerUpdateOrderListEvent parses UpdateOrderListEventReq; unlike the two events
        // before it, its name is capitalised normally after register.
        if (MULTIMIKE_ACTION_26.equals(event)) {
            final UpdateOrderListEventReq req = getGson().fromJson(data, UpdateOrderListEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Registration for order-list updates goes to doActionRegisterUpdateOrderListEvent.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterUpdateOrderListEvent(bridgeRequest);
        }
        // unregisterUpdateOrderListEvent is the last named event; like every unregister event it
        // parses DefaultRequest.
        if (MULTIMIKE_ACTION_27.equals(event)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), event, req, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, final String msg) {
                    FeedbackCallback error = new FeedbackCallback();
                    error.addNumber("code",-1L);
                    error.addString("msg",msg);
                    bridgeCallback.callbackError(req.callback, error.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().toJson(rsp);
                        FeedbackCallback rspData = getGson().fromJson(rspStr,FeedbackCallback.class);
                        FeedbackCallback success = new FeedbackCallback();
                        success.addNumber("code",0L);
                        success.add("data", rspData);
                        bridgeCallback.callbackError(req.callback, success.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback error = new FeedbackCallback();
                        error.addNumber("code",-60L);
                        error.addString("msg","webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, error.toString());
                    }
                }
            });
            // Calls doActionUnregisterUpdateOrderListEvent; past this branch no multi-mike name
            // remains to match.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterUpdateOrderListEvent(bridgeRequest);
        }
		// Events outside the 27 names reach the WebBridgePlugin base handler, and its result
		// becomes this method's return value.
		return super.onEvent(event, data, bridgeCallback);
	}
}
