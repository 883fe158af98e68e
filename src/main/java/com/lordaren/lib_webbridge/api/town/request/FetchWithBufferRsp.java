/*
 * Response handed to RequestPlugin's result callback: response buffer, message, codes and timing
 * values, all of them nullable boxed types.
 */
package com.lordaren.lib_webbridge.api.town.request;

import web.bridge.BaseResponse;

public class FetchWithBufferRsp extends BaseResponse {

    public String responseBuffer;
    public String msg;
    public Long code;
    public Long startTime;
    public Long endTime;
    public Long requestTime;
    public Long totalTime;
    public Long subcode;
}
