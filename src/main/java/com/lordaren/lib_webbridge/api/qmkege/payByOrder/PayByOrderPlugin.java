/*
 * Connects the page's "pay" action to the native pay proxy. onEvent parses the JSON arguments into
 * a PayByOrderReq. It wraps them in a BridgeRequest whose callback turns the proxy's outcome into
 * a FeedbackCallback string and sends it back under req.callback. It then passes the request to
 * the pay proxy from the proxy manager. Any other action goes to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class PayByOrderPlugin extends WebBridgePlugin {

    public final static String PAYBYORDER_ACTION_1 = "pay";

    private final static String TAG = "PayByOrder";

    public PayByOrderPlugin() {}

	@Override
	public Set<String> getActionSet() {
		Set<String> actions = new HashSet<>();
		actions.add(PAYBYORDER_ACTION_1);
		return actions;
	}

	@Override
	public boolean onEvent(final String action, String jsonData, final BridgeCallback bridgeCallback) {
        if (PAYBYORDER_ACTION_1.equals(action)) {
            //get params list from json string
            final PayByOrderReq req = getGson().fromJson(jsonData, PayByOrderReq.class);

            BridgeRequest<PayByOrderReq,PayByOrderRsp> br = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<PayByOrderRsp>(){

            	@Override
            	public void callbackErr(int code, String msg) {
            		// The code argument is not passed on. For example, callbackErr(5, "cancelled")
            		// sends a feedback with code -1 and msg "cancelled".
            		FeedbackCallback feedback = new FeedbackCallback();
            		feedback.addNumber("code", -1L);
            		feedback.addString("msg",msg);
            		bridgeCallback.callbackError(req.callback, feedback.toString());
            	}

            	@Override
            	public void callback(PayByOrderRsp rsp) {
            		String jsonRsp = null;
            		try{
            			// The typed response goes to JSON and back so it can sit as a
            			// FeedbackCallback under "data" next to code 0. If either conversion
            			// throws, the catch sends code -60 instead.
            			jsonRsp = getGson().toJson(rsp);
            			FeedbackCallback reflectRsp = getGson().fromJson(jsonRsp, FeedbackCallback.class);
            			FeedbackCallback successFeedback = new FeedbackCallback();
            			successFeedback.addNumber("code",  0L);
            			successFeedback.add("data",reflectRsp);
            			bridgeCallback.callbackError(req.callback, successFeedback.toString());
            		} catch(Exception e) {
                		WebLogger.errorWithCause(TAG, "onEvent: err", e);
                		FeedbackCallback feedback = new FeedbackCallback();
                		feedback.addNumber("code", -60L);
                		feedback.addString("msg","webbridge json transform err");
                		bridgeCallback.callbackError(req.callback, feedback.toString());
                	}
            	}
            	
            });
            
            // The proxy's return value is this method's result, for example false from
            // PayByOrderApiProxyDefault.
            return getProxy().getQmkegeProxyManager().getSProxyPayByOrderApi().doActionPay(br); 
        } else {
        	return super.onEvent(action, jsonData, bridgeCallback);
        }
	}
}
