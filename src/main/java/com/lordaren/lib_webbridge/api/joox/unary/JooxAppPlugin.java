/*
 * Serves the bridge action named log. getActionSet advertises it. onEvent gives value to
 * getGson().h as a LogReq, wraps that in a BridgeRequest with an anonymous result callback, and
 * passes it to the app proxy's doActionLog, returning its boolean. Other action names fall through
 * to WebBridgePlugin.onEvent. Every reply built in this class goes to req.callback.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

@SuppressWarnings("unused")
public class JooxAppPlugin extends WebBridgePlugin {

  private static final String TAG = "JooxApp";

  public static final String JOOXAPP_ACTION_1 = "log";

  @Override
  public Set<String> getActionSet() {
    // A new set is built on every call, so one caller's changes never reach another's.
    Set<String> result = new HashSet<>();
    result.add(JOOXAPP_ACTION_1);
    return result;
  }

  @Override
  public boolean onEvent(final String action, String value, final BridgeCallback bridgeCallback) {
    if (JOOXAPP_ACTION_1.equals(action)) {
      // req is final because the anonymous callback reads req.callback later, after the proxy has
      // run.
      final LogReq req = getGson().h(value, LogReq.class);
      BridgeRequest<LogReq, LogRsp> request = new BridgeRequest<>(
          getBridgeContext(),
          action, req,
          new BridgeResultCallback<LogRsp>(){
            @Override
            public void callbackErr(int errCode, String errMsg) {
              // errCode is not used; the values given are code -1 and msg set to errMsg.
              FeedbackCallback callback = new FeedbackCallback();
              callback.k("code", -1L);
              callback.l("msg", errMsg);
              bridgeCallback.callbackError(req.callback, callback.toString());
            }

            @Override
            public void callback(LogRsp response){
              try {
                // The response goes through getGson().q, that string through getGson().h as a
                // FeedbackCallback, and the result is placed under data next to code 0.
                String json = getGson().q(response);
                FeedbackCallback callback = getGson().h(json, FeedbackCallback.class);
                FeedbackCallback callbackParent = new FeedbackCallback();
                callbackParent.k("code", 0L);
                callbackParent.i("data", callback);
                bridgeCallback.callbackError(req.callback, callbackParent.toString());
              } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback callback = new FeedbackCallback();
                callback.k("code", -60L);
                callback.l("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, callback.toString());
              }
            }
          });
      // This proxy call's boolean becomes onEvent's result; JooxAppProxyDefault returns false.
      return getProxy().getJooxProxyManager().getSProxyJooxApp().doActionLog(request);
    }
    return super.onEvent(action, value, bridgeCallback);
  }
}
