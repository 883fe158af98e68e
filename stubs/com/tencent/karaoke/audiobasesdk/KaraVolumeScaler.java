// Stand-in for the karaoke audio SDK's volume scaler (native in the SDK): scales 16-bit PCM in place by
// the volume set, in percent of the original (100 leaves it as it is), clipping at full scale.
package com.tencent.karaoke.audiobasesdk;

public class KaraVolumeScaler {
    private int volume = 100;

    public int init(int sampleRate, int channels) {
        return sampleRate > 0 && channels > 0 ? 0 : -1;
    }

    public void setVolumeScale(int volume) {
        this.volume = volume;
    }

    /** Scales the first len bytes of data; the byte count scaled. */
    public int process(byte[] data, int len) {
        if (data == null) {
            return -1;
        }
        int samples = Math.min(len, data.length) / 2;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            KaraResampler.put(data, i, s * volume / 100.0);
        }
        return samples * 2;
    }

    public void release() {
        volume = 100;
    }
}
