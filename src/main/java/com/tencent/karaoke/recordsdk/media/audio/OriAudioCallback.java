/*
 * Single-method callback that takes the block's buffer and size and returns an int.
 */
package com.tencent.karaoke.recordsdk.media.audio;

/**
 * Gets each block a recorder reads, as read (before alignment).
 */
public interface OriAudioCallback {
    int onAudioData(byte[] data, int size);
}
