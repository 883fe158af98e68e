package com.tencent.karaoke.recordsdk.media.audio;

/**
 * bits holds 2, which matches a count of bytes per sample, not bits.
 */
public class RecordParam {
    public int sampleRate = 44100;
    public int channelNum = 1;
    public int bits = 2;
    public int framesPerBuffer;

    @Override
    public String toString() {
        return "RecordParam{" +
                "sampleRate=" + sampleRate +
                ", channelNum=" + channelNum +
                ", bits=" + bits +
                ", framesPerBuffer=" + framesPerBuffer +
                '}';
    }
}
