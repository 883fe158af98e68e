/*
 * Contract for pushing the town test event message out through the bridge.
 */
package com.lordaren.lib_webbridge.api.town.common;

public interface TmeTownCommonEvent {
      void sendtmeTownTestEvent(TownTestEventRspEventMsg msg);
}
