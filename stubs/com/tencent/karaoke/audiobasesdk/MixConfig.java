// Stand-in for the karaoke audio SDK's mixer settings: the PCM format the mixer works in.
package com.tencent.karaoke.audiobasesdk;

public class MixConfig {
    public int channel;
    public int sampleRate;
}
