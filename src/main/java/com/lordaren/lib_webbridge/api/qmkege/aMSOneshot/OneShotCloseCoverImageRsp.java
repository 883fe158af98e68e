package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/*
model:    AMSOneshot
desc:    
*/  
public class OneShotCloseCoverImageRsp extends BaseResponse {
    /**
    * 0 关闭成功
    * 1 关闭失败
    */
    public Long subcode;
}
