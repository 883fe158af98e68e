/*
 * Request body for doActionOcrSetRTCTimestamp, carrying one boxed millisecond timestamp.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrSetRTCTimestampReq extends CallbackInfo {

    /**
     * UTC 时间戳（ms）
     */
    public Long timestamp;


}
