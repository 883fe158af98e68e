/*
 * Single-method hook over a byte buffer and a length, returning an int.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface DataProcessor {

    public int process(byte[] buffer, int read);
}
