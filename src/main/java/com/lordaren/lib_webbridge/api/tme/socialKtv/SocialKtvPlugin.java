/*
 * Routes the web action showSocialKtvUserDialog to the social KTV proxy. onEvent parses the params
 * into ShowSoialKtvUserDialogReq with Gson and wraps it in a BridgeRequest with a result callback.
 * It then returns whatever the proxy's doActionShowSocialKtvUserDialog returns, and hands any
 * other action to the superclass. The callback builds a JSON envelope in both outcomes and
 * delivers it through bridgeCallback.callbackError, keyed by the parsed request's callback field.
 */
package com.lordaren.lib_webbridge.api.tme.socialKtv;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class SocialKtvPlugin extends WebBridgePlugin {
    private static final String TAG = "SocialKtv";

    public static final String SOCIALKTV_ACTION_1 = "showSocialKtvUserDialog";

    @Override
    public Set<String> getActionSet() {
        // Builds a fresh set on each call; it holds exactly one action name.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(SOCIALKTV_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
        if (SOCIALKTV_ACTION_1.equals(action)) { // Social Ktv 行为逻辑

            // The parsed request object is captured by the anonymous callback below, which reads
            // its callback field when replying.
            final ShowSoialKtvUserDialogReq showSoialKtvUserDialogReq = getGson().fromJson(params, ShowSoialKtvUserDialogReq.class);

            BridgeRequest actionRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    showSoialKtvUserDialogReq,
                    new BridgeResultCallback<DefaultResponse>() {
                        @Override
                        public void callback(DefaultResponse o) {
                            try {
                                // Round-trips the response through JSON so it can be nested as an
                                // element: the reply carries code 0, with the response's
                                // serialized fields under data.
                                String rspStr = getGson().toJson(o);
                                FeedbackCallback feedbackCallbackInSub = getGson().fromJson(rspStr, FeedbackCallback.class);
                                FeedbackCallback rsp = new FeedbackCallback();
                                rsp.putNumber("code", 0L);
                                rsp.putElement("data", feedbackCallbackInSub);

                                bridgeCallback.callbackError(showSoialKtvUserDialogReq.callback, rsp.toString());
                            } catch (Exception e) {
                                // Any exception while converting or sending replaces the reply
                                // with code -60 and a fixed message.
                                WebLogger.errorWithCause(TAG, "onEvent: err",e);

                                FeedbackCallback feedbackCallback = new FeedbackCallback();
                                feedbackCallback.putNumber("code", -60L);
                                feedbackCallback.putString("msg", "webbridge json transform err");

                                bridgeCallback.callbackError(showSoialKtvUserDialogReq.callback, feedbackCallback.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int code, String msg) {
                            // The incoming code argument is not forwarded; the reply always
                            // reports code -1 together with msg.
                            FeedbackCallback feedbackCallbackInSub = new FeedbackCallback();
                            feedbackCallbackInSub.putNumber("code", -1L);
                            feedbackCallbackInSub.putString("msg", msg);

                            bridgeCallback.callbackError(showSoialKtvUserDialogReq.callback, feedbackCallbackInSub.toString());

                        }
                    }
            );

            // A raw BridgeRequest is passed here. The proxy's boolean becomes this method's return
            // value, and the proxy answers through the callback above.
            return getProxy().getTmeProxyManager().getSProxySocialKtv().doActionShowSocialKtvUserDialog(actionRequest);
        } else {
            return super.onEvent(action, params, bridgeCallback);
        }
    }
}
