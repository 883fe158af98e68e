// Stand-in for the karaoke audio SDK's pitch shifter (native DSP in the SDK). There is no shifter
// here: init fails, so players keep the original key.
package com.tencent.karaoke.audiobasesdk.audiofx;

public class PitchShiftImplement {
    public boolean init(int sampleRate, int channels, int quality) {
        return false;
    }

    public void setPitchShift(int noteDelta) {
    }

    /** Would shift len bytes of buf in place; nothing is shifted here (-1). */
    public int process(byte[] buf, int len) {
        return -1;
    }

    public int seek() {
        return 0;
    }

    public void release() {
    }
}
