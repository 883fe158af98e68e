/*
 * Decides whether a PCM byte buffer holds sound by counting nonzero 16-bit samples against a
 * fraction of its length.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public class AudioActivityDetector {
    public static float soundRatioThreshold = 0.05f;

    public static boolean hasSound(byte[] data, int length) {
        // The threshold comes from the byte length, not the sample count: 1000 bytes give 50, so
        // the result is true once 51 of the 500 samples are nonzero.
        int threshold = (int) (length * soundRatioThreshold);
        int soundDataCounter = 0;
        // 16-bit little-endian samples
        for (int i = 0; i < length; i++) {
            short byteValue1 = (short) (data[i] & 0xFF);
            short byteValue2 = (short) (data[i + 1] & 0xFF);
            short resultShort = (short) (byteValue1 | (byteValue2 << 8));
            if (resultShort != 0) {
                soundDataCounter++;
            }
            if (soundDataCounter > threshold) {
                return true;
            }
            i++;
        }
        return false;
    }
}
