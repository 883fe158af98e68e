/*
 * Payload for the graphic ad click event, which CommonEventDefault wraps in a code-0 envelope.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.PlaceholderBridge;

/**
 * onGraphicAdThirdPartClickCallback事件消息
 * @registerCallback onGraphicAdThirdPartClickCallback
 */
public class GraphicAdThirdPartClickRspEventMsg extends PlaceholderBridge {
public String adPosId;

/**
 * Same string as CommonEventDefault.COMMON_EVENT_2.
 */
public final static String EVENT_NAME = "onGraphicAdThirdPartClickCallback";
}
