package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Response carrying one boxed Long net value, null when unset.
 */
public class LocalNetStateUpdateTRTCEvent extends BaseResponse {

    public Long net;

    public LocalNetStateUpdateTRTCEvent() {
    }

}
