package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

/**
 * Event payload with a boxed Long result; EVENT_NAME equals the name MultiMikeEventDefault uses
 * for it.
 */
public class CloseMultiMikeWebviewRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "CloseMultiMikeWebview";

    public Long res;

}
