package com.tencent.karaoke.recordsdk.media.audio;

/**
 * mBits holds 2, which matches a count of bytes per sample, not bits.
 */
public class RecordParam {
    public int mSampleRate = 44100;
    public int mChannelNum = 1;
    public int mBits = 2;
    public int mFramesPerBuffer;

    @Override
    public String toString() {
        return "RecordParam{" +
                "mSampleRate=" + mSampleRate +
                ", mChannelNum=" + mChannelNum +
                ", mBits=" + mBits +
                ", mFramesPerBuffer=" + mFramesPerBuffer +
                '}';
    }
}
