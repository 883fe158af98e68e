// Stand-in for the decoder SDK's audio information of an opened file: its length and format.
package com.tencent.karaoke.decodesdk;

public class M4AInformation {
    private final int duration;
    private final int sampleRate;
    private final int channels;

    public M4AInformation(int duration, int sampleRate, int channels) {
        this.duration = duration;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    /** Length in ms. */
    public int getDuration() {
        return duration;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }
}
