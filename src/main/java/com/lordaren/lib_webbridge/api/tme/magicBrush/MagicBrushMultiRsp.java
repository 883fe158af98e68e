/*
 * Holds the multiRequest reply: one MbData per URL, plus code and msg; dataList starts as an empty
 * list.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class MagicBrushMultiRsp  extends BaseResponse  {

    // 各url的返回数据
    public ArrayList<MbData> dataList = new ArrayList<>();

    // 错误码
    public Long code;

    // 错误描述
    public String msg;
}
