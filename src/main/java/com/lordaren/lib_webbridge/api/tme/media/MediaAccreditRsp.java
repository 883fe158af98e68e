package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Response holding one boxed Long result value.
 */
public class MediaAccreditRsp extends BaseResponse {

    public Long res;

    public MediaAccreditRsp() {
    }
}
