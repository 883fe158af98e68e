package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

/*
model:    AMSOneshot
desc:    
*/  
public interface GoTargetPageResult {
    //跳转成功
    public static final int GoTargetPageResult_Success = 0;
    //关闭视图
    public static final int GoTargetPageResult_Close = 1;
}
