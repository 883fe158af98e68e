/*
 * Holds one seek request: target position, delay settings and a FrameHandler, where only delay can
 * change after construction.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import stream.FrameHandler;

public class PlaySeekRequest {
    /**
     * AbstractKaraPlayer.seekTo passes its seekPosition straight through.
     */
    public final int seekPosition;

    public final boolean needPlayDelay;
    public final int recordDelay;
    /**
     * The only non-final field, so code holding a queued request can still change it.
     */
    public int delay;

    public final FrameHandler listener;

    public PlaySeekRequest(int seekPosition, boolean needPlayDelay, int recordDelay, int delay,
                    FrameHandler listener) {
        this.seekPosition = seekPosition;
        this.needPlayDelay = needPlayDelay;
        this.recordDelay = recordDelay;
        this.delay = delay;
        this.listener = listener;
    }

    @Override
    public String toString() {
        return "PlaySeekRequest[" +
                "seekPosition: " + seekPosition +
                ", needPlayDelay: " + needPlayDelay +
                ", recordDelay: " + recordDelay +
                ", mGuidePLayMicTask: " + null +
                ", listener: " + listener +
                ']';
    }
}
