/*
 * Contract a host implements to carry out the eight King bridge actions. KingPlugin parses each
 * page request, wraps it in a BridgeRequest and calls the matching doAction method, then returns
 * that method's boolean unchanged from onEvent. The host answers the page by invoking the result
 * callback stored in the BridgeRequest. The lifecycle and result hooks come from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface KingApiProxy extends LifecyclePlugin {

    /**
     * The response type parameter decides what gets serialised into the reply's data field.
     */
    boolean doActionJumpToBounty(BridgeRequest<JumpToBountyReq, JumpToBountyRsp> req);

    boolean doActionSendPkMatchSongs(BridgeRequest<SendPkMatchSongsReq, DefaultResponse> req);

    boolean doActionKingBack(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionKingSongCheckedAudio(BridgeRequest<KingSongCheckedAudioReq, DefaultResponse> req);

    /**
     * Besides jumpToBounty, this is the only action with its own response type; the other six
     * reply with DefaultResponse.
     */
    boolean doActionIsSupport(BridgeRequest<DefaultRequest, IsSupportRsp> req);

    boolean doActionJumpToKingAlbumDetail(BridgeRequest<KingAlbumDetailReq, DefaultResponse> req);

    boolean doActionJumpToGreateMasterSing(BridgeRequest<JumpToGreateMasterSingReq, DefaultResponse> req);

    boolean doActionJumpToGreateMasterHome(BridgeRequest<JumpToGreateMasterHomeReq, DefaultResponse> req);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
