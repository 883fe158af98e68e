/*
 * Routes named calls from a web page to a native proxy and sends each outcome back to the page as
 * a payload with a numeric code. getActionSet lists the thirteen action names this plugin accepts.
 * For a matching name, onEvent parses params into that action's request type and wraps it with the
 * bridge context and a result callback in a BridgeRequest. It then passes the BridgeRequest to one
 * method of the proxy from getProxy().getTmeProxyManager().getSProxyTmetown(). When the proxy
 * fires that callback, it builds a payload and hands it to bridgeCallback, keyed by the request's
 * callback field.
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
 * Each accepted action name maps to one proxy method; any name not matched in onEvent is left to
 * WebBridgePlugin.onEvent.
 */
public class TmetownPlugin extends WebBridgePlugin {

    /**
     * onEvent compares only the string values with equals; the numeric suffixes of the constant
     * names play no part in dispatch. A new action needs its constant here, an entry in
     * getActionSet and a branch in onEvent.
     */
    public static final String TMETOWN_ACTION_1 = "lyricShow";
    public static final String TMETOWN_ACTION_2 = "lyricHide";
    public static final String TMETOWN_ACTION_3 = "screenShow";
    public static final String TMETOWN_ACTION_4 = "screenHide";
    public static final String TMETOWN_ACTION_5 = "tunePanelShow";
    public static final String TMETOWN_ACTION_6 = "setOriginalState";
    public static final String TMETOWN_ACTION_7 = "tunePanelHide";
    public static final String TMETOWN_ACTION_8 = "setTone";
    public static final String TMETOWN_ACTION_9 = "toast";
    public static final String TMETOWN_ACTION_10 = "townSendGift";
    public static final String TMETOWN_ACTION_11 = "switchGameType";
    public static final String TMETOWN_ACTION_12 = "registerTownStateEvent";
    public static final String TMETOWN_ACTION_13 = "unregisterTownStateEvent";

    /**
     * Log tag used when converting a proxy response into the reply payload throws.
     */
    private static final String TAG = "tmetown";


