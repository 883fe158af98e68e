/*
 * Serves the bridge action named showVideoLive. onEvent gives value to getGson().h as a
 * ShowVideoLiveReq, wraps it in a BridgeRequest whose result callback answers on req.callback, and
 * returns whatever the media proxy's doActionShowVideoLive returns. Any other action is handed to
 * WebBridgePlugin.onEvent. getActionSet reports the single action this class checks for.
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
public class JooxMediaPlugin extends WebBridgePlugin {

  private static final String TAG = "JooxMedia";

  public static final String JOOXMEDIA_ACTION_1 = "showVideoLive";

  @Override
  public Set<String> getActionSet() {
    // A fresh set on each call, holding just the one action name.
    Set<String> result = new HashSet<>();
    result.add(JOOXMEDIA_ACTION_1);
    return result;
  }

  @Override
  public boolean onEvent(final String action, String value, final BridgeCallback bridgeCallback) {
    if (JOOXMEDIA_ACTION_1.equals(action)) {
      // Kept final so the anonymous callback can read req.callback once the proxy responds.
      final ShowVideoLiveReq req = getGson().h(value, ShowVideoLiveReq.class);
      BridgeRequest<ShowVideoLiveReq, ShowVideoLiveRsp> request = new BridgeRequest<>(
          getBridgeContext(),
          action, req,
          new BridgeResultCallback<ShowVideoLiveRsp>(){
            @Override
            public void callbackErr(int errCode, String errMsg) {
              // The error reply ignores errCode and uses code -1 with errMsg under msg.
              FeedbackCallback callback = new FeedbackCallback();
              callback.k("code", -1L);
              callback.l("msg", errMsg);
              bridgeCallback.callbackError(req.callback, callback.toString());
            }

            @Override
            public void callback(ShowVideoLiveRsp response){
              // The response is passed through getGson().q, then getGson().h as a
              // FeedbackCallback, and placed under data with code 0.
              try {
                String json = getGson().q(response);
                FeedbackCallback callback = getGson().h(json, FeedbackCallback.class);
                FeedbackCallback callbackParent = new FeedbackCallback();
                callbackParent.k("code", 0L);
                callbackParent.i("data", callback);
                bridgeCallback.callbackError(req.callback, callbackParent.toString());
              } catch (Exception e) {
                // An exception anywhere in the block above, the send included, is logged and
                // answered with code -60 and a fixed message.
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback callback = new FeedbackCallback();
                callback.k("code", -60L);
                callback.l("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, callback.toString());
              }
            }
          });
      // The media proxy's boolean is this method's result; JooxMediaProxyDefault gives false.
      return getProxy().getJooxProxyManager().getSProxyJooxMedia().doActionShowVideoLive(request);
    }
    return super.onEvent(action, value, bridgeCallback);
  }
}
