package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackInfo;

/**
 * @Description: 获取当前聊天浮层的状态
 */
public class TownPhoneChatLayerStateReq extends CallbackInfo {
}
