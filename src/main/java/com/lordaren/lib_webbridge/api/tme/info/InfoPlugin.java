/*
 * Exposes the getUserInfo and getCurrentEnvInfo web actions. onEvent parses the JSON request into
 * a DefaultRequest, wraps it in a BridgeRequest with a typed result callback, and passes it to the
 * info proxy taken from the proxy manager. onEvent then returns the proxy's answer. When the proxy
 * later reports a response object or an error, the callback builds a JSON reply addressed by the
 * request's callback field and sends it through the BridgeCallback. Any other action name goes to
 * the base class.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class InfoPlugin extends WebBridgePlugin {
    private static final String TAG = "Info";
    public static final String INFO_ACTION_1 = "getUserInfo";
    public static final String INFO_ACTION_2 = "getCurrentEnvInfo";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on every call, so a caller that changes it does not affect the
        // plugin.
        Set<String> s = new HashSet<>();
        s.add(INFO_ACTION_1);
        s.add(INFO_ACTION_2);
        return s;
    }
    @Override
    public boolean onEvent(final String api, String reqJson, final BridgeCallback bridgeCallback) {
        // The two branches are identical except for the response type and the proxy method they
        // call.
        if (INFO_ACTION_1.equals(api)) {
            // Declared final because the anonymous callback reads its callback field when the
            // proxy answers, possibly after onEvent has returned.
            final DefaultRequest defaultRequest = getGson().fromJson(reqJson, DefaultRequest.class);
            //定义结果返回 让外部接收结果触发js回调
            BridgeRequest request =
                    new BridgeRequest<>(getBridgeContext(), api, defaultRequest, new BridgeResultCallback<GetUserInfoRsp>() {
                        @Override
                        public void callbackErr(int code, String err) {
                            // The proxy's error code is dropped. For example, callbackErr(404,
                            // "x") produces a reply with code -1 and msg x.
                            FeedbackCallback callback = new FeedbackCallback();
                            callback.putNumber("code", -1L);
                            callback.putString("msg",err);
                            bridgeCallback.callbackError(defaultRequest.callback, callback.toString());
                        }

                        @Override
                        public void callback(GetUserInfoRsp rspObj) {
                            try {
                                // Round-trips through Gson so the typed response becomes a generic
                                // FeedbackCallback that can be nested as an object under data.
                                String rspJson = getGson().toJson(rspObj);
                                FeedbackCallback rsp = getGson().fromJson(rspJson, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                // Code 0 marks success, with the converted response fields under
                                // data.
                                feedbackCallback.putNumber("code", 0L);
                                feedbackCallback.putObject("data",rsp);
                                bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                            } catch (Exception e) {
                                // If either conversion step throws, the page gets code -60 and a
                                // fixed message instead of the exception escaping the callback.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.putNumber("code", -60L);
                                feedbackCallback.putString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                            }

                        }
                    });

            //使用sproxy回调 在外部接收结果
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionGetUserInfo(request);
        }
        else if (INFO_ACTION_2.equals(api)) {
            // Follows the same flow as the getUserInfo branch, with EnvInfoRsp as the response
            // type.
            final DefaultRequest defaultRequest = getGson().fromJson(reqJson, DefaultRequest.class);
            //定义结果返回 让外部接收结果触发js回调
            BridgeRequest request =
                    new BridgeRequest<>(getBridgeContext(), api, defaultRequest, new BridgeResultCallback<EnvInfoRsp>() {
                        @Override
                        public void callbackErr(int code, String err) {
                            FeedbackCallback callback = new FeedbackCallback();
                            callback.putNumber("code", -1L);
                            callback.putString("msg",err);
                            bridgeCallback.callbackError(defaultRequest.callback, callback.toString());
                        }

                        @Override
                        public void callback(EnvInfoRsp rspObj) {
                            try {
                                String rspJson = getGson().toJson(rspObj);
                                FeedbackCallback rsp = getGson().fromJson(rspJson, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.putNumber("code", 0L);
                                feedbackCallback.putObject("data",rsp);
                                bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.putNumber("code", -60L);
                                feedbackCallback.putString("msg", "webbridge json transform err");
                                bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                            }

                        }
                    });

            //使用sproxy回调 在外部接收结果
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionGetCurrentEnvInfo(request);
        }
        // Action names that match neither constant fall through to WebBridgePlugin's own handling.
        return super.onEvent(api, reqJson, bridgeCallback);
    }
}
