/*
 * CallbackInfo request with playSongId, songMid and a Long state code.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SongStateUpdateReq extends CallbackInfo {
    public String playSongId;
    public String songMid;
    public Long state;
}
