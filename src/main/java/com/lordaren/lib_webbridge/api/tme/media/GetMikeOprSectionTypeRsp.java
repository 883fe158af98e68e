package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Response carrying one boxed Long type value, null when unset.
 */
public class GetMikeOprSectionTypeRsp extends BaseResponse {

    public Long type;

    public GetMikeOprSectionTypeRsp() {
    }

}
