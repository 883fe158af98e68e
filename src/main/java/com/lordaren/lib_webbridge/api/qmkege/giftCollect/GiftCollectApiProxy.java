/*
 * The gift-collect bridge plugin calls into this contract. GiftCollectPlugin hands each
 * GetCurrentSingerUid request to doActionGetCurrentSingerUid, with the reply callback already
 * attached, and returns that method's boolean as its own result. The six lifecycle hooks are
 * redeclared from LifecyclePlugin, so any concrete implementation has to supply all of them.
 */
package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface GiftCollectApiProxy extends LifecyclePlugin {
    /**
     * 获取当前歌手uid
     *
     * @param bridgeRequest
     * @return 是否处理
     */
    boolean doActionGetCurrentSingerUid(BridgeRequest<DefaultRequest, GetCurrentSingerUidRes> bridgeRequest);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
