package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Response carrying one boxed chorus-support flag, null when unset.
 */
public class GetSingModeRsp extends BaseResponse {

    public Boolean isSupportChorus;

    public GetSingModeRsp() {
    }

}
