/*
 * Bridges the single page action jooxTest to the Joox common proxy. onEvent parses the JSON into a
 * DefaultRequest and wraps it in a BridgeRequest whose result callback turns the proxy's answer
 * into a JSON reply for the page. It then returns whatever the proxy returns. Other actions fall
 * through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class JooxCommonPlugin extends WebBridgePlugin {

    public static final String JOOXCOMMON_ACTION_1 = "jooxTest";

    private static final String TAG = "JooxCommon";


    @Override
    public Set<String> getActionSet() {
        // Actions this plugin answers; onEvent has a branch for each name listed here.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXCOMMON_ACTION_1);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String jsonData, final BridgeCallback callback) {
        // JOOXCOMMON_ACTION_1
        if (JOOXCOMMON_ACTION_1.equals(action)) {
            // 请求数据反序列化
            final DefaultRequest defaultRequest = getGson().fromJson(jsonData,
                    DefaultRequest.class);
            // The result callback captures defaultRequest, so every reply goes to the callback id
            // the page sent with this call.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    defaultRequest,
                    new BridgeResultCallback<DefaultResponse>() {
                        // 回调错误信息
                        @Override
                        public void callbackErr(int errCode, String errReason) {
                            FeedbackCallback errJson = new FeedbackCallback();
                            // Proxy errors are always reported as code -1 with the given reason;
                            // the errCode argument is not passed on.
                            errJson.addNumber("code", -1L);
                            errJson.addString("msg", errReason);
                            callback.callbackError(defaultRequest.callback, errJson.toString());
                        }

                        // 回调数据
                        @Override
                        public void callback(DefaultResponse data) {
                            try {
                                // 响应数据序列化
                                String dataJson = JooxCommonPlugin.this.getGson().toJson(data);
                                // Round-trips the response through Gson so its fields become a
                                // FeedbackCallback nested under data. For example, an empty
                                // DefaultResponse gives an empty object, and the reply carries
                                // code 0 with that empty data.
                                FeedbackCallback data2Json = JooxCommonPlugin.this.getGson().fromJson(dataJson,
                                        FeedbackCallback.class);
                                // {"code":0}
                                FeedbackCallback resultJson = new FeedbackCallback();
                                resultJson.addNumber("code", 0L);
                                resultJson.addObject("data", data2Json);
                                callback.callbackError(defaultRequest.callback, resultJson.toString());
                            } catch (Exception e) {
                                // Any failure in that conversion is logged and answered with code
                                // -60 and a fixed message instead.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errJson = new FeedbackCallback();
                                errJson.addNumber("code", -60L);
                                errJson.addString("msg", "webbridge json transform err");
                                callback.callbackError(defaultRequest.callback, errJson.toString());
                            }
                        }
                    });
            // 调用业务方实现类方法 -> 真正的默认实现类
            return getProxy().getJooxProxyManager().getSProxyJooxCommon().doActionJooxTest(bridgeRequest);
        }

        return super.onEvent(action, jsonData, callback);
    }
}
