package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Bridge request naming a song by its songMid string.
 */
public class GetSongStateReq extends CallbackInfo {

    public String songMid;

    public GetSongStateReq() {
    }

}
