/*
 * CallbackInfo request pairing a songMid with a timestamp to seek to.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SongSeekPositionReq extends CallbackInfo {
    public String songMid;
    public Long timestamp;
}
