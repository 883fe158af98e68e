/*
 * Event payload with one Long timestamp. EVENT_NAME equals
 * OcrMicroGameEventDefault.OCRMICROGAME_EVENT_2, the name it is sent under.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class OcrGetRTCTimestampEventRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "ocrGetRTCTimestampEvent";

    /**
     * rtc时间戳
     */
    public Long timestamp;
}
