/*
 * Declares one send method per event payload type; OcrMicroGameEventDefault implements both.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface OcrMicroGameEvent {

    void sendOcrMicStateEvent(OcrMicStateEventRspEventMsg data);

    void sendocrGetRTCTimestampEvent(OcrGetRTCTimestampEventRspEventMsg data);

}
