/*
 * Payload of the onJumpToMusichallRoute event that MusichallModuleEventDefault sends, with route
 * holding a MusichallRoute code as a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.PlaceholderBridge;

public class OnJumpToMusichallRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "onJumpToMusichallRoute";

	public Long route; //@MusichallRoute
	public String fromPage;
	public String albumMid;
}
