/*
 * Event message type with no fields of its own; EVENT_NAME holds its name, execTitleBarAction.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class ExecTitleBarActionRspEventMsg extends PlaceholderBridge {
    /**
     * 事件名
     */
    public static final String EVENT_NAME = "execTitleBarAction";
    

}
