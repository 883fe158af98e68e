/*
 * Bridge response built on BaseResponse, with a single string result field.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenKeyBoardRsp extends BaseResponse {

    /*
    resultContent	string	键盘返回内容
    */

    public String resultContent;
}
