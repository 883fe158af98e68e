/*
 * Bridge response carrying the player's play mode as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

public class GetPlayModeRsp extends BaseResponse {
    /* 播放模式 */
    public Long mode;
}
