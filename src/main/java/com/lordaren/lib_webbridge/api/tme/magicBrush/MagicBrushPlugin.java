/*
 * Routes five web-page actions to the host's magic brush proxy and turns its typed replies into
 * feedback for the page. getActionSet names the actions. onEvent picks a branch by action string,
 * builds the request object from params, wraps it in a BridgeRequest with a result callback, and
 * returns whatever the proxy's matching doAction method returns. The callback closes over the
 * parsed request so it can reuse that request's callback field when answering. Every branch
 * answers with code 0 plus data, code -1 plus the proxy's message, or code -60 when building the
 * reply throws, and unmatched actions go to the superclass.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class MagicBrushPlugin extends WebBridgePlugin {

    private static final String TAG = "MagicBrush";
    /**
     * These are the action names the page sends; onEvent compares them with equals, so the page
     * must send them exactly, case included.
     */
    public static final String MAGICBRUSH_ACTION_1 = "request";
    public static final String MAGICBRUSH_ACTION_2 = "multiRequest";
    public static final String MAGICBRUSH_ACTION_3 = "initMagicBrush";
    public static final String MAGICBRUSH_ACTION_4 = "registerNotifyMagicBrushInit";
    public static final String MAGICBRUSH_ACTION_5 = "onMagicBrushInitStatus";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so a caller that changes the returned set does not
        // affect later calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MagicBrushPlugin.MAGICBRUSH_ACTION_1);
        actionSet.add(MagicBrushPlugin.MAGICBRUSH_ACTION_2);
        actionSet.add(MagicBrushPlugin.MAGICBRUSH_ACTION_3);
        actionSet.add(MagicBrushPlugin.MAGICBRUSH_ACTION_4);
        actionSet.add(MagicBrushPlugin.MAGICBRUSH_ACTION_5);
        return actionSet;
    }
    
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        // Each test calls equals on the constant, so a null action matches no branch and reaches
        // super.onEvent without throwing.
        if (MAGICBRUSH_ACTION_1.equals(action)) {
            // params and the target class are passed to getGson().h; the result is final because
            // the anonymous callback below reads its callback field, possibly after onEvent has
            // returned.
            final MagicBrushReq magicBrushReq = getGson().h(params, MagicBrushReq.class);
            // The BridgeRequest bundles the bridge context, the action name, the parsed request
            // and the typed callback; the default proxy reads the parsed request back as
            // request.value.
            BridgeRequest<MagicBrushReq,MagicBrushRsp> request = new BridgeRequest<>(getBridgeContext(),
                    action, magicBrushReq, new BridgeResultCallback<MagicBrushRsp>() {
                // Error path: errorCode is ignored, and the page always sees -1 with errorMsg. For
                // example, callbackErr(500, "timeout") leads to k("code", -1L) and l("msg",
                // "timeout"), and the payload's toString() goes to bridgeCallback with the
                // request's callback field.
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    FeedbackCallback errorCallBack = new FeedbackCallback();
                    errorCallBack.k("code", -1L);
                    errorCallBack.l("msg", errorMsg);
                    bridgeCallback.callbackError(magicBrushReq.callback,errorCallBack.toString());
                }
    
                @Override
                public void callback(MagicBrushRsp response) {
                    // Success path: the response goes through getGson().q to a JSON string, then
                    // back through getGson().h as a FeedbackCallback. That object is passed to i
                    // under "data", next to k("code", 0L), and the outer payload's string goes to
                    // bridgeCallback with the request's callback field.
                    try {
                        String json = getGson().q(response);
                        FeedbackCallback feedbackCallback = getGson().h(json,FeedbackCallback.class);
                        FeedbackCallback sucCallBack = new FeedbackCallback();
                        sucCallBack.k("code", 0L);
                        sucCallBack.i("data", feedbackCallback);
                        bridgeCallback.callbackError(magicBrushReq.callback,sucCallBack.toString());
                    } catch (Exception e) {
                        // Any exception from converting or assembling the reply is logged, then
                        // answered with -60 and a fixed message. This means the callback is still
                        // answered and the exception does not propagate to whoever invoked
                        // callback.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorCallBack = new FeedbackCallback();
                        errorCallBack.k("code", -60L);
                        errorCallBack.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(magicBrushReq.callback,errorCallBack.toString());
                    }
                }
            });
            // Fetches the host's magic brush proxy through the proxy manager and returns its
            // boolean unchanged; with MagicBrushApiProxyDefault that is false and the callback is
            // never invoked.
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi().doActionRequest(request);
        } else if (MAGICBRUSH_ACTION_2.equals(action)) {
            final MagicBrushMultiReq magicBrushMultiReq = getGson().h(params, MagicBrushMultiReq.class);
            BridgeRequest<MagicBrushMultiReq,MagicBrushMultiRsp> request = new BridgeRequest<>(getBridgeContext(),
                    action, magicBrushMultiReq, new BridgeResultCallback<MagicBrushMultiRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    FeedbackCallback errorCallBack = new FeedbackCallback();
                    errorCallBack.k("code", -1L);
                    errorCallBack.l("msg", errorMsg);
                    bridgeCallback.callbackError(magicBrushMultiReq.callback,errorCallBack.toString());
                }
    
                @Override
                public void callback(MagicBrushMultiRsp response) {
                    try {
                        String json = getGson().q(response);
                        FeedbackCallback feedbackCallback = getGson().h(json,FeedbackCallback.class);
                        FeedbackCallback sucCallBack = new FeedbackCallback();
                        sucCallBack.k("code", 0L);
                        sucCallBack.i("data", feedbackCallback);
                        bridgeCallback.callbackError(magicBrushMultiReq.callback,sucCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorCallBack = new FeedbackCallback();
                        errorCallBack.k("code", -60L);
                        errorCallBack.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(magicBrushMultiReq.callback,errorCallBack.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi().doActionMultiRequest(request);
        } else if (MAGICBRUSH_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest,GetMagicBrushInitRsp> request = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<GetMagicBrushInitRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    FeedbackCallback errorCallBack = new FeedbackCallback();
                    errorCallBack.k("code", -1L);
                    errorCallBack.l("msg", errorMsg);
                    bridgeCallback.callbackError(defaultRequest.callback,errorCallBack.toString());
                }
    
                @Override
                public void callback(GetMagicBrushInitRsp response) {
                    try {
                        String json = getGson().q(response);
                        FeedbackCallback feedbackCallback = getGson().h(json,FeedbackCallback.class);
                        FeedbackCallback sucCallBack = new FeedbackCallback();
                        sucCallBack.k("code", 0L);
                        sucCallBack.i("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback,sucCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorCallBack = new FeedbackCallback();
                        errorCallBack.k("code", -60L);
                        errorCallBack.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback,errorCallBack.toString());
                    }
                }
            });
            // Each matched branch returns here, so none of the five action names ever reaches
            // super.onEvent.
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi().doActionInitMagicBrush(request);
        } else if (MAGICBRUSH_ACTION_4.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest,GetMagicBrushInitRsp> request = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<GetMagicBrushInitRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    FeedbackCallback errorCallBack = new FeedbackCallback();
                    errorCallBack.k("code", -1L);
                    errorCallBack.l("msg", errorMsg);
                    bridgeCallback.callbackError(defaultRequest.callback,errorCallBack.toString());
                }
    
                @Override
                public void callback(GetMagicBrushInitRsp response) {
                    try {
                        String json = getGson().q(response);
                        FeedbackCallback feedbackCallback = getGson().h(json,FeedbackCallback.class);
                        FeedbackCallback sucCallBack = new FeedbackCallback();
                        sucCallBack.k("code", 0L);
                        sucCallBack.i("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback,sucCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorCallBack = new FeedbackCallback();
                        errorCallBack.k("code", -60L);
                        errorCallBack.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback,errorCallBack.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi().doActionRegisterNotifyMagicBrushInit(request);
        } else if (MAGICBRUSH_ACTION_5.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest,OnMagicBrushInitStatusRsp> request = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new BridgeResultCallback<OnMagicBrushInitStatusRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    FeedbackCallback errorCallBack = new FeedbackCallback();
                    errorCallBack.k("code", -1L);
                    errorCallBack.l("msg", errorMsg);
                    bridgeCallback.callbackError(defaultRequest.callback,errorCallBack.toString());
                }
    
                @Override
                public void callback(OnMagicBrushInitStatusRsp response) {
                    try {
                        String json = getGson().q(response);
                        FeedbackCallback feedbackCallback = getGson().h(json,FeedbackCallback.class);
                        FeedbackCallback sucCallBack = new FeedbackCallback();
                        sucCallBack.k("code", 0L);
                        sucCallBack.i("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback,sucCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errorCallBack = new FeedbackCallback();
                        errorCallBack.k("code", -60L);
                        errorCallBack.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback,errorCallBack.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi().doActionOnMagicBrushInitStatus(request);
        }
        // Any other action, including null, falls through to WebBridgePlugin's own handling with
        // the same three arguments.
        return super.onEvent(action, params, bridgeCallback);  
    }

}
