// Stand-in for the karaoke audio SDK's effect chain (native reverb DSP in the SDK). There is no
// reverb here: the microphone buffer passes through unchanged and every byte is reported processed.
package com.tencent.karaoke.audiobasesdk.audiofx;

public class AudioEffectChain {
    private boolean reverbEnabled;
    private int reverbId;

    public int init(int sampleRate, int channels, Object config, boolean realTime, Object listener) {
        return 0;
    }

    public void switchRebuildEffectChainBlock(boolean rebuild) {
    }

    public int process(byte[] micBuf, int micCount, byte[] reverbBuf, int reverbBufSize) {
        return micCount;
    }

    public void setReverbEnabled(boolean enabled) {
        reverbEnabled = enabled;
    }

    public int setReverbId(int id, int flag) {
        reverbId = id;
        return 0;
    }

    public void setReverbParam(int index, float value) {
    }

    public void release() {
        reverbEnabled = false;
    }
}
