package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

/*
model:    AMSOneshot
desc:    
*/  
public interface OneShotCoverImageCloseResult {
    //关闭成功
    public static final int OneShotCoverImageCloseResult_CloseSuccess = 0;
    //关闭失败
    public static final int OneShotCoverImageCloseResult_CloseFailed = 1;
}
