/*
 * Web request carrying one mark string plus CallbackInfo's callback fields.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackInfo;

/**
 * @Description: 同步最后看到新朋友的本地记录
 */
public class SyncNewFriendMarkReq extends CallbackInfo {
    public String mark;
}
