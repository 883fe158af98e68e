/*
 * Contract for an audio effect: volume, per-buffer processing, release.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import stream.FrameSource;

public interface AudioEffect {
    void setVolume(float volume);

    byte[] process(byte[] data, FrameSource source);

    void release();
}
