/*
 * Routes three elder-mode bridge actions from the page to the elder proxy: reading the status,
 * listening for status changes and opening the setting page. onEvent matches the action name and
 * passes the request string to getGson().h with DefaultRequest or ElderModeStatusReq. It wraps the
 * result in a BridgeRequest whose callback shapes the reply, then returns the boolean from the
 * matching proxy method. Every branch builds the same reply shape; only the request and response
 * types differ. Unmatched actions go to WebBridgePlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.elder;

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

/**
 * 长辈模块Elder,用于存储长辈模式api
 */
public class ElderPlugin extends WebBridgePlugin {

    private static final String TAG = "Elder";

    // 页面 获取长辈模式状态
    public static final String ELDER_ACTION_1 = "getEldersModeStatus";
    // 页面 监听长辈模式状态变化
    public static final String ELDER_ACTION_2 = "onEldersModeStatusChanged";
    // 页面 打开长辈模式设置页
    public static final String ELDER_ACTION_3 = "openEldersModeSetting";


    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call and lists exactly the three names onEvent matches, so an
        // action added to one must also be added to the other.
        Set<String> set = new HashSet<>();
        set.add(ELDER_ACTION_1);
        set.add(ELDER_ACTION_2);
        set.add(ELDER_ACTION_3);

        return set;
    }


    @Override
    public boolean onEvent(String action, String req, final BridgeCallback bridgeCallback) {

        // The status read takes a DefaultRequest and answers with an ElderModeStatusRsp.
        if (ELDER_ACTION_1.equals(action)) {
            final DefaultRequest cbValue = getGson().h(req, DefaultRequest.class);
            BridgeRequest<DefaultRequest, ElderModeStatusRsp> request = new BridgeRequest<>(getBridgeContext(), action, cbValue
                    , new BridgeResultCallback<ElderModeStatusRsp>() {

                @Override
                public void callbackErr(int bridgeCode, String msg) {
                    // The failure reply carries code -1 plus the message; the bridgeCode argument
                    // is dropped.
                    FeedbackCallback result = new FeedbackCallback();
                    result.k("code", -1L);
                    result.l("msg", msg);

                    // cbValue is declared final because this anonymous callback reads its callback
                    // id.
                    bridgeCallback.callbackError(cbValue.callback, result.toString());
                }

                @Override
                public void callback(ElderModeStatusRsp response) {
                    try {
                        // On success the response goes through getGson().q and then h with
                        // FeedbackCallback.class, and the outcome is nested under data beside code
                        // 0.
                        String str = getGson().q(response);
                        FeedbackCallback resultData = getGson().h(str, FeedbackCallback.class);
                        FeedbackCallback result = new FeedbackCallback();
                        result.k("code", 0L);
                        result.i("data", resultData);

                        bridgeCallback.callbackError(cbValue.callback, result.toString());
                    } catch (Exception e) {
                        // A failure anywhere in that conversion is logged and answered with code
                        // -60 and a fixed message, so the page still gets a reply.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);

                        FeedbackCallback result = new FeedbackCallback();
                        result.k("code", -60L);
                        result.l("msg", "webbridge json transform err");

                        bridgeCallback.callbackError(cbValue.callback, result.toString());
                    }
                }
            });

            // Whatever the proxy returns becomes the result of onEvent; the default proxy returns
            // false.
            return getProxy().getQmkegeProxyManager().getSProxyElderApi().doActionGetEldersModeStatus(request);
        } else if (ELDER_ACTION_2.equals(action)) {

            // Listening takes an ElderModeStatusReq, which inherits its callback field from
            // CallbackInfo and carries a Long isActive.
            final ElderModeStatusReq cbValue = getGson().h(req, ElderModeStatusReq.class);
            BridgeRequest<ElderModeStatusReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext()
                    , action, cbValue, new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int bridgeCode, String msg) {
                    FeedbackCallback result = new FeedbackCallback();
                    // Error handling here is the same as in the status branch: code -1 and the
                    // message.
                    result.k("code", -1L);
                    result.l("msg", msg);

                    bridgeCallback.callbackError(cbValue.callback, result.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        // The DefaultResponse goes through the same getGson conversion as in the
                        // status branch before it is placed under data.
                        String str = getGson().q(response);
                        FeedbackCallback resultData = getGson().h(str, FeedbackCallback.class);
                        FeedbackCallback result = new FeedbackCallback();
                        result.k("code", 0L);
                        result.i("data", resultData);

                        bridgeCallback.callbackError(cbValue.callback, result.toString());
                    } catch (Exception e) {
                        // Conversion failures in this branch also map to code -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);

                        FeedbackCallback result = new FeedbackCallback();
                        result.k("code", -60L);
                        result.l("msg", "webbridge json transform err");

                        bridgeCallback.callbackError(cbValue.callback, result.toString());
                    }
                }
            });

            // The request is routed to doActionOnEldersModeStatusChanged, and its boolean is
            // returned.
            return getProxy().getQmkegeProxyManager().getSProxyElderApi().doActionOnEldersModeStatusChanged(request);
        } else if (ELDER_ACTION_3.equals(action)) {

            // Opening the setting page needs only a DefaultRequest and answers with a
            // DefaultResponse.
            final DefaultRequest cbValue = getGson().h(req, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, cbValue
                    , new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int bridgeCode, String msg) {
                    FeedbackCallback result = new FeedbackCallback();
                    result.k("code", -1L);
                    result.l("msg", msg);

                    bridgeCallback.callbackError(cbValue.callback, result.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String str = getGson().q(response);
                        FeedbackCallback resultData = getGson().h(str, FeedbackCallback.class);
                        FeedbackCallback result = new FeedbackCallback();
                        result.k("code", 0L);
                        result.i("data", resultData);

                        bridgeCallback.callbackError(cbValue.callback, result.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);

                        FeedbackCallback result = new FeedbackCallback();
                        result.k("code", -60L);
                        result.l("msg", "webbridge json transform err");

                        bridgeCallback.callbackError(cbValue.callback, result.toString());
                    }
                }
            });

            // The setting-page request is handed to doActionOpenEldersModeSetting.
            return getProxy().getQmkegeProxyManager().getSProxyElderApi().doActionOpenEldersModeSetting(request);
        }
        // Names outside the three constants fall through to the base plugin.
        return super.onEvent(action, req, bridgeCallback);
    }
}
