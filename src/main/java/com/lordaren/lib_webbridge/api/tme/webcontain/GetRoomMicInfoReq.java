/*
 * Request naming, by roomId, the room whose mic info is wanted.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class GetRoomMicInfoReq extends CallbackInfo {
    public String roomId;
}
