/*
 * setAudioTrack must come first. Each getCurrentPositionUs call then lets AudioTimestampPoller
 * poll and prefers its timestamp, falling back to the playback head. reset passes on to the
 * poller.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioTrack;

/**
 * Where an AudioTrack's playback is, in microseconds of its audio: from the track's timestamp
 * (polled by AudioTimestampPoller) moved on by the time since it was taken, else from the playback
 * head. A timestamp far from the head, or a latency beyond five seconds, is told to the listener
 * and not used.
 */
public class AudioTimestampTracker {

    public interface TimestampListener {
        void onPositionMismatch(long timestampPositionFrames, long timestampPositionUs,
                                long systemClockUs, long playheadOffsetCount);

        void onClockMismatch(long timestampPositionFrames, long timestampPositionUs,
                             long systemClockUs, long playheadOffsetCount);

        void onLatencyTooLarge(long latencyUs);
    }

    /**
     * Five seconds in microseconds; the bound for both timestamp checks and for latency.
     */
    private static final long MAX_AUDIO_TIMESTAMP_OFFSET_US = 5000000L;

    private final TimestampListener listener;
    private AudioTrack track;
    private AudioTimestampPoller poller;
    private int sampleRate;
    private int bufferSize;
    private int frameSize;

    public AudioTimestampTracker(TimestampListener listener) {
        this.listener = listener;
    }

    public void setAudioTrack(AudioTrack track, int frameSize, int bufferSize) {
        this.track = track;
        this.frameSize = frameSize;
        this.bufferSize = bufferSize;
        this.sampleRate = track.getSampleRate();
        // Each new track gets a new poller, so a timestamp from an earlier track is not reused.
        this.poller = new AudioTimestampPoller(track);
    }

    public long getCurrentPositionUs(boolean sourceEnded) {
        // Returns 0 with no track yet, or with a non-positive sample rate, which framesToUs would
        // divide by.
        if (track == null || sampleRate <= 0) {
            return 0;
        }
        // The head position is an int that wraps. Masking reads it as unsigned 32-bit, so -1
        // becomes 4294967295 instead of a negative frame count.
        long headFrames = track.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        long headUs = framesToUs(headFrames);
        long nowUs = System.nanoTime() / 1000L;
        if (poller != null) {
            poller.maybePollTimestamp(nowUs);
        }
        if (poller != null && poller.isTimestampValid()) {
            long tsFrames = poller.getPositionFrames();
            long tsUs = framesToUs(tsFrames);
            long systemUs = poller.getTimestampTimeUs();
            long offsetCount = headFrames - tsFrames;
            if (Math.abs(tsUs - headUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
                listener.onPositionMismatch(tsFrames, tsUs, systemUs, offsetCount);
            } else if (Math.abs(systemUs - nowUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
                listener.onClockMismatch(tsFrames, tsUs, systemUs, offsetCount);
            } else {
                // Extrapolates from the timestamp. For example, a timestamp at 1,000,000 us taken
                // 20,000 us ago gives 1,020,000 us.
                return tsUs + (nowUs - systemUs);
            }
        }
        // Buffer latency: bufferSize 17640 and frameSize 4 give 4410 frames, which is 100,000 us
        // at 44100 Hz. A large value is only reported; the head position is still returned.
        long latencyUs = frameSize > 0 ? framesToUs(bufferSize / frameSize) : 0;
        if (latencyUs > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
            listener.onLatencyTooLarge(latencyUs);
        }
        return headUs;
    }

    public void reset() {
        if (poller != null) {
            poller.reset();
        }
    }

    private long framesToUs(long frames) {
        // Multiplying before dividing, in long, keeps precision. For example, 44100 frames at
        // 44100 Hz give 1,000,000 us.
        return frames * 1000000L / sampleRate;
    }
}
