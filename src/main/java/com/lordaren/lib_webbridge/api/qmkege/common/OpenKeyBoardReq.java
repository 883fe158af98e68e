package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * Request to open the native keyboard; all fields are boxed and stay null when the page omits
 * them.
 */
public class OpenKeyBoardReq extends CallbackInfo {
    /*
    content	string	输入框已有内容
    keyBoardType	Long	键盘类型
    limit	Long	最大输入字数
    */
    public String content;
    public Long keyBoardType;
    public Long limit;
}
