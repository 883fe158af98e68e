/*
 * Payload with no fields for onKegeHide, the type WebContainEvent.sendonKegeHide takes.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class OnPageHideRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "onKegeHide";
}
