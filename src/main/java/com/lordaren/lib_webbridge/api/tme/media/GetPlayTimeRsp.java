package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Response carrying one boxed Long timestamp, null when unset.
 */
public class GetPlayTimeRsp extends BaseResponse {

    public Long timestamp;

    public GetPlayTimeRsp() {
    }

}
