package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import java.util.HashMap;

import web.bridge.BaseResponse;

/*
model:    AMSOneshot
desc:    
*/  
public class OneShotInfoRsp extends BaseResponse {
    /**
    * oneshot信息
    */
    public HashMap data;
}
