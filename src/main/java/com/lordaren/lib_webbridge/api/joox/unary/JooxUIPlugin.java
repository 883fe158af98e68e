/*
 * Serves the bridge action named getSkinInfo. onEvent gives value to getGson().h as a
 * GetSkinInfoReq, wraps it in a BridgeRequest with a result callback that answers on req.callback,
 * and returns the UI proxy's doActionGetSkinInfo result. Unmatched actions go to
 * WebBridgePlugin.onEvent. getActionSet names the one action this class checks for.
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
public class JooxUIPlugin extends WebBridgePlugin {

  private static final String TAG = "JooxUI";

  public static final String JOOXUI_ACTION_1 = "getSkinInfo";

  @Override
  public Set<String> getActionSet() {
    // Rebuilt on each call, so callers never share or change one set.
    Set<String> result = new HashSet<>();
    result.add(JOOXUI_ACTION_1);
    return result;
  }

  @Override
  public boolean onEvent(final String action, String value, final BridgeCallback bridgeCallback) {
    if (JOOXUI_ACTION_1.equals(action)) {
      // Final so the anonymous callback can still reach req.callback after the proxy answers.
      final GetSkinInfoReq req = getGson().h(value, GetSkinInfoReq.class);
      BridgeRequest<GetSkinInfoReq, GetSkinInfoRsp> request = new BridgeRequest<>(
          getBridgeContext(),
          action, req,
          new BridgeResultCallback<GetSkinInfoRsp>(){
            @Override
            public void callbackErr(int errCode, String errMsg) {
              // errCode plays no part here; the reply holds code -1 and errMsg as msg.
              FeedbackCallback callback = new FeedbackCallback();
              callback.k("code", -1L);
              callback.l("msg", errMsg);
              bridgeCallback.callbackError(req.callback, callback.toString());
            }

            @Override
            public void callback(GetSkinInfoRsp response){
              // getGson().q takes the response, getGson().h takes that string as a
              // FeedbackCallback, and the result goes under data beside code 0.
              try {
                String json = getGson().q(response);
                FeedbackCallback callback = getGson().h(json, FeedbackCallback.class);
                FeedbackCallback callbackParent = new FeedbackCallback();
                callbackParent.k("code", 0L);
                callbackParent.i("data", callback);
                bridgeCallback.callbackError(req.callback, callbackParent.toString());
              } catch (Exception e) {
                // On any exception above, including during sending, the error is logged and the
                // reply carries code -60 and a fixed msg.
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback callback = new FeedbackCallback();
                callback.k("code", -60L);
                callback.l("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, callback.toString());
              }
            }
          });
      // onEvent returns the UI proxy's boolean; JooxUIProxyDefault returns false.
      return getProxy().getJooxProxyManager().getSProxyJooxUI().doActionGetSkinInfo(request);
    }
    return super.onEvent(action, value, bridgeCallback);
  }
}
