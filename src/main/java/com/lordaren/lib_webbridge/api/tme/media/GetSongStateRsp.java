package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Response carrying a song's state code as a boxed Long.
 */
public class GetSongStateRsp extends BaseResponse {

    /**
     * 歌曲状态码
     */
    public Long state;

    public GetSongStateRsp() {
    }

}
