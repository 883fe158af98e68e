/*
 * Web bridge plugin that answers the single GetCurrentSingerUid action. onEvent reads the JSON
 * param into a DefaultRequest and wraps it, together with the bridge context and a result
 * callback, in a BridgeRequest. It hands that to the gift-collect proxy from the proxy manager and
 * returns whatever boolean the proxy gives back. The proxy replies later through the callback,
 * which builds a FeedbackCallback with code 0 and the response as data. On error the code is -1
 * with the message, and it is -60 if converting the response fails.
 */
package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class GiftCollectPlugin extends WebBridgePlugin{

    private static final String TAG = "giftCollect";
    /**
     * The exact action name the page must send; getActionSet and onEvent both match on it with
     * case-sensitive equals.
     */
    public static final String GIFTCOLLECT_ACTION_1 = "GetCurrentSingerUid";
    
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so changing a returned set does not affect later
        // calls.
        Set<String> actions = new HashSet<>();
        actions.add(GIFTCOLLECT_ACTION_1);
        return actions;
    }    

    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback){
        if (GIFTCOLLECT_ACTION_1.equals(action)) {
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            // BridgeRequest is built raw, so the compiler does not check that
            // GetCurrentSingerUidRes matches the proxy method's type arguments; keep them aligned
            // by hand.
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<GetCurrentSingerUidRes>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback cbMsg = new FeedbackCallback();
                    cbMsg.k("code", -1L);
                    cbMsg.l("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, cbMsg.toString());
                }

                @Override
                public void callback(GetCurrentSingerUidRes res) {
                    try {
                        // The response goes through getGson() and comes back as a FeedbackCallback
                        // so it can sit under "data"; any exception here becomes code -60.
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
            // The page hears back only if the proxy later invokes the callback; onEvent itself
            // never does.
            boolean isActionProcessed = this.getProxy().getQmkegeProxyManager().getSProxyGiftCollectApi().doActionGetCurrentSingerUid(bridgeRequest);
            return isActionProcessed;
        }
    
        // Any other action, including null, falls through to WebBridgePlugin's handling.
        return super.onEvent(action, param, bridgeCallback);
    }

}
