package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

//自定义的默认响应
public class DefaultResponse extends BaseResponse {

}
