/*
 * Event payload for onMiniGameAuthorize; PageDataEventDefault wraps it with code 0 before sending
 * it to the page.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.PlaceholderBridge;

public class OnMiniGameAuthorizeRspEventMsg extends PlaceholderBridge {
    public final static String EVENT_NAME = "onMiniGameAuthorize";

    public Long status; // 小游戏授权结果

}
