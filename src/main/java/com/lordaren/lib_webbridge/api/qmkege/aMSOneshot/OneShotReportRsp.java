package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.BaseResponse;

/*
model:    AMSOneshot
desc:    
*/  
public class OneShotReportRsp extends BaseResponse {
    /**
    * 上报是否成功
    */
    public Boolean complete;
}
