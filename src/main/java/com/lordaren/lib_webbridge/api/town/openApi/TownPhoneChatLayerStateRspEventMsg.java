/*
 * Chat-layer state event payload: a nullable show flag and a type, sent under the same name as
 * EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.PlaceholderBridge;

public class TownPhoneChatLayerStateRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "webandTownPhoneChatLayerState";
    /**
     * 是否显示
     */
    public Boolean bShow;
    public Long type;
}
