/*
 * Contract for pushing sing state change messages out as bridge events.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface SingEvent {

    void sendSingStateEvent(TownSingStateChangeRspEventMsg eventMsg);
}
