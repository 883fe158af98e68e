/*
 * Payload for notifyVoiceRecognizeEvent, the name the default proxy registers; carries one text
 * string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class NotifyVoiceRecognizeEventRspEventMsg extends PlaceholderBridge {
    public String text;

    public static final String EVENT_NAME = "notifyVoiceRecognizeEvent";
}
