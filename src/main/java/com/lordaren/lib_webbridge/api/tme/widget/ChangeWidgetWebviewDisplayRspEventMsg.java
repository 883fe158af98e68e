/*
 * Event message that carries one nullable Long res and is sent under the event name EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.PlaceholderBridge;

public class ChangeWidgetWebviewDisplayRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "ChangeWidgetWebviewDisplay";

    public Long res;
}
