/*
 * Clears the low bit of size, so 1023 becomes 1022 and even sizes stay as they are; data is not
 * touched.
 */
package com.tencent.karaoke.recordsdk.media.audio;

/**
 * The recorder's step between reading a block and keeping it: a block of 16-bit PCM is kept as
 * whole samples, so an odd trailing byte is dropped. Returns the bytes to keep.
 */
public class AudioUtil {
    public static int process(byte[] data, int size) {
        return size & ~1;
    }
}
