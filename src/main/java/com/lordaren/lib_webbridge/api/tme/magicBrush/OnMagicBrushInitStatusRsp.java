package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseResponse;

/**
 * onMagicBrushInitStatus返回结果
 */
public class OnMagicBrushInitStatusRsp extends BaseResponse {
    //错误码
    public Long code;
    //错误信息
    public String msg;
}
