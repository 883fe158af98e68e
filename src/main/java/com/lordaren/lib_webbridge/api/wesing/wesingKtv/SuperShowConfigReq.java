/*
 * Request body that WesingKtvPlugin parses from page JSON; boxed Long fields stay null when
 * absent.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.CallbackInfo;

public class SuperShowConfigReq extends CallbackInfo {

    public Long type;

    //超就秀状态 0: close 1: open 2: modify
    public Long nextStatus;

    //设置气泡感应收礼咖币数
    public Long sendGiftKBGoal;
}
