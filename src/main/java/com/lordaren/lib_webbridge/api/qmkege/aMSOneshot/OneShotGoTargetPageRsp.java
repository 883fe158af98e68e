package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/*
model:    AMSOneshot
desc:    
*/  
public class OneShotGoTargetPageRsp extends BaseResponse {
    /**
    * 0 成功
    * 1 关闭视图
    */
    public Long subcode;
}
