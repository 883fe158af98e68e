package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackInfo;

//自定义的默认请求
public class DefaultRequest extends CallbackInfo{

}
