package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

//log的响应
public class WebLogResponse extends BaseResponse {

}
