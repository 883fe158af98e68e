/*
 * Expands two-byte mono samples in place into duplicated left and right pairs, working backwards
 * so unread samples are not overwritten; the buffer needs room for read * 2 bytes, and that count
 * is returned.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public class AudioChannelUtil {

    public static int monoToStereo(byte[] buffer, int read) {

        for (int i = read - 2; i >= 0; i -= 2) {
            buffer[i * 2] = buffer[i];
            buffer[i * 2 + 1] = buffer[i + 1];
            buffer[i * 2 + 2] = buffer[i];
            buffer[i * 2 + 3] = buffer[i + 1];
        }
        return read * 2;
    }
}
