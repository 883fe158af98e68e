/*
 * Payload of receiveMessageToWeb with one message string, sent through
 * WebContainEvent.sendreceiveMessageToWeb.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class ReceiveMessageToWebRspEventMsg extends PlaceholderBridge {
    public String message;

    public static final String EVENT_NAME = "receiveMessageToWeb";
}
