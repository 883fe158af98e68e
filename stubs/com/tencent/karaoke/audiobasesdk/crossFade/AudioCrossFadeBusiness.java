// Stand-in for the karaoke audio SDK's fade (native in the SDK), doing the plain work: a linear fade-in
// of 16-bit PCM, its gain rising from 0 to 1 over the set milliseconds from the set start.
package com.tencent.karaoke.audiobasesdk.crossFade;

public class AudioCrossFadeBusiness {
    private int sampleRate = 44100;
    private int channels = 2;
    private long fadeStartFrame;
    private long fadeFrames;
    private long frame;
    private boolean prepared;
    private int lastError;

    public void setPcmSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setPcmChannel(int channels) {
        this.channels = channels;
    }

    public void prepare() {
        prepared = sampleRate > 0 && channels > 0;
        frame = 0;
        lastError = prepared ? 0 : -1;
    }

    public boolean setFadeInMs(int startMs, int lengthMs) {
        if (!prepared || startMs < 0 || lengthMs <= 0) {
            lastError = -2;
            return false;
        }
        fadeStartFrame = (long) startMs * sampleRate / 1000;
        fadeFrames = (long) lengthMs * sampleRate / 1000;
        return true;
    }

    /** Fades len bytes of in into out; outLen[0] gets the bytes written. */
    public boolean processFadeIn(byte[] in, int len, byte[] out, int[] outLen) {
        if (!prepared || fadeFrames <= 0 || out == null || out.length < len) {
            lastError = -3;
            return false;
        }
        int frameBytes = 2 * channels;
        for (int f = 0; f < len / frameBytes; f++, frame++) {
            double gain = Math.max(0, Math.min(1, (frame - fadeStartFrame) / (double) fadeFrames));
            for (int c = 0; c < channels; c++) {
                int i = f * frameBytes + 2 * c;
                int s = (short) ((in[i] & 0xff) | (in[i + 1] << 8));
                int v = (int) Math.round(s * gain);
                out[i] = (byte) v;
                out[i + 1] = (byte) (v >> 8);
            }
        }
        outLen[0] = len / frameBytes * frameBytes;
        return true;
    }

    public int getLastErrorCode() {
        return lastError;
    }

    public void release() {
        prepared = false;
    }
}
