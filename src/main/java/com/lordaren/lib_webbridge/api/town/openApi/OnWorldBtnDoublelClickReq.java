package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackInfo;

/*
世界按钮双击Event-请求结构体
*/
public class OnWorldBtnDoublelClickReq extends CallbackInfo {
  
  
}
