/*
 * Bridge response carrying one boxed Long result flag on top of BaseResponse.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OpenBeautyFilterRsp extends BaseResponse {

    /**
     * 1 成功 0 失败
     */
    public Long res;


}
