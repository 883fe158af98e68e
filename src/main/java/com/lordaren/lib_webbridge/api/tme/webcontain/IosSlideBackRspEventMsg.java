/*
 * Event message type whose EVENT_NAME constant is iosSlideBack.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class IosSlideBackRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "iosSlideBack";
}
