/*
 * Bridge response that returns one Long result code after a mike id is sent.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SendMikeIdRsp extends BaseResponse {
    /**
     * 结果码，0--成功
     */
    public Long state;
}
