/*
 * Contract that OriginMusicPlayPlugin calls for its two actions. Each action gets a BridgeRequest
 * whose value is the parsed JSON body and whose callback answers with a DefaultResponse. The
 * boolean an implementation returns becomes the plugin's onEvent result. The lifecycle,
 * activity-result and permission-result hooks come from LifecyclePlugin and are listed here so an
 * implementation supplies them all.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface OriginMusicPlayApiProxy extends LifecyclePlugin {

    /**
    * @param request value PlayOriginMusicReq
    * @param request callback DefaultResponse
    **/
    boolean doActionPlayOriginMusic(BridgeRequest<PlayOriginMusicReq, DefaultResponse> request);

    /**
    * @param request value AddOriginMusicToPlayListReq
    * @param request callback DefaultResponse
    **/
    boolean doActionAddOriginMusicToPlayList(BridgeRequest<AddOriginMusicToPlayListReq, DefaultResponse> request);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int resultCode, String[] permissions, int[] grant);
}