    /**
     * Builds a new HashSet on every call, so a caller that changes the returned set does not
     * affect later calls. The thirteen names must stay in step with the if-chain in onEvent: a
     * name listed here with no branch there falls through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(TMETOWN_ACTION_1);
        actions.add(TMETOWN_ACTION_2);
        actions.add(TMETOWN_ACTION_3);
        actions.add(TMETOWN_ACTION_4);
        actions.add(TMETOWN_ACTION_5);
        actions.add(TMETOWN_ACTION_6);
        actions.add(TMETOWN_ACTION_7);
        actions.add(TMETOWN_ACTION_8);
        actions.add(TMETOWN_ACTION_9);
        actions.add(TMETOWN_ACTION_10);
        actions.add(TMETOWN_ACTION_11);
        actions.add(TMETOWN_ACTION_12);
        actions.add(TMETOWN_ACTION_13);
        return actions;
    }

    /**
     * Returns the boolean from the chosen proxy method, or super.onEvent's result for an unmatched
     * action; the page's actual reply comes later through bridgeCallback. Parsing params runs
     * before the proxy call and sits outside any try, so an exception from parsing leaves onEvent
     * without reaching the proxy.
     */
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        // lyricShow: params are parsed into a LyricShowReq.
        if (TMETOWN_ACTION_1.equals(action)) {
            // req is final because the anonymous callback reads req.callback when the proxy
            // replies, after onEvent has returned.
            final LyricShowReq req = getGson().fromJson(params, LyricShowReq.class);
            // The action string is passed on unchanged, so the proxy sees the same name the page
            // sent. The bridge context and callback travel inside the request object, not as
            // separate arguments.
            BridgeRequest<LyricShowReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        // Proxy-reported failure. The payload carries code -1 and the proxy's
                        // message. errCode is not copied, so distinct proxy codes all reach the
                        // page as -1. Example: callbackErr(3, "busy") sends code -1 with msg
                        // "busy".
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            // req.callback is the key the page supplied in params; it lets the
                            // reply be matched to the pending call.
                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            // Serialising rsp to JSON and reading it back as a FeedbackCallback
                            // turns the typed response into the generic form that add can nest.
                            // Example: a response with a single field x = 5 reaches the page as
                            // code 0 and data holding x = 5.
                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                // The success payload goes through callbackError, the same call
                                // the failure paths use. In the payload, only the code field
                                // separates outcomes: 0 here, -1 for proxy failures and -60 for
                                // conversion failures.
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                // -60 marks a failure inside this plugin while converting the
                                // response. This keeps it apart from -1, which carries the proxy's
                                // own message.
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The proxy is fetched anew for each action, so whichever proxy the manager holds at
            // that moment handles the call.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionLyricShow(call);
        }else if (TMETOWN_ACTION_2.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            // Same mapping as for lyricShow: the reply carries code -1 with
                            // errMsg, and errCode is not sent.
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                // If serialising the response throws, control moves to the catch
                                // below and the page receives code -60 instead of data.
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                // The exception goes only to the log. The page gets the fixed text
                                // "webbridge json transform err", not the exception's message.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The boolean from doActionLyricHide is returned as onEvent's result for this action.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionLyricHide(call);
        }else if (TMETOWN_ACTION_3.equals(action)) {
            final ScreenShowReq req = getGson().fromJson(params, ScreenShowReq.class);
            BridgeRequest<ScreenShowReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            // The failure reply is keyed by the same req.callback as a success
                            // reply would be, so the page resolves one pending call either way.
                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                // A code of 0 marks success; the converted response is attached
                                // under data.
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The type arguments of call must match the parameter of doActionScreenShow declared
            // in TmetownProxy.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionScreenShow(call);
        }else if (TMETOWN_ACTION_4.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                // Gson-style round trip: whatever fields DefaultResponse has reach
                                // the page under data. A field added to that type would therefore
                                // appear in the reply without changes here.
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionScreenHide(call);
        }else if (TMETOWN_ACTION_5.equals(action)) {
            final TunePanelShowReq req = getGson().fromJson(params, TunePanelShowReq.class);
            BridgeRequest<TunePanelShowReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            // errMsg comes from the proxy as-is and is placed in msg untouched.
                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                // Even when conversion fails, exactly one reply is sent from this
                                // catch for the request.
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The result of doActionTunePanelShow becomes onEvent's return value.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionTunePanelShow(call);
        }else if (TMETOWN_ACTION_6.equals(action)) {
            final SetOriginalStateReq req = getGson().fromJson(params, SetOriginalStateReq.class);
            // Both type arguments here must match doActionSetOriginalState in TmetownProxy; the
            // response side differs from every other branch.
            BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<SetOriginalStateRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(SetOriginalStateRsp rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionSetOriginalState(call);
        }else if (TMETOWN_ACTION_7.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            // As in every branch, the proxy's errCode does not reach the page;
                            // only code -1 and msg are sent.
                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionTunePanelHide(call);
        }else if (TMETOWN_ACTION_8.equals(action)) {
            final SetToneReq req = getGson().fromJson(params, SetToneReq.class);
            BridgeRequest<SetToneReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                // On success the page gets code 0; the data part holds the
                                // converted DefaultResponse fields.
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The result of doActionSetTone is returned directly.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionSetTone(call);
        }else if (TMETOWN_ACTION_9.equals(action)) {
            final ToastReq req = getGson().fromJson(params, ToastReq.class);
            BridgeRequest<ToastReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                // The same fixed -60 code is used for conversion failures in every
                                // branch, so the page cannot tell which action's conversion failed
                                // from the code alone.
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionToast(call);
        }else if (TMETOWN_ACTION_10.equals(action)) {
            final TownSendGiftReq req = getGson().fromJson(params, TownSendGiftReq.class);
            BridgeRequest<TownSendGiftReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            // The failure reply is keyed by req.callback from the TownSendGiftReq
                            // parsed above.
                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The result of doActionTownSendGift is returned as onEvent's result.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionTownSendGift(call);
        }else if (TMETOWN_ACTION_11.equals(action)) {
            final SwitchGameTypeReq req = getGson().fromJson(params, SwitchGameTypeReq.class);
            BridgeRequest<SwitchGameTypeReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                // This branch also delivers the success payload through
                                // callbackError.
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The result of doActionSwitchGameType is returned directly.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionSwitchGameType(call);
        }else if (TMETOWN_ACTION_12.equals(action)) {
            final TownStateEventReq req = getGson().fromJson(params, TownStateEventReq.class);
            BridgeRequest<TownStateEventReq, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            // A failed registration reaches the page as code -1 with the proxy's
                            // message.
                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The result of doActionRegisterTownStateEvent is returned as onEvent's result.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionRegisterTownStateEvent(call);
        }else if (TMETOWN_ACTION_13.equals(action)) {
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> call = new BridgeRequest(
                    getBridgeContext(),
                    action,
                    req,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback errFbc = new FeedbackCallback();
                            errFbc.addNumber("code", -1L);
                            errFbc.addString("msg", errMsg);

                            bridgeCallback.callbackError(req.callback, errFbc.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {

                            try {
                                String rspJson = getGson().toJson(rsp);
                                FeedbackCallback rspFbc = getGson().fromJson(rspJson, FeedbackCallback.class);

                                FeedbackCallback fbc = new FeedbackCallback();
                                fbc.addNumber("code", 0L);
                                fbc.add("data", rspFbc);
                                // The reply to the unregister call follows the same code 0 with
                                // data shape as every other action.
                                bridgeCallback.callbackError(req.callback, fbc.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errFbc = new FeedbackCallback();
                                errFbc.addNumber("code", -60L);
                                errFbc.addString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(req.callback, errFbc.toString());
                            }
                        }
                    }
            );
            // The result of doActionUnregisterTownStateEvent is returned, ending the chain of
            // matched actions.
            return getProxy().getTmeProxyManager().getSProxyTmetown().doActionUnregisterTownStateEvent(call);
        }
        // Any action outside the thirteen names goes to the base class, whose result is returned
        // unchanged.
        return super.onEvent(action, params, bridgeCallback);
    }
}
