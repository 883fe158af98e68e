package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * 互动游戏当前状态
 */
public interface EmQueryLiveShowInteractGameStatus {
    /**
     * 关闭
     */
    int emLiveShowInteractGameOff = 0;
    
    /**
     * 开启
     */
    int emLiveShowInteractGameOn = 1;
}
