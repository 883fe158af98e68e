/*
 * Payload of notifySpeakingStateEvent. voice is typed Object, so any shape can sit there.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class NotifySpeakingStateEventRspEventMsg extends PlaceholderBridge {
    public Object voice;

    public static final String EVENT_NAME = "notifySpeakingStateEvent";
}
