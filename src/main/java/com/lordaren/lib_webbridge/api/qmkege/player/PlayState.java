package com.lordaren.lib_webbridge.api.qmkege.player;

/**
 * 描述：播放状态
 */
public interface PlayState {
    /**
     * State codes start at 1. Seek is listed as a state alongside the playback states.
     */
    int Idle = 1; // 空闲态
    int Preparing = 2; // 资源准备中
    int Prepared = 3; // 准备完成
    int Started = 4; // 播放中
    int Paused = 5; // 暂停中
    int Stoped = 6; // 停止态
    int Completed = 7; // 播放结束
    int Error = 8; // 播放出错
    int Seek = 9; // 拖动进度条
}
