package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.CallbackInfo;

/*
model:    AMSOneshot
desc:    
*/  
public class OneShotReportReq extends CallbackInfo {
    /**
    * 曝光还是点击
    */
    public Long type;
}
