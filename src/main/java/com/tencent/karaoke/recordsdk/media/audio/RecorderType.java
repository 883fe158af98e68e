package com.tencent.karaoke.recordsdk.media.audio;

/**
 * @ClassName: RecorderType
 * @Description: 提供当前使用的采集引擎名称/类型参数
 */
public enum RecorderType {
    /**
     * 使用AudioRecord进行录音
     */
    AudioRecorder,
    /**
     * 使用Sabin进行录音
     */
    Sabin,
    /**
     * 使用OpenSl进行录音
     */
    OpenSl,
    /**
     * 使用Oboe进行录音
     */
    Oboe,
    /**
     * NULL
     */
    None;
}
