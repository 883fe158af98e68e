/*
 * Scene codes 100, 200, 300 and 400, the same four values listed for QuickSendInfoReq.scene.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

public interface QUICK_SCENE {
    public static final int EN_ASYNC_UGC = 100;      //异步ugc
    public static final int EN_ASYNC_PERSONAL = 200; //异步个人
    public static final int EN_LIVE = 300;           //直播
    public static final int EN_KTV = 400;            //唱聊
}
