// Stand-in for the karaoke audio SDK's mixer (native in the SDK): adds two 16-bit PCM buffers sample by
// sample, each by its own gain, into the output, clipping at full scale; the last argument is not used.
// The player's form adds accompaniment, vocal and voice at full gain.
package com.tencent.karaoke.audiobasesdk;

public class KaraMixer {
    private MixConfig config;

    public int init(MixConfig config) {
        this.config = config;
        return config != null ? 0 : -1;
    }

    /** Mixes a and b into out over the shortest of the three lengths; the byte count mixed. */
    public int mix(byte[] a, int aLen, byte[] b, int bLen, byte[] out, int outLen, float aGain, float bGain, int flags) {
        if (config == null || a == null || b == null || out == null) {
            return -1;
        }
        int samples = Math.min(Math.min(aLen, bLen), outLen) / 2;
        for (int i = 0; i < samples; i++) {
            short sa = (short) ((a[2 * i] & 0xff) | (a[2 * i + 1] << 8));
            short sb = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
            KaraResampler.put(out, i, sa * aGain + sb * bGain);
        }
        return samples * 2;
    }

    /** Adds the accompaniment, the vocal and the voice (any may be null) into out; len bytes each. */
    public int mix(byte[] main, byte[] vocal, byte[] voice, byte[] out, int len) {
        if (config == null || out == null) {
            return -1;
        }
        int samples = Math.min(len, out.length) / 2;
        for (int i = 0; i < samples; i++) {
            KaraResampler.put(out, i, sample(main, i) + sample(vocal, i) + sample(voice, i));
        }
        return samples * 2;
    }

    private static short sample(byte[] data, int i) {
        if (data == null || 2 * i + 1 >= data.length) {
            return 0;
        }
        return (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
    }

    public void destory() {
        config = null;
    }
}
