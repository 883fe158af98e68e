/*
 * Bridge response carrying the player's current state as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

public class GetPlayingStateRsp extends BaseResponse {
    /* 当前播放状态 */
    public Long state;
}
