/*
 * Single-method callback interface for pushing a TownStateEventRspEventMsg outward.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface TmetownEvent {
    void sendTownStateEvent(TownStateEventRspEventMsg townStateEventRspEventMsg);
}
