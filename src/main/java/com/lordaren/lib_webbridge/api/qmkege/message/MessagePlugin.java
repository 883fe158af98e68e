/*
 * Routes three message actions from the web page to a native proxy and returns each outcome to the
 * page as a JSON envelope. getActionSet lists the names. onEvent parses the page's JSON into the
 * action's request type, wraps it with a typed result callback in a BridgeRequest, and returns the
 * boolean of the matching MessageApiProxy method. The callback replies with code 0 and the result
 * under data, code -1 and the proxy's message on error, or code -60 when converting the response
 * throws. Unknown actions are passed to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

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

public class MessagePlugin extends WebBridgePlugin {

    /**
     * Tag for log lines written when a response conversion fails.
     */
    private static final String TAG = "Message";

    // 获取native侧消息
    public static final String MESSAGE_ACTION_1 = "getMessageFromNative";

    // 获取不带参数返回
    public static final String MESSAGE_ACTION_2 = "getNoRsp";

    // 获取复杂类型数据
    public static final String MESSAGE_ACTION_3 = "getComplexMessage";

    /**
     * A new set each call, so callers may modify it freely. Every name here must be matched in
     * onEvent or it reaches the base class.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MESSAGE_ACTION_1);
        actionSet.add(MESSAGE_ACTION_2);
        actionSet.add(MESSAGE_ACTION_3);
        return actionSet;
    }

    /**
     * data is the page's JSON argument string and bridgeCallback carries the reply. The return
     * value is the proxy's verdict: true if the business side handles it, false if the SDK does.
     */
    @Override
    public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
        if (MESSAGE_ACTION_1.equals(action)) {
            // getMessageFromNative is the one action here that parses into MessageReq, so its
            // method field reaches the proxy. The inherited callback id addresses every reply.
            final MessageReq request = getGson().fromJson(data, MessageReq.class);
            // The proxy gets context, action name, parsed request and this callback in one object,
            // and delivers its MessageRsp or error through the callback.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request,
                    new BridgeResultCallback<MessageRsp>() {
                        // Error reply: code -1 with the proxy's message. The index argument is
                        // dropped.
                        @Override
                        public void callbackErr(int errMsgIndex, String errMsg) {
                            FeedbackCallback feedbackCallback = new FeedbackCallback();
                            feedbackCallback.addProperty("code", -1L);
                            feedbackCallback.addProperty("msg", errMsg);

                                // Addressed to the callback id from the page's request.
                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                        }

                        // Success reply: the response becomes a generic JSON element placed under
                        // data beside code 0.
                        @Override
                        public void callback(MessageRsp rsp) {
                            try {
                                // The JSON round trip converts the typed response into a
                                // FeedbackCallback that can be nested. If it throws, the catch
                                // below still answers the page.
                                String rspStr = getGson().toJson(rsp);
                                FeedbackCallback responseData = getGson().fromJson(rspStr, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                // Example: a MessageRsp with time 5, size 2 and type 10 yields
                                // code 0 and a data object carrying those three values.
                                feedbackCallback.addProperty("code", 0L);
                                feedbackCallback.add("data", responseData);

                                // Success and error replies share this callback id, so the page
                                // reads the code field to tell them apart.
                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                // A failed conversion is reported as -60 with a fixed message
                                // rather than the exception text.
                                feedbackCallback.addProperty("code", -60L); //错误码 -60 表示jsbridge异常
                                feedbackCallback.addProperty("msg", "webbridge json transform err");

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                            }
                        }
                    });
            // Hands off to the message proxy from the proxy manager. The default implementation
            // logs and returns false.
            return getProxy().getQmkegeProxyManager().getSProxyMessageApi().doActionGetMessageFromNative(bridgeRequest);

        } else if (MESSAGE_ACTION_2.equals(action)) {
            // getNoRsp uses the generic DefaultRequest and DefaultResponse but otherwise repeats
            // the flow above.
            final DefaultRequest request = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errMsgIndex, String errMsg) {
                            FeedbackCallback feedbackCallback = new FeedbackCallback();
                            feedbackCallback.addProperty("code", -1L);
                            feedbackCallback.addProperty("msg", errMsg);

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {
                            try {
                                String rspStr = getGson().toJson(rsp);
                                FeedbackCallback responseData = getGson().fromJson(rspStr, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.addProperty("code", 0L);
                                feedbackCallback.add("data", responseData);

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.addProperty("code", -60L); //错误码 -60 表示jsbridge异常
                                feedbackCallback.addProperty("msg", "webbridge json transform err");

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                            }
                        }
                    });
            return getProxy().getQmkegeProxyManager().getSProxyMessageApi().doActionGetNoRsp(bridgeRequest);

        } else if (MESSAGE_ACTION_3.equals(action)) {
            // getComplexMessage parses into ComplexReq, so the nested ext object and the extArr
            // list of ExtData come from the page's JSON.
            final ComplexReq request = getGson().fromJson(data, ComplexReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request,
                    new BridgeResultCallback<ComplexRsp>() {
                        @Override
                        public void callbackErr(int errMsgIndex, String errMsg) {
                            FeedbackCallback feedbackCallback = new FeedbackCallback();
                            feedbackCallback.addProperty("code", -1L);
                            feedbackCallback.addProperty("msg", errMsg);

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                        }

                        @Override
                        public void callback(ComplexRsp rsp) {
                            try {
                                // Nested types survive the round trip. For example, a ComplexRsp
                                // with type 10 and one MsgType in list becomes data holding type
                                // and a one-element list of objects.
                                String rspStr = getGson().toJson(rsp);
                                FeedbackCallback responseData = getGson().fromJson(rspStr, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.addProperty("code", 0L);
                                feedbackCallback.add("data", responseData);

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                            } catch (Exception e) {
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.addProperty("code", -60L); //错误码 -60 表示jsbridge异常
                                feedbackCallback.addProperty("msg", "webbridge json transform err");

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                            }
                        }
                    });
            // The boolean from doActionGetComplexMessage is returned unchanged.
            return getProxy().getQmkegeProxyManager().getSProxyMessageApi().doActionGetComplexMessage(bridgeRequest);

        }

        // Actions matching none of the branches, including null, fall back to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
