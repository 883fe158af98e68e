package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackInfo;

/**
 * @Description: 展示聊天浮层
 */
public class ShowTownPhoneChatLayerReq extends CallbackInfo {
    /**
     * 拟聊对象的uid
     */
    public Long uid;
}
