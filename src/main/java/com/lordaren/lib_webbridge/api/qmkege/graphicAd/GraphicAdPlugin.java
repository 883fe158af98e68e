/*
 * Routes four graphic-ad actions from web pages to the graphic-ad proxy held by the proxy manager.
 * For each action, onEvent converts the JSON param into that action's request type and builds a
 * BridgeRequest around it with a result callback. It then calls the matching proxy method and
 * returns its boolean; unknown actions go to the superclass. Every callback answers on the
 * callback id taken from the parsed request. It sends code 0 with the response under data, code -1
 * with the message on error, or code -60 when the response cannot be converted.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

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

public class GraphicAdPlugin extends WebBridgePlugin{

    private static final String TAG = "GraphicAd";
    /**
     * Page-facing action names; getActionSet advertises them and onEvent matches them with
     * case-sensitive equals, so the page must send these exact strings.
     */
    public static final String GRAPHICAD_ACTION_1 = "getGraphicAd";
    public static final String GRAPHICAD_ACTION_2 = "destroyGraphicAd";
    public static final String GRAPHICAD_ACTION_3 = "graphicAdThirdPartClick";
    public static final String GRAPHICAD_ACTION_4 = "releaseGraphicAd";
    
    @Override
    public Set<String> getActionSet() {
        // Built anew on each call and holding the four constants; a new action needs an entry here
        // and its own branch in onEvent.
        Set<String> actions = new HashSet<>();
        actions.add(GRAPHICAD_ACTION_1);
        actions.add(GRAPHICAD_ACTION_2);
        actions.add(GRAPHICAD_ACTION_3);
        actions.add(GRAPHICAD_ACTION_4);
        return actions;
    }    

    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback){
        // getGraphicAd branch: the param becomes a GetGraphicAdReq, whose callback field is the id
        // that every reply below is addressed to.
        if (GRAPHICAD_ACTION_1.equals(action)) {
            GetGraphicAdReq getGraphicAdReq = getGson().h(param, GetGraphicAdReq.class);
            // Raw BridgeRequest: the compiler will not check that the callback's GetGraphicAdRsp
            // matches doActionGetGraphicAd's type arguments, so only these matching declarations
            // keep them aligned.
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, getGraphicAdReq, new BridgeResultCallback<GetGraphicAdRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback cbMsg = new FeedbackCallback();
                    // Every error reply uses code -1 and passes msg along.
                    cbMsg.k("code", -1L);
                    cbMsg.l("msg", msg);
                    // The reply target comes from getGraphicAdReq, which the anonymous callback
                    // captures from the request parsed above.
                    bridgeCallback.callbackError(getGraphicAdReq.callback, cbMsg.toString());
                }

                @Override
                public void callback(GetGraphicAdRsp res) {
                    try {
                        // The typed response goes through getGson() and comes back as a
                        // FeedbackCallback so it can be nested under "data" while the outer code
                        // is 0.
                        String json = getGson().q(res);
                        FeedbackCallback cbData = getGson().h(json, FeedbackCallback.class);
                        FeedbackCallback cbMsg = new FeedbackCallback();
                        cbMsg.k("code", 0L);
                        cbMsg.i("data", cbData);
                        bridgeCallback.callbackError(getGraphicAdReq.callback, cbMsg.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback cb2Msg = new FeedbackCallback();
                        // Any exception from the conversion or nesting above is logged here, and
                        // the page gets code -60 with a fixed message instead of data.
                        cb2Msg.k("code", (long) -60);
                        cb2Msg.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getGraphicAdReq.callback, cb2Msg.toString());
                    }
                }
            });
            // The proxy decides the outcome: its boolean becomes onEvent's result, and the page
            // hears back only if the proxy later invokes the callback.
            boolean isActionProcessed = this.getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionGetGraphicAd(bridgeRequest);
            return isActionProcessed;
        }
    
        // destroyGraphicAd branch: the param is read as a plain DefaultRequest, so no ad position
        // id is passed to the proxy.
        if (GRAPHICAD_ACTION_2.equals(action)) {
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            // The callback is typed to DestroyGraphicAdRsp to match doActionDestroyGraphicAd, and
            // every reply goes to defaultRequest.callback.
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DestroyGraphicAdRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback cbMsg = new FeedbackCallback();
                    cbMsg.k("code", -1L);
                    cbMsg.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, cbMsg.toString());
                }

                @Override
                public void callback(DestroyGraphicAdRsp res) {
                    try {
                        String json = getGson().q(res);
                        FeedbackCallback cbData = getGson().h(json, FeedbackCallback.class);
                        FeedbackCallback cbMsg = new FeedbackCallback();
                        cbMsg.k("code", 0L);
                        cbMsg.i("data", cbData);
                        bridgeCallback.callbackError(defaultRequest.callback, cbMsg.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback cb2Msg = new FeedbackCallback();
                        cb2Msg.k("code", (long) -60);
                        cb2Msg.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, cb2Msg.toString());
                    }
                }
            });
            boolean isActionProcessed = this.getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionDestroyGraphicAd(bridgeRequest);
            return isActionProcessed;
        }
    
        // graphicAdThirdPartClick branch: the request carries the ad position id, and the reply is
        // a DefaultResponse inside the same code 0, -1 and -60 envelopes.
        if (GRAPHICAD_ACTION_3.equals(action)) {
            GetGraphicAdThirdPartReq getGraphicAdThirdPartReq = getGson().h(param, GetGraphicAdThirdPartReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, getGraphicAdThirdPartReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback cbMsg = new FeedbackCallback();
                    cbMsg.k("code", -1L);
                    cbMsg.l("msg", msg);
                    bridgeCallback.callbackError(getGraphicAdThirdPartReq.callback, cbMsg.toString());
                }

                @Override
                public void callback(DefaultResponse res) {
                    try {
                        String json = getGson().q(res);
                        FeedbackCallback cbData = getGson().h(json, FeedbackCallback.class);
                        FeedbackCallback cbMsg = new FeedbackCallback();
                        cbMsg.k("code", 0L);
                        cbMsg.i("data", cbData);
                        bridgeCallback.callbackError(getGraphicAdThirdPartReq.callback, cbMsg.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback cb2Msg = new FeedbackCallback();
                        cb2Msg.k("code", (long) -60);
                        cb2Msg.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getGraphicAdThirdPartReq.callback, cb2Msg.toString());
                    }
                }
            });
            boolean isActionProcessed = this.getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionGraphicAdThirdPartClick(bridgeRequest);
            return isActionProcessed;
        }
    
        // releaseGraphicAd branch: same shape as the click branch, but using ReleaseGraphicAdReq
        // and ending in doActionReleaseGraphicAd.
        if (GRAPHICAD_ACTION_4.equals(action)) {
            ReleaseGraphicAdReq releaseGraphicAdReq = getGson().h(param, ReleaseGraphicAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, releaseGraphicAdReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback cbMsg = new FeedbackCallback();
                    cbMsg.k("code", -1L);
                    cbMsg.l("msg", msg);
                    bridgeCallback.callbackError(releaseGraphicAdReq.callback, cbMsg.toString());
                }

                @Override
                public void callback(DefaultResponse res) {
                    try {
                        String json = getGson().q(res);
                        FeedbackCallback cbData = getGson().h(json, FeedbackCallback.class);
                        FeedbackCallback cbMsg = new FeedbackCallback();
                        cbMsg.k("code", 0L);
                        cbMsg.i("data", cbData);
                        bridgeCallback.callbackError(releaseGraphicAdReq.callback, cbMsg.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback cb2Msg = new FeedbackCallback();
                        cb2Msg.k("code", (long) -60);
                        cb2Msg.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(releaseGraphicAdReq.callback, cb2Msg.toString());
                    }
                }
            });
            // onEvent returns right after dispatch; the callback may run later, after this method
            // has finished.
            boolean isActionProcessed = this.getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionReleaseGraphicAd(bridgeRequest);
            return isActionProcessed;
        }
    
        // Reached only when none of the four constants equals action; a null action also lands
        // here, because equals on a constant returns false for null.
        return super.onEvent(action, param, bridgeCallback);
    }

}
