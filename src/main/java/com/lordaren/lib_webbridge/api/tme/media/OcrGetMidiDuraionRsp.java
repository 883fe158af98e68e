/*
 * Response holding a single Long duration, null until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrGetMidiDuraionRsp extends BaseResponse {
    /**
     * midi时长
     */
    public Long duration;
}
