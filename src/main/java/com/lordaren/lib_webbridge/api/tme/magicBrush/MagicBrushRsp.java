/*
 * Holds the single request action's reply: the response data string, code and msg.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseResponse;

public class MagicBrushRsp  extends BaseResponse  {

    // 返回数据
    public String data;

    // 错误码
    public Long code;

    // 错误描述
    public String msg;
}
