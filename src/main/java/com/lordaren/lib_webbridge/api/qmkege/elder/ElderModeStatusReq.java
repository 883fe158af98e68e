package com.lordaren.lib_webbridge.api.qmkege.elder;

import web.bridge.CallbackInfo;

/**
 * Elder - 长辈模式状态
 */
public class ElderModeStatusReq extends CallbackInfo {
    //isActive  Long    是否处于长辈模式
    public Long isActive;

}
