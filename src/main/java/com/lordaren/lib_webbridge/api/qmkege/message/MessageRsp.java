/*
 * Response for getMessageFromNative carrying boxed time, size and type values.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import web.bridge.BaseResponse;

public class MessageRsp extends BaseResponse {
    public Long time;
    public Long size;
    public Long type;

    public MessageRsp() {
    }
}
