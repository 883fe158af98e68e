package com.tencent.karaoke.recordsdk.media.audio;

/**
 * 音频播放开始监听
 */
public interface PlayStartListener {

    /**
     * 播放器开始播放
     */
    void onPlayStart(boolean needPlayDelay, int waitForRecordDelay);

}
