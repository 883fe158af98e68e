/*
 * Bridge response carrying the player's volume as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

public class GetPlayVolumeRsp extends BaseResponse {
    /* 播放器音量 */
    public Long volume;
}
