// Stand-in for the karaoke audio SDK's volume visualizer (native in the SDK): the level of a block of
// 16-bit PCM, its peak against full scale, 0 to 100.
package com.tencent.karaoke.audiobasesdk.audiofx;

public class Visualizer {
    public int visualizerInit() {
        return 0;
    }

    /** The block's level, or -1 for no data. */
    public int visualizerProcess(byte[] buffer, int size) {
        if (buffer == null || size < 2) {
            return -1;
        }
        int peak = 0;
        for (int i = 0; i + 1 < Math.min(size, buffer.length); i += 2) {
            peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
        }
        return peak * 100 / 32768;
    }
}
