/*
 * Bridge plugin that receives the page's three ad actions (getAdId, preloadAd and showAd) and
 * relays them to the host's ad proxy. For each action, onEvent parses the JSON args into the
 * matching request type, wraps it with an anonymous BridgeResultCallback, and calls the proxy
 * obtained through getProxy(). The proxy answers later through that callback, which builds an
 * envelope and sends it to the page under the request's callback id. The envelope holds either a
 * code and msg or a code and data. Any other action falls through to the base class.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 *
 * 广告
 *
 */
public class AdPlugin extends WebBridgePlugin {
    /**
     * Log tag, also used when JSON conversion fails inside the callbacks.
     */
    private static final String TAG = "Ad";
     /**
      * These strings must equal the action names the page sends; getActionSet exposes the three of
      * them and onEvent compares against the same constants.
      */
     public static final String AD_ACTION_1 = "getAdId";
     public static final String AD_ACTION_2 = "preloadAd";
     public static final String AD_ACTION_3 = "showAd";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so a caller that changes the returned set does not
        // affect later calls.
        Set<String> actionSet =  new HashSet<>();
        actionSet.add(AD_ACTION_1);
        actionSet.add(AD_ACTION_2);
        actionSet.add(AD_ACTION_3);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String args, final BridgeCallback bridgeCallback) {
        // Calling equals on the constant is null-safe, so a null action skips every branch and
        // reaches super.onEvent.
        if (AD_ACTION_1.equals(action)) {
            // The parsed request is final because both anonymous callbacks read its inherited
            // callback id later, possibly after onEvent has returned.
            final GetAdIdReq getAdIdReq = getGson().fromJson(args, GetAdIdReq.class);
            BridgeRequest<GetAdIdReq,GetAdIdRsp> bridgeRequest   = new BridgeRequest<>(getBridgeContext(), action, getAdIdReq, new BridgeResultCallback<GetAdIdRsp>() {
                @Override
                public void callbackErr(int resultCode, String resultMsg) {
                    // The proxy's resultCode is not forwarded: callbackErr(1001, "no fill")
                    // reaches the page as an envelope with code -1 and msg "no fill".
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg",resultMsg);
                    bridgeCallback.callbackError(getAdIdReq.callback,feedbackCallback.toString());
                }

                @Override
                public void callback(GetAdIdRsp callbackInfo) {
                    try {
                        // The typed response is serialized to JSON and read back as a
                        // FeedbackCallback so it can be nested under data. For example, a
                        // GetAdIdRsp with rewardAdid set arrives at the page as code 0 with data
                        // holding rewardAdid.
                        String callback = getGson().toJson(callbackInfo);
                        FeedbackCallback callbackData = getGson().fromJson(callback,FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", 0L);
                        feedbackCallback.add("data", callbackData);
                        bridgeCallback.callbackError(getAdIdReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(getAdIdReq.callback, feedbackCallback.toString());
                    }
                }
            });
           // Returns whatever the proxy returns; the reply to the page travels separately, through
           // the callback above, whenever the proxy invokes it.
           return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionGetAdId(bridgeRequest);
        }
        // Same flow as getAdId, using PreloadAdReq and PreloadAdRsp, with the same envelope codes
        // -1, 0 and -60.
        if (AD_ACTION_2.equals(action)) {
            final PreloadAdReq preloadAdReq = getGson().fromJson(args, PreloadAdReq.class);
            BridgeRequest<PreloadAdReq,PreloadAdRsp> bridgeRequest   = new BridgeRequest<>(getBridgeContext(), action, preloadAdReq, new BridgeResultCallback<PreloadAdRsp>() {
                @Override
                public void callbackErr(int resultCode, String resultMsg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg",resultMsg);
                    bridgeCallback.callbackError(preloadAdReq.callback,feedbackCallback.toString());
                }

                @Override
                public void callback(PreloadAdRsp callbackInfo) {
                    try {
                        String callback = getGson().toJson(callbackInfo);
                        FeedbackCallback callbackData = getGson().fromJson(callback,FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", 0L);
                        feedbackCallback.add("data", callbackData);
                        bridgeCallback.callbackError(preloadAdReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(preloadAdReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPreloadAd(bridgeRequest);
        }
        // Same flow again for showAd; the reply data carries ShowAdRsp fields such as isReward.
        if (AD_ACTION_3.equals(action)) {
            final ShowAdReq showAdReq = getGson().fromJson(args, ShowAdReq.class);
            BridgeRequest<ShowAdReq,ShowAdRsp> bridgeRequest   = new BridgeRequest<>(getBridgeContext(), action, showAdReq, new BridgeResultCallback<ShowAdRsp>() {
                @Override
                public void callbackErr(int resultCode, String resultMsg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addProperty("code", -1L);
                    feedbackCallback.addProperty("msg",resultMsg);
                    bridgeCallback.callbackError(showAdReq.callback,feedbackCallback.toString());
                }

                @Override
                public void callback(ShowAdRsp callbackInfo) {
                    try {
                        String callback = getGson().toJson(callbackInfo);
                        FeedbackCallback callbackData = getGson().fromJson(callback,FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", 0L);
                        feedbackCallback.add("data", callbackData);
                        bridgeCallback.callbackError(showAdReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addProperty("code", -60L);
                        feedbackCallback.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(showAdReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionShowAd(bridgeRequest);
        }
       // Unrecognised actions go to WebBridgePlugin's handling, and its result is returned.
       return super.onEvent(action,args,bridgeCallback);
    }

}
