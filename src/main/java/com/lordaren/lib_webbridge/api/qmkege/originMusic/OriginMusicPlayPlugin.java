/*
 * Bridge plugin that serves two page actions and hands the real work to a proxy. getActionSet
 * advertises both action names. onEvent parses the event JSON into the matching request class and
 * wraps it in a BridgeRequest with a result callback. It then passes the request to the proxy from
 * getProxy().getQmkegeProxyManager() and returns that proxy's boolean. Events with any other name
 * go to the base class. Each callback builds a JSON reply with a code field and sends it to the
 * callback id of the parsed request. The codes are 0 with data on success, -1 with msg on error,
 * and -60 when the response cannot be converted.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class OriginMusicPlayPlugin extends WebBridgePlugin {

    private static final String TAG = "OriginMusicPlay";

    /**
     * Action names are matched with equals, so they are case-sensitive; note this one starts
     * lowercase while the second starts uppercase.
     */
    public static final String ORIGINMUSICPLAY_ACTION_1 = "playOriginMusic";

    public static final String ORIGINMUSICPLAY_ACTION_2 = "AddOriginMusicToPlayList";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers may change it without affecting the plugin.
        Set<String> eventSet = new HashSet<>();
        eventSet.add(ORIGINMUSICPLAY_ACTION_1);
        eventSet.add(ORIGINMUSICPLAY_ACTION_2);
        return eventSet;
    }

    @Override
    public boolean onEvent(final String event, String jsonStrEvtVal, final BridgeCallback bridgeCallback) {
        if(ORIGINMUSICPLAY_ACTION_1.equals(event)) {
            // The parsed request is final so both anonymous callbacks can read its callback id
            // when they reply later.
            final PlayOriginMusicReq playOriginMusicReq = getGson().h(jsonStrEvtVal, PlayOriginMusicReq.class);
            BridgeRequest<PlayOriginMusicReq, DefaultResponse> playOriginMusicRequest = new BridgeRequest<>(getBridgeContext(), event, playOriginMusicReq, new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String defaultMsg) {
                    FeedbackCallback errObj = new FeedbackCallback();
                    // The code argument is ignored; every error reply carries -1 plus the message
                    // passed in.
                    errObj.k("code", -1L);
                    errObj.l("msg", defaultMsg);
                    bridgeCallback.callbackError(playOriginMusicReq.callback, errObj.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    try {
                        // The response is serialized and parsed again as a FeedbackCallback so it
                        // can sit as a nested object under data; a failure in either step lands in
                        // the catch below.
                        String gsonStr = getGson().q(defaultResponse);
                        FeedbackCallback dataObj = getGson().h(gsonStr,FeedbackCallback.class);
                        FeedbackCallback retObj = new FeedbackCallback();
                        retObj.k("code", 0L);
                        retObj.i("data", dataObj);
                        // Success replies also go through callbackError; the page tells them apart
                        // only by code 0 versus a negative code.
                        bridgeCallback.callbackError(playOriginMusicReq.callback, retObj.toString());
                    } catch (Exception err) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback errObj = new FeedbackCallback();
                        // -60 marks a failure to turn the proxy's response into JSON, as opposed
                        // to -1 for an error reported by the proxy.
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(playOriginMusicReq.callback, errObj.toString());
                    }
                }
            });
            // The proxy's return value is the plugin's result; with the default proxy this is
            // false and no callback ever fires.
            return getProxy().getQmkegeProxyManager().getSProxyOriginMusicPlayApi().doActionPlayOriginMusic(playOriginMusicRequest);
        }
        else if(ORIGINMUSICPLAY_ACTION_2.equals(event)) {
            // Same flow as the play action, with the playlist request type and its own callback
            // id.
            final AddOriginMusicToPlayListReq addOriginMusicToPlayListReq = getGson().h(jsonStrEvtVal, AddOriginMusicToPlayListReq.class);
            BridgeRequest<AddOriginMusicToPlayListReq, DefaultResponse> addOriginMusicToPlayListRequest = new BridgeRequest<>(getBridgeContext(), event, addOriginMusicToPlayListReq, new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String defaultMsg) {
                    FeedbackCallback errObj = new FeedbackCallback();
                    errObj.k("code", -1L);
                    errObj.l("msg", defaultMsg);
                    bridgeCallback.callbackError(addOriginMusicToPlayListReq.callback, errObj.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    try {
                        String gsonStr = getGson().q(defaultResponse);
                        FeedbackCallback dataObj = getGson().h(gsonStr,FeedbackCallback.class);
                        FeedbackCallback retObj = new FeedbackCallback();
                        retObj.k("code", 0L);
                        retObj.i("data", dataObj);
                        bridgeCallback.callbackError(addOriginMusicToPlayListReq.callback, retObj.toString());
                    } catch (Exception err) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", err);
                        FeedbackCallback errObj = new FeedbackCallback();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(addOriginMusicToPlayListReq.callback, errObj.toString());
                    }
                }
            });
            // Returns whatever the proxy's playlist method reports.
            return getProxy().getQmkegeProxyManager().getSProxyOriginMusicPlayApi().doActionAddOriginMusicToPlayList(addOriginMusicToPlayListRequest);
        }
        // Unknown events are left to the base plugin's handling.
        return super.onEvent(event, jsonStrEvtVal, bridgeCallback);
    }
}
