/*
 * Routes the page's getSize bridge action to the container proxy. getActionSet advertises that
 * single action. onEvent passes the request string with GetSizeReq.class to getGson().h, wraps the
 * result in a BridgeRequest whose callback shapes the reply, and returns whatever the proxy's
 * doActionGetSize returns. Any other action goes to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * Container模块
 */
public class ContainerPlugin extends WebBridgePlugin {

    private static final String TAG = "Container";

    // 页面 获取容器尺寸
    public static final String CONTAINER_ACTION_1 = "getSize";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so a caller that edits it does not change the actions
        // the plugin handles.
        Set<String> set = new HashSet<>();
        set.add(CONTAINER_ACTION_1);

        return set;
    }

    @Override
    public boolean onEvent(String action, String req, final BridgeCallback bridgeCallback) {
        if (CONTAINER_ACTION_1.equals(action)) {
            final GetSizeReq cbValue = getGson().h(req, GetSizeReq.class);
            BridgeRequest<GetSizeReq, GetSizeRsp> request = new BridgeRequest<>(getBridgeContext(), action, cbValue,
                    new BridgeResultCallback<GetSizeRsp>() {
                        @Override
                        public void callbackErr(int bridgeCode, String msg) {
                            // Error replies carry code -1 and the message given to callbackErr;
                            // bridgeCode is not included in the reply.
                            FeedbackCallback result = new FeedbackCallback();
                            result.k("code", -1L);
                            result.l("msg", msg);

                            bridgeCallback.callbackError(cbValue.callback, result.toString());
                        }

                        @Override
                        public void callback(GetSizeRsp response) {
                            try {
                                // The response passes through getGson().q and then h with
                                // FeedbackCallback.class, and the outcome is stored under data
                                // next to code 0.
                                String str = getGson().q(response);
                                FeedbackCallback resultData = getGson().h(str,
                                        FeedbackCallback.class);
                                FeedbackCallback result = new FeedbackCallback();
                                result.k("code", 0L);
                                result.i("data", resultData);

                                bridgeCallback.callbackError(cbValue.callback, result.toString());
                            } catch (Exception e) {
                                // Any exception in that conversion is logged and answered with
                                // code -60 and a fixed message, so the page still gets a reply.
                                WebLogger.errorWithCause(TAG, "onEvent: err", e);

                                FeedbackCallback result = new FeedbackCallback();
                                result.k("code", -60L);
                                result.l("msg", "webbridge json transform err");

                                bridgeCallback.callbackError(cbValue.callback, result.toString());
                            }
                        }

                    });

            // The proxy manager supplies the container proxy, and its boolean becomes this
            // method's result.
            return getProxy().getQmkegeProxyManager().getSProxyContainerApi().doActionGetSize(request);
        }

        // Unmatched actions fall through to WebBridgePlugin's own handling.
        return super.onEvent(action, req, bridgeCallback);
    }
}
