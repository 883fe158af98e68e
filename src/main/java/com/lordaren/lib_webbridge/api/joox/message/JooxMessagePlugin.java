/*
 * Maps four page actions onto the Joox message proxy: registering and unregistering the willAppear
 * event, and registering and unregistering the disappear event. Each branch of onEvent parses the
 * JSON into its request type: WillAppearReq, DisappearReq, or DefaultRequest for the two
 * unregister actions. It then builds a BridgeRequest whose result callback formats the proxy's
 * answer as a JSON reply to the page's callback id, and returns the proxy's boolean. The four
 * result callbacks are identical except for the request they capture. Unknown actions go to the
 * base plugin.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class JooxMessagePlugin extends WebBridgePlugin {

    /**
     * Action names the page sends. Each one must appear both in getActionSet and in an onEvent
     * branch, otherwise it either goes unadvertised or falls through to the base class.
     */
    public static final String JOOXMESSAGE_ACTION_1 = "registerwillAppear";
    public static final String JOOXMESSAGE_ACTION_2 = "unregisterwillAppear";
    public static final String JOOXMESSAGE_ACTION_3 = "registerdisappear";
    public static final String JOOXMESSAGE_ACTION_4 = "unregisterdisappear";

    /**
     * Log tag used when a reply fails to serialise.
     */
    private static final String TAG = "JooxMessage";


    @Override
    public Set<String> getActionSet() {
        // Built fresh on each call, holding exactly the four actions onEvent handles.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXMESSAGE_ACTION_1);
        actionSet.add(JOOXMESSAGE_ACTION_2);
        actionSet.add(JOOXMESSAGE_ACTION_3);
        actionSet.add(JOOXMESSAGE_ACTION_4);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String jsonData, final BridgeCallback callback) {
        // JOOXMESSAGE_ACTION_1
        if (JOOXMESSAGE_ACTION_1.equals(action)) {
            // 请求数据反序列化
            final WillAppearReq willAppearReq = getGson().fromJson(jsonData,
                    WillAppearReq.class);
            // Register willAppear: the request carries the instance id. The result callback closes
            // over willAppearReq so that every reply uses the callback id sent with this request.
            BridgeRequest<WillAppearReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    willAppearReq,
                    new BridgeResultCallback<DefaultResponse>() {
                        // 回调错误信息
                        @Override
                        public void callbackErr(int errCode, String errReason) {
                            FeedbackCallback errJson = new FeedbackCallback();
                            // Proxy errors always go back as code -1 with the given reason; the
                            // errCode argument is dropped.
                            errJson.addNumber("code", -1L);
                            errJson.addString("msg", errReason);
                            callback.callbackError(willAppearReq.callback, errJson.toString());
                        }

                        // 回调数据
                        @Override
                        public void callback(DefaultResponse data) {
                            // The try covers the whole conversion and send, so a failure anywhere
                            // in it falls to the code -60 reply.
                            try {
                                // 响应数据序列化
                                String dataJson = JooxMessagePlugin.this.getGson().toJson(data);
                                // Turns the response into JSON and back into a FeedbackCallback so
                                // it can be nested under data. For example, a bare DefaultResponse
                                // serialises to an empty object, and the reply carries code 0 with
                                // empty data.
                                FeedbackCallback data2Json = JooxMessagePlugin.this.getGson().fromJson(dataJson,
                                        FeedbackCallback.class);
                                // {"code":0}
                                FeedbackCallback resultJson = new FeedbackCallback();
                                // Code 0 marks success, next to the converted response under data.
                                resultJson.addNumber("code", 0L);
                                resultJson.addObject("data", data2Json);
                                callback.callbackError(willAppearReq.callback, resultJson.toString());
                            } catch (Exception e) {
                                // A failure in that conversion is logged and reported as code -60
                                // with a fixed message, so the page still gets exactly one reply.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errJson = new FeedbackCallback();
                                errJson.addNumber("code", -60L);
                                errJson.addString("msg", "webbridge json transform err");
                                callback.callbackError(willAppearReq.callback, errJson.toString());
                            }
                        }
                    });
            // 调用业务方实现类方法 -> 真正的默认实现类
            return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionRegisterwillAppear(bridgeRequest);
        }

        // JOOXMESSAGE_ACTION_2
        if (JOOXMESSAGE_ACTION_2.equals(action)) {
            // 请求数据反序列化
            final DefaultRequest defaultRequest = getGson().fromJson(jsonData,
                    DefaultRequest.class);
            // Unregister willAppear needs no fields beyond the callback info, so it parses into
            // DefaultRequest rather than WillAppearReq. The result callback captures
            // defaultRequest for its callback id.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    defaultRequest,
                    new BridgeResultCallback<DefaultResponse>() {
                        // 回调错误信息
                        @Override
                        public void callbackErr(int errCode, String errReason) {
                            FeedbackCallback errJson = new FeedbackCallback();
                            // Same error mapping as the register branch: code -1 plus the reason,
                            // with errCode ignored.
                            errJson.addNumber("code", -1L);
                            errJson.addString("msg", errReason);
                            callback.callbackError(defaultRequest.callback, errJson.toString());
                        }

                        // 回调数据
                        @Override
                        public void callback(DefaultResponse data) {
                            try {
                                // 响应数据序列化
                                String dataJson = JooxMessagePlugin.this.getGson().toJson(data);
                                // Same conversion as above, but the reply is addressed to
                                // defaultRequest's callback id.
                                FeedbackCallback data2Json = JooxMessagePlugin.this.getGson().fromJson(dataJson,
                                        FeedbackCallback.class);
                                // {"code":0}
                                FeedbackCallback resultJson = new FeedbackCallback();
                                resultJson.addNumber("code", 0L);
                                resultJson.addObject("data", data2Json);
                                callback.callbackError(defaultRequest.callback, resultJson.toString());
                            } catch (Exception e) {
                                // A conversion failure again maps to code -60 with the fixed
                                // message.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errJson = new FeedbackCallback();
                                errJson.addNumber("code", -60L);
                                errJson.addString("msg", "webbridge json transform err");
                                callback.callbackError(defaultRequest.callback, errJson.toString());
                            }
                        }
                    });
            // 调用业务方实现类方法 -> 真正的默认实现类
            return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionUnregisterwillAppear(bridgeRequest);
        }

        // JOOXMESSAGE_ACTION_3
        if (JOOXMESSAGE_ACTION_3.equals(action)) {
            // 请求数据反序列化
            final DisappearReq disappearReq = getGson().fromJson(jsonData,
                    DisappearReq.class);
            // Register disappear parses a DisappearReq, which also carries an instance id. The
            // result callback captures it to reach the page's callback id.
            BridgeRequest<DisappearReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    disappearReq,
                    new BridgeResultCallback<DefaultResponse>() {
                        // 回调错误信息
                        @Override
                        public void callbackErr(int errCode, String errReason) {
                            FeedbackCallback errJson = new FeedbackCallback();
                            // Error replies use code -1 here too, built from the reason alone.
                            errJson.addNumber("code", -1L);
                            errJson.addString("msg", errReason);
                            callback.callbackError(disappearReq.callback, errJson.toString());
                        }

                        // 回调数据
                        @Override
                        public void callback(DefaultResponse data) {
                            try {
                                // 响应数据序列化
                                String dataJson = JooxMessagePlugin.this.getGson().toJson(data);
                                // Converts the response as in the other branches and nests it
                                // under data with code 0.
                                FeedbackCallback data2Json = JooxMessagePlugin.this.getGson().fromJson(dataJson,
                                        FeedbackCallback.class);
                                // {"code":0}
                                FeedbackCallback resultJson = new FeedbackCallback();
                                resultJson.addNumber("code", 0L);
                                resultJson.addObject("data", data2Json);
                                callback.callbackError(disappearReq.callback, resultJson.toString());
                            } catch (Exception e) {
                                // Logged under this plugin's tag, then answered with code -60.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errJson = new FeedbackCallback();
                                errJson.addNumber("code", -60L);
                                errJson.addString("msg", "webbridge json transform err");
                                callback.callbackError(disappearReq.callback, errJson.toString());
                            }
                        }
                    });
            // 调用业务方实现类方法 -> 真正的默认实现类
            return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionRegisterdisappear(bridgeRequest);
        }

        // JOOXMESSAGE_ACTION_4
        if (JOOXMESSAGE_ACTION_4.equals(action)) {
            // 请求数据反序列化
            final DefaultRequest defaultRequest = getGson().fromJson(jsonData,
                    DefaultRequest.class);
            // Unregister disappear mirrors the unregister willAppear branch: it parses a
            // DefaultRequest and delegates to the proxy's unregister method for disappear.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    defaultRequest,
                    new BridgeResultCallback<DefaultResponse>() {
                        // 回调错误信息
                        @Override
                        public void callbackErr(int errCode, String errReason) {
                            FeedbackCallback errJson = new FeedbackCallback();
                            // Code -1 with the proxy's reason, sent to defaultRequest's callback
                            // id.
                            errJson.addNumber("code", -1L);
                            errJson.addString("msg", errReason);
                            callback.callbackError(defaultRequest.callback, errJson.toString());
                        }

                        // 回调数据
                        @Override
                        public void callback(DefaultResponse data) {
                            try {
                                // 响应数据序列化
                                String dataJson = JooxMessagePlugin.this.getGson().toJson(data);
                                // Same round-trip through Gson into a FeedbackCallback, nested as
                                // data with code 0.
                                FeedbackCallback data2Json = JooxMessagePlugin.this.getGson().fromJson(dataJson,
                                        FeedbackCallback.class);
                                // {"code":0}
                                FeedbackCallback resultJson = new FeedbackCallback();
                                resultJson.addNumber("code", 0L);
                                resultJson.addObject("data", data2Json);
                                callback.callbackError(defaultRequest.callback, resultJson.toString());
                            } catch (Exception e) {
                                // Any conversion failure is logged and answered with code -60.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                FeedbackCallback errJson = new FeedbackCallback();
                                errJson.addNumber("code", -60L);
                                errJson.addString("msg", "webbridge json transform err");
                                callback.callbackError(defaultRequest.callback, errJson.toString());
                            }
                        }
                    });
            // 调用业务方实现类方法 -> 真正的默认实现类
            return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionUnregisterdisappear(bridgeRequest);
        }

        // Actions not matched above are handed to WebBridgePlugin's own onEvent, whose result is
        // returned unchanged.
        return super.onEvent(action, jsonData, callback);
    }
}
