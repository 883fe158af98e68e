package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.CallbackInfo;

public class QuickSendInfoReq extends CallbackInfo {
    public Long uid; // 透传uid	number
    /**
     * Boxed type, so the value may be null when the JSON omits it; there is no range check here.
     */
    public Long scene; // 透传使用场景	number, 取值范围：{100,200,300，400} 100: 异步ugc 200：异步个人 300：直播 400：唱聊
    /**
     * Passed along as an opaque string and not parsed here.
     */
    public String data; // 透传数据	string; QuickSendInfo数据.
}
