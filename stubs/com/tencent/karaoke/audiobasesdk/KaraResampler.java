// Stand-in for the karaoke audio SDK's resampler (native in the SDK): 16-bit PCM, each output frame
// interpolated linearly between the two nearest input frames; stereo is averaged down to mono or mono
// copied up to stereo. init's mode is not used.
package com.tencent.karaoke.audiobasesdk;

public class KaraResampler {
    private int inRate;
    private int inChannels;
    private int outRate;
    private int outChannels;

    /** 0 when the formats are supported (rates above 0, one or two channels), -1 otherwise. */
    public int init(int inRate, int inChannels, int outRate, int outChannels, int mode) {
        if (inRate <= 0 || outRate <= 0 || inChannels < 1 || inChannels > 2 || outChannels < 1 || outChannels > 2) {
            return -1;
        }
        this.inRate = inRate;
        this.inChannels = inChannels;
        this.outRate = outRate;
        this.outChannels = outChannels;
        return 0;
    }

    /** Bytes that resampling inLen input bytes can produce at most. */
    public int getMaxOututSize(int inLen) {
        if (inRate <= 0) {
            return 0;
        }
        long frames = inLen / (2L * inChannels);
        return (int) ((frames * outRate + inRate - 1) / inRate + 1) * 2 * outChannels;
    }

    /** Resamples inLen bytes of input into output; the byte count written, or -1 before init. */
    public int resample(byte[] input, int inLen, byte[] output, int outCapacity) {
        if (inRate <= 0 || input == null || output == null) {
            return -1;
        }
        int inFrames = Math.min(inLen, input.length) / (2 * inChannels);
        int outFrames = (int) ((long) inFrames * outRate / inRate);
        outFrames = Math.min(outFrames, Math.min(outCapacity, output.length) / (2 * outChannels));
        for (int o = 0; o < outFrames; o++) {
            double pos = (double) o * inRate / outRate;
            int i0 = Math.min((int) pos, inFrames - 1);
            int i1 = Math.min(i0 + 1, inFrames - 1);
            double frac = pos - i0;
            double left = sample(input, i0, 0) * (1 - frac) + sample(input, i1, 0) * frac;
            double right = sample(input, i0, 1) * (1 - frac) + sample(input, i1, 1) * frac;
            if (outChannels == 1) {
                put(output, o, (left + right) / 2);
            } else {
                put(output, 2 * o, left);
                put(output, 2 * o + 1, right);
            }
        }
        return outFrames * 2 * outChannels;
    }

    public void release() {
        inRate = 0;
    }

    private double sample(byte[] data, int frame, int channel) {
        int index = (frame * inChannels + Math.min(channel, inChannels - 1)) * 2;
        return (short) ((data[index] & 0xff) | (data[index + 1] << 8));
    }

    static void put(byte[] data, int sampleIndex, double value) {
        int v = (int) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value)));
        data[2 * sampleIndex] = (byte) v;
        data[2 * sampleIndex + 1] = (byte) (v >> 8);
    }
}
