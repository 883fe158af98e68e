package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackInfo;

// 监听小游戏授权结果
public class OnMiniGameAuthorizeReq extends CallbackInfo {

}
