/*
 * Bridges three live-room actions from the web page to a native proxy and sends each outcome back
 * to the page as a JSON envelope. getActionSet names the actions. onEvent parses the page's JSON
 * data into a request, wraps it in a BridgeRequest together with a typed result callback, and
 * passes it to the matching proxy method, returning that method's boolean. The callback builds the
 * reply: a proxy result becomes code 0 with the result under data, a reported error becomes code
 * -1 with its message, and a failed conversion becomes code -60. Any other action goes to the base
 * plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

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

public class LiveRoomPlugin extends WebBridgePlugin {

    /**
     * Log tag used when a result callback fails to convert a response.
     */
    private static final String TAG = "LiveRoom";

    // 打开人气榜
    public static final String LIVEROOM_ACTION_1 = "openPopularRank";

    // 获取播放器底部位置
    public static final String LIVEROOM_ACTION_2 = "getVideoBottomPos";

    // 获取信息流视图信息
    public static final String LIVEROOM_ACTION_3 = "getChatViewInfo";

    /**
     * Builds a new set on every call, so a caller that changes it does not affect the plugin. Each
     * name here needs a matching branch in onEvent. Without one, the action falls through to the
     * base class.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(LIVEROOM_ACTION_1);
        actionSet.add(LIVEROOM_ACTION_2);
        actionSet.add(LIVEROOM_ACTION_3);
        return actionSet;
    }

    /**
     * Dispatches on the action name. data is the page's JSON argument string, and bridgeCallback
     * delivers the reply. The returned boolean comes straight from the proxy, which by the
     * LiveRoomProxy contract is true when the business side handles the call and false when the
     * SDK does.
     */
    @Override
    public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
        if (LIVEROOM_ACTION_1.equals(action)) {
            // All three live-room actions parse data into DefaultRequest. Its callback field is
            // the id that every reply below is addressed to, which is why the request is final and
            // captured by the anonymous callback.
            final DefaultRequest request = getGson().fromJson(data, DefaultRequest.class);
            // The BridgeRequest bundles the bridge context, action name, parsed request and typed
            // result callback. The proxy gets this object and reports data through the callback,
            // while its boolean return only says who handles the call.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request,
                    new BridgeResultCallback<DefaultResponse>() {
                        // Error path: the envelope holds code -1 and the proxy's message text.
                        // errMsgIndex is not copied into the reply.
                        @Override
                        public void callbackErr(int errMsgIndex, String errMsg) {
                            FeedbackCallback feedbackCallback = new FeedbackCallback();
                            feedbackCallback.addProperty("code", -1L);
                            feedbackCallback.addProperty("msg", errMsg);

                                // Sent to the callback id parsed from the page's request, as the
                                // envelope's string form.
                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                        }

                        // Success path: the typed response is turned into a generic JSON element
                        // and nested under data next to code 0.
                        @Override
                        public void callback(DefaultResponse rsp) {
                            try {
                                // Serializing to a string and parsing it back turns the typed
                                // response into a FeedbackCallback that can be added as a child
                                // element. Any exception here lands in the catch block, so the
                                // page still gets a reply.
                                String rspStr = getGson().toJson(rsp);
                                FeedbackCallback responseData = getGson().fromJson(rspStr, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.addProperty("code", 0L);
                                // Code 0 marks success, as opposed to -1 from callbackErr and -60
                                // from the catch below.
                                feedbackCallback.add("data", responseData);

                                // Goes to the same callback id as the error replies, so the page
                                // tells the outcomes apart by the code field.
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
            // Hands off to the live-room proxy from the proxy manager. With LiveRoomProxyDefault
            // this only logs and returns false.
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionOpenPopularRank(bridgeRequest);

        } else if (LIVEROOM_ACTION_2.equals(action)) {
            // Same flow as openPopularRank, except the callback is typed to GetVideoBottomPosRsp
            // and the request goes to doActionGetVideoBottomPos.
            final DefaultRequest request = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request,
                    new BridgeResultCallback<GetVideoBottomPosRsp>() {
                        @Override
                        public void callbackErr(int errMsgIndex, String errMsg) {
                            FeedbackCallback feedbackCallback = new FeedbackCallback();
                            feedbackCallback.addProperty("code", -1L);
                            feedbackCallback.addProperty("msg", errMsg);

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                        }

                        @Override
                        public void callback(GetVideoBottomPosRsp rsp) {
                            try {
                                String rspStr = getGson().toJson(rsp);
                                FeedbackCallback responseData = getGson().fromJson(rspStr, FeedbackCallback.class);
                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.addProperty("code", 0L);
                                // Example: a proxy result with top set to 120 produces a reply
                                // whose code is 0 and whose data object holds top 120.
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
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetVideoBottomPos(bridgeRequest);

        } else if (LIVEROOM_ACTION_3.equals(action)) {
            // Same flow again, typed to GetChatViewInfoRsp, so x, y, width and height become
            // fields of the data object.
            final DefaultRequest request = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request,
                    new BridgeResultCallback<GetChatViewInfoRsp>() {
                        @Override
                        public void callbackErr(int errMsgIndex, String errMsg) {
                            FeedbackCallback feedbackCallback = new FeedbackCallback();
                            feedbackCallback.addProperty("code", -1L);
                            feedbackCallback.addProperty("msg", errMsg);

                                bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                        }

                        @Override
                        public void callback(GetChatViewInfoRsp rsp) {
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
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetChatViewInfo(bridgeRequest);

        }

        // Any action outside the three branches, including a null action (equals on a constant is
        // then false), is left to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
