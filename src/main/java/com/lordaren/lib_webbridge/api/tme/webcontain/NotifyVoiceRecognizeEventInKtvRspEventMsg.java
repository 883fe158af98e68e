/*
 * Payload of notifyVoiceRecognizeEventInKtv carrying one text string; its event name is separate
 * from the non-Ktv event.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class NotifyVoiceRecognizeEventInKtvRspEventMsg extends PlaceholderBridge {
    public String text;

    public static final String EVENT_NAME = "notifyVoiceRecognizeEventInKtv";
}
