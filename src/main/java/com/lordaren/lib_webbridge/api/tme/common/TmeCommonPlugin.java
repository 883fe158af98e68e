/*
 * Receives calls from the web page for three actions, turns each JSON payload into a request
 * object and passes it, wrapped in a BridgeRequest with a result callback, to the common proxy
 * obtained through getProxy. When the proxy answers, the callback builds a FeedbackCallback reply
 * and sends it back through bridgeCallback, keyed by the request's callback field. A normal result
 * gets code 0 with the response under data, a proxy error gets code -1 with the message, and a
 * failure while converting the response gets code -60.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class TmeCommonPlugin extends WebBridgePlugin
{

    /**
     * Log tag used when converting a response to JSON fails.
     */
    private static final String TAG = "TmeCommon";

    /**
     * Action names the page uses; each must match exactly, since onEvent compares them with
     * equals.
     */
    public static final String TMECOMMON_ACTION_1 = "sendGift";
    public static final String TMECOMMON_ACTION_2 = "getDevicePerformanceInfo";
    public static final String TMECOMMON_ACTION_3 = "showPayPopup";

    @Override
    public Set<String> getActionSet()
    {
        // Reports exactly the three actions below; a new action needs an entry here as well as a
        // branch in onEvent.
        Set<String> set = new HashSet<>();
        set.add(TMECOMMON_ACTION_1);
        set.add(TMECOMMON_ACTION_2);
        set.add(TMECOMMON_ACTION_3);
        return set;
    }

    /**
     * Returns the proxy's own boolean for a handled action; for example, with
     * TmeCommonProxyDefault as the proxy every one of the three actions returns false. Any other
     * action goes to the superclass.
     */
    @Override
    public boolean onEvent(String action, String json, BridgeCallback bridgeCallback)
    {
        if (TMECOMMON_ACTION_1.equals(action))
        {
            // The parsed request is final so the anonymous callback can read its callback field
            // when the reply arrives later.
            final SendGiftReq sendGiftReq = getGson().h(json, SendGiftReq.class);
            // The BridgeRequest bundles the bridge context, the action name, the parsed request
            // and the callback that formats the reply, so the proxy needs nothing else to answer.
            BridgeRequest<SendGiftReq, SendGiftRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, sendGiftReq,
                    new BridgeResultCallback<SendGiftRsp>() {
                        // errCode is not forwarded; the page always sees code -1 together with
                        // errMsg.
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback wrapper = new FeedbackCallback();
                            wrapper.k("code", -1L);
                            wrapper.l("msg", errMsg);
                            bridgeCallback.callbackError(sendGiftReq.callback, wrapper.toString());
                        }

                        @Override
                        public void callback(SendGiftRsp sendGiftRsp) {
                            // The response is turned into a String by q and read back by h as a
                            // FeedbackCallback, so that it can be placed under data by i.
                            try {
                                String ret = getGson().q(sendGiftRsp);
                                FeedbackCallback retJson = getGson().h(ret, FeedbackCallback.class);
                                FeedbackCallback wrapper = new FeedbackCallback();
                                wrapper.k("code", 0L);
                                wrapper.i("data", retJson);
                                bridgeCallback.callbackError(sendGiftReq.callback, wrapper.toString());
                            } catch (Exception e) {
                                // Any exception in that round trip is logged and answered with
                                // code -60 and a fixed message instead of propagating into the
                                // proxy's call.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback wrapper = new FeedbackCallback();
                                wrapper.k("code", -60L);
                                wrapper.l("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(sendGiftReq.callback, wrapper.toString());
                            }
                        }
                    });
            // Nothing is sent to the page at this point; a reply is sent only when the proxy
            // invokes the callback.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionSendGift(bridgeRequest);

        } else if (TMECOMMON_ACTION_2.equals(action)) {
            // getDevicePerformanceInfo needs no input fields, so the payload is read only as a
            // DefaultRequest for its callback.
            final DefaultRequest defaultRequest = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest,
                    new BridgeResultCallback<GetDevicePerformanceInfoRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback wrapper = new FeedbackCallback();
                            wrapper.k("code", -1L);
                            wrapper.l("msg", errMsg);
                            bridgeCallback.callbackError(defaultRequest.callback, wrapper.toString());
                        }

                        @Override
                        public void callback(GetDevicePerformanceInfoRsp sendGiftRsp) {
                            try {
                                String ret = getGson().q(sendGiftRsp);
                                FeedbackCallback retJson = getGson().h(ret, FeedbackCallback.class);
                                FeedbackCallback wrapper = new FeedbackCallback();
                                wrapper.k("code", 0L);
                                wrapper.i("data", retJson);
                                bridgeCallback.callbackError(defaultRequest.callback, wrapper.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback wrapper = new FeedbackCallback();
                                wrapper.k("code", -60L);
                                wrapper.l("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(defaultRequest.callback, wrapper.toString());
                            }
                        }
                    });
            // Same reply shape as sendGift, with GetDevicePerformanceInfoRsp fields under data.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionGetDevicePerformanceInfo(bridgeRequest);

        } else if (TMECOMMON_ACTION_3.equals(action)) {
            // showPayPopup also reads only the callback from the payload.
            final DefaultRequest defaultRequest = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, ShowPayPopupRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest,
                    new BridgeResultCallback<ShowPayPopupRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            FeedbackCallback wrapper = new FeedbackCallback();
                            wrapper.k("code", -1L);
                            wrapper.l("msg", errMsg);
                            bridgeCallback.callbackError(defaultRequest.callback, wrapper.toString());
                        }

                        @Override
                        public void callback(ShowPayPopupRsp sendGiftRsp) {
                            try {
                                String ret = getGson().q(sendGiftRsp);
                                FeedbackCallback retJson = getGson().h(ret, FeedbackCallback.class);
                                FeedbackCallback wrapper = new FeedbackCallback();
                                wrapper.k("code", 0L);
                                wrapper.i("data", retJson);
                                bridgeCallback.callbackError(defaultRequest.callback, wrapper.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback wrapper = new FeedbackCallback();
                                wrapper.k("code", -60L);
                                wrapper.l("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(defaultRequest.callback, wrapper.toString());
                            }
                        }
                    });
            // Same reply shape, with the ShowPayPopupRsp success flag under data.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionShowPayPopup(bridgeRequest);

        }
        // Actions not matched above fall through to the base plugin.
        return super.onEvent(action, json, bridgeCallback);
    }
}
