/*
 * Response carrying the room's mute flag as a nullable Boolean.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class GetRoomMuteStateRsp extends BaseResponse {
    public Boolean isMute;
}
