/*
 * Single-method interface for pushing an RTC state event payload to the bridge.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface RtcEvent {

    /**
     * RTC事件下发TRTCStateEvent
     */
    void sendTRTCStateEvent(TRTCStateEventRspEventMsg value);


}
