/*
 * Serves the single bridge action townRecharge. The JSON parameter is parsed into a
 * TownRechargeReq and wrapped, together with a result callback, in a BridgeRequest. That request
 * is passed to the town recharge proxy taken from the proxy manager. The callback turns the
 * proxy's response or error into a JSON envelope with a code field and replies under the request's
 * callback id. Any other action falls through to the base class.
 */
package com.lordaren.lib_webbridge.api.tme.town;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * townRecharge 城镇充值相关
 */
public class TownRechargePlugin extends WebBridgePlugin {

    private static final String TAG = "TownRecharge";

    //充值被调用的方法名
    public static final String TOWNRECHARGE_ACTION_1 = "townRecharge";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call and holds only the one action this plugin answers.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TOWNRECHARGE_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String param, final BridgeCallback bridgeCallback) {
        if (TOWNRECHARGE_ACTION_1.equals(action)) {
            // Gson fills the request fields from the page's JSON; the callback field inherited
            // from CallbackInfo addresses every reply below.
            final TownRechargeReq townRechargeReq = getGson().fromJson(param, TownRechargeReq.class);//获取调用参数

            BridgeRequest<TownRechargeReq, TownRechargeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, townRechargeReq, new BridgeResultCallback<TownRechargeRsp>() {
                @Override
                public void callbackErr(int subCode, String subMsg) {
                    // Error replies carry code -1 and the proxy's message; subCode is not included
                    // in the reply.
                    FeedbackCallback callback = new FeedbackCallback();
                    callback.put("code", -1L);
                    callback.put("msg", subMsg);
                    bridgeCallback.callbackError(townRechargeReq.callback, callback.toString());//返回失败消息
                }

                @Override
                public void callback(TownRechargeRsp townRechargeRsp) {
                    try {

                        String rspJson = getGson().toJson(townRechargeRsp);
                        // Serializing the response and reading it back as a FeedbackCallback lets
                        // it be nested under the data key.
                        FeedbackCallback jsonFeedbackData = getGson().fromJson(rspJson, FeedbackCallback.class);
                        FeedbackCallback callback = new FeedbackCallback();
                        callback.put("code", 0L);
                        callback.put("data", jsonFeedbackData);
                        bridgeCallback.callbackError(townRechargeReq.callback, callback.toString());//返回成功消息
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callback = new FeedbackCallback();
                        callback.put("code", -60L);
                        callback.put("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(townRechargeReq.callback, callback.toString());//返回失败消息

                    }
                }
            });


           // The proxy's boolean becomes the result of onEvent; TownRechargeProxyDefault returns
           // false here.
           return getProxy().getTmeProxyManager().getSProxyTownRecharge().doActionTownRecharge(bridgeRequest);//交由代理处理
        }
        return super.onEvent(action, param, bridgeCallback);

    }

}
