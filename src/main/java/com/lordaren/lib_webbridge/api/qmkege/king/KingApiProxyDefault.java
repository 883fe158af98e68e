/*
 * Fallback KingApiProxy that carries out none of the actions: every doAction method logs the
 * parsed request and returns false, which KingPlugin passes back from onEvent. None of these
 * methods invokes the result callback in the request, so they send the page no reply. The four
 * lifecycle hooks are empty, while activity results and permission results are forwarded to
 * PluginDispatcher with this object as the plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class KingApiProxyDefault implements KingApiProxy {
    private static final String TAG = "KingApiProxyDefault";

    @Override
    public boolean doActionJumpToBounty(BridgeRequest<JumpToBountyReq, JumpToBountyRsp> req) {
        // Logs the parsed request through its toString; the result callback held by req is never
        // called here.
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        // KingPlugin.onEvent returns this false as its own result for jumpToBounty.
        return false;
    }

    @Override
    public boolean doActionSendPkMatchSongs(BridgeRequest<SendPkMatchSongsReq, DefaultResponse> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    @Override
    public boolean doActionKingBack(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    @Override
    public boolean doActionKingSongCheckedAudio(BridgeRequest<KingSongCheckedAudioReq, DefaultResponse> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    @Override
    public boolean doActionIsSupport(BridgeRequest<DefaultRequest, IsSupportRsp> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToKingAlbumDetail(BridgeRequest<KingAlbumDetailReq, DefaultResponse> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToGreateMasterSing(BridgeRequest<JumpToGreateMasterSingReq, DefaultResponse> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToGreateMasterHome(BridgeRequest<JumpToGreateMasterHomeReq, DefaultResponse> req) {
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

    /**
     * Empty: the class has no fields besides TAG, so there is nothing to set up or release on
     * create, resume, pause or destroy.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the lifecycle hooks, the raw result is passed on to PluginDispatcher together
        // with this proxy.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same route, handed to PluginDispatcher with this proxy
        // instance.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
