/*
 * PCM bytes with their format, defaulting to 44.1 kHz 16-bit stereo.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public class PcmBuffer {
    public int sampleRate = 44100;
    public int channelCount = 2;
    public int bytesPerSample = 2;
    public int length;
    public byte[] data;
}
