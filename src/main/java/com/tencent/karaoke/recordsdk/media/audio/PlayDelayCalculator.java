/*
 * Estimates audio playback delay in milliseconds by comparing how much audio has been written to
 * an AudioTrack with the play position reported by an AudioTimestampTracker. start must run first,
 * because it creates the tracker and the sample stack. Each onFramesWritten call may then push a
 * delay sample, and getDelay averages the samples. The inner listener only logs timestamp
 * anomalies.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioTrack;
import android.util.Log;

import com.tencent.component.utils.LogUtil;

import java.util.Stack;

public class PlayDelayCalculator {
    private static final String TAG = "PlayDelayCalculator";

    public AudioTimestampTracker timestampTracker;
    public long framesWritten;
    public long lastPositionUs;
    public int frameSize;
    public Stack<Integer> delays;

    public int delay = 0;

    /**
     * Averages all samples with integer division, so samples 30, 40 and 45 give 115 / 3 = 38. With
     * no samples, it returns the previous delay, which starts at 0.
     */
    public int getDelay() {
        int count = 0;
        int sum = 0;
        for (int d : delays) {
            sum += d;
            count++;
        }

        if (count == 0) {
            LogUtil.w(TAG, "getDelay -> no delay");
        } else {
            delay = sum / count;
            LogUtil.w(TAG, "getDelay -> mDelay:" + delay + ", count:" + count);
        }

        return delay;
    }

    public void start(AudioTrack track, int frameSize, int samplePerSec) {
        this.frameSize = frameSize;
        framesWritten = 0;
        lastPositionUs = 0;
        timestampTracker = new AudioTimestampTracker(new LatencyListener());
        timestampTracker.setAudioTrack(track, frameSize, samplePerSec);
        delays = new Stack<Integer>();
    }

    /**
     * framePosition divides framesWritten by frameSize, so frameCount must be in the unit that
     * frameSize measures.
     */
    public void onFramesWritten(int frameCount) {
        framesWritten += frameCount;
        long positionUs = this.timestampTracker.getCurrentPositionUs(false);
        long frameTime = framesToMicros(framePosition());
        LogUtil.i(TAG, "positionUs:" + positionUs + ", framesUs:" + frameTime);
        // The first positive position always yields a sample; after that, a sample is taken only
        // when the position has moved more than 10000 µs past the last sampled one.
        if (positionUs > 0) {
            if (lastPositionUs == 0) {
                lastPositionUs = positionUs;
                // For example, 88200 written frames give 2,000,000 µs. At a reported position of
                // 1,850,000 µs, that is a delay of 150 ms.
                int delay = (int) ((frameTime - positionUs) / 1000L);
                delays.push(delay);
            } else if (positionUs - lastPositionUs > 10000) {
                lastPositionUs = positionUs;
                int delay = (int) ((frameTime - positionUs) / 1000L);
                delays.push(delay);
            }
        }
    }

    // Frame count to microseconds, always at 44.1 kHz
    public final long framesToMicros(long frames) {
        // For example, 22050 frames give 500,000 µs, whatever samplePerSec was passed to start.
        return frames * 1000000L / 44100L;
    }

    public final long framePosition() {
        return framesWritten / frameSize;
    }

    /**
     * The samples are kept, so getDelay still works after stop.
     */
    public void stop() {
        this.timestampTracker.reset();
    }

    public final class LatencyListener implements AudioTimestampTracker.TimestampListener {

        @Override
        public void onPositionMismatch(long timestampPositionFrames, long timestampPositionUs,
                                       long systemClockUs, long playheadOffsetCount) {
            Log.w(TAG, "Spurious audio timestamp (frame position mismatch): "
                    + timestampPositionFrames + ", " + timestampPositionUs + ", " + systemClockUs + ", "
                    + playheadOffsetCount + ", " + getFramePosition(PlayDelayCalculator.this));
        }

        @Override
        public void onClockMismatch(long timestampPositionFrames, long timestampPositionUs,
                                    long systemClockUs, long playheadOffsetCount) {
            Log.w(TAG, "Spurious audio timestamp (system clock mismatch): "
                    + timestampPositionFrames + ", " + timestampPositionUs + ", " + systemClockUs + ", "
                    + playheadOffsetCount + ", " + getFramePosition(PlayDelayCalculator.this));
        }

        @Override
        public void onLatencyTooLarge(long latencyUs) {
            Log.w(TAG, "Ignoring impossibly large audio latency: " + latencyUs);
        }
    }

    public static long getFramePosition(PlayDelayCalculator calculator) {
        return calculator.framePosition();
    }
}
