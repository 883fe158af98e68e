/*
 * BaseResponse reporting progress and a Long state for one songMid.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongDownloadRsp extends BaseResponse {
    public Long progress;
    public String songMid;
    public Long state;
}
