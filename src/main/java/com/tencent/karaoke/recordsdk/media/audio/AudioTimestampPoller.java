package com.tencent.karaoke.recordsdk.media.audio;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

/**
 * Polls the AudioTrack timestamp at a rate that depends on its state. With a null tracker, polling
 * always returns false.
 */
public final class AudioTimestampPoller {

	public AudioTimestampPoller(AudioTrack audioTrack) {
		timestampTracker = new AudioTimestampTracker(audioTrack);
		reset();
	}

	/** Polls the timestamp when the poll interval has elapsed and returns whether a timestamp was obtained. */
	public boolean maybePollTimestamp(long systemTimeUs) {
		LogUtil.i(TAG, "maybePollTimestamp -> systemTimeUs:" + systemTimeUs + ", state:" + state);
		// Rate limit: a fast interval of 5 ms while acquiring, a slow interval of 10 s once
		// stable.
		if (timestampTracker == null || (systemTimeUs - lastPollTimeUs) < pollIntervalUs) {
			return false;
		}
		lastPollTimeUs = systemTimeUs;
		boolean updatedTimestamp = timestampTracker.updateTimestamp();
		switch (state) {
			case STATE_NO_TIMESTAMP:
				if (updatedTimestamp) {
					// 系统返回的时间早于该状态开始的时间时，直接不理会
					if (timestampTracker.getTimeUs() < stateStartTimeUs) {
						updatedTimestamp = false;
					} else {
						lastPositionFrames = timestampTracker.getPositionFrames();
						updateState(STATE_TIMESTAMP);
					}
				} else if ((systemTimeUs - stateStartTimeUs) > MAX_TIMESTAMP_START_TIME_MS * 1000) {
					// 长时间连续都没有时间戳
					updateState(STATE_NO_TIMESTAMP_ERROR);
				}
				break;
			case STATE_TIMESTAMP:
				if (updatedTimestamp) {
					long timestampPositionFrames = timestampTracker.getPositionFrames();
					LogUtil.i(TAG, "maybePollTimestamp -> timestampPositionFrames:" + timestampPositionFrames);
					// Only a frame position that grows counts as confirmed; an equal position
					// stays in STATE_TIMESTAMP.
					if (timestampPositionFrames > lastPositionFrames) {
						updateState(STATE_TIMESTAMP_ADVANCING);
					}
				} else {
					// A lost timestamp restarts acquisition.
					reset();
				}
				break;
			case STATE_TIMESTAMP_ADVANCING:
				if (!updatedTimestamp) {
					reset();
				}
				break;
			case STATE_NO_TIMESTAMP_ERROR:
				if (updatedTimestamp) {
					// A timestamp appearing in the error state restarts acquisition instead of
					// using it straight away.
					reset();
				}
				break;
			case STATE_STOPPED:
				break;
			default:
				// Reached only if state was set to a value outside the five constants.
				throw new IllegalStateException();
		}
		return updatedTimestamp;
	}

	/** Resets the poller if it has been stopped. */
	public void resetIfStopped() {
		if (state == STATE_STOPPED) {
			reset();
		}
	}

	/** Whether a timestamp is valid and can be read using {@link #getPositionFrames} and
	 * {@link #getTimestampTimeUs()}. */
	public boolean isTimestampValid() {
		return state == STATE_TIMESTAMP || state == STATE_TIMESTAMP_ADVANCING;
	}

	/** Returns the {@link AudioTimestamp} position in frames. Only valid if
	 * {@link #isTimestampValid()}. */
	public long getPositionFrames() {
		return timestampTracker != null ? timestampTracker.getPositionFrames() : -1;
	}

	/** Returns the {@link AudioTimestamp} system clock in microseconds, as returned by
	 * {@link System#nanoTime()} / 1000. Only valid if {@link #isTimestampValid}. */
	public long getTimestampTimeUs() {
		return timestampTracker != null ? timestampTracker.getTimeUs() : TIME_UNSET;
	}

	/**
	 * Returns whether the timestamp appears confirmed. Only valid if {@link #isTimestampValid}.
	 */
	public boolean isPositionTimestampConfirmed() {
		return state == STATE_TIMESTAMP_ADVANCING;
	}

	/** Resets the poller. */
	public void reset() {
		if (timestampTracker != null) {
			updateState(STATE_NO_TIMESTAMP);
		}
	}

	/** Stops the poller. */
	public void stop() {
		updateState(STATE_STOPPED);
	}


	/** Sets the current state and updates the poll interval and start times accordingly. */
	public final void updateState(int state) {
		LogUtil.i(TAG, "updateState -> state:" + state);
		this.state = state;
		switch (state) {
			case STATE_NO_TIMESTAMP:
				// 首次初始化，我们还不知道延迟时间，因此我们将时间戳拆分得更频繁，以便快速进行初始化
				lastPollTimeUs = 0;
				lastPositionFrames = -1;
				stateStartTimeUs = System.nanoTime() / 1000;
				pollIntervalUs = FAST_POLL_INTERVAL_US;
				break;
			case STATE_TIMESTAMP:
				pollIntervalUs = FAST_POLL_INTERVAL_US;
				break;
			case STATE_TIMESTAMP_ADVANCING:
			case STATE_NO_TIMESTAMP_ERROR:
				pollIntervalUs = SLOW_POLL_INTERVAL_US;
				break;
			case STATE_STOPPED:
				// While stopped, polls happen at most every 500 ms, and they do not change the
				// state.
				pollIntervalUs = MAX_TIMESTAMP_START_TIME_MS * 1000;
				break;
			default:
				throw new IllegalStateException();
		}
	}

	private static final String TAG = "AudioTimestampPoller";

	/** Internal state where the poller has no timestamp. */
	private static final int STATE_NO_TIMESTAMP = 0;
	/** Internal state where the poller has a timestamp. */
	private static final int STATE_TIMESTAMP = 1;
	/** Internal state where the poller has a timestamp that is advancing. */
	private static final int STATE_TIMESTAMP_ADVANCING = 2;
	/** Internal state where no timestamp was obtained in time. */
	private static final int STATE_NO_TIMESTAMP_ERROR = 3;
	/** Internal state where the poller has been stopped. */
	private static final int STATE_STOPPED = 4;

	/**
	 * If no timestamp is obtained within this time when the poller is reset, it moves to the
	 * error state.
	 */
	private static final long MAX_TIMESTAMP_START_TIME_MS = 500L;
	/** The polling interval while waiting for a timestamp. */
	private static final long FAST_POLL_INTERVAL_US = 5_000L;
	/** The polling interval once the timestamp advances or no timestamp was obtained in time. */
	private static final long SLOW_POLL_INTERVAL_US = 10_000_000L;
	/** Returned as time when there is no tracker. */
	private static final long TIME_UNSET = Long.MIN_VALUE + 1;

	public final @Nullable
	AudioTimestampPoller.AudioTimestampTracker timestampTracker;

	public int state;
	public long lastPollTimeUs;
	public long stateStartTimeUs;

	public long pollIntervalUs;
	public long lastPositionFrames;

	/**
	 * Wraps an {@link AudioTrack} to query its playback timestamp.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static final class AudioTimestampTracker {
		public final AudioTrack track;


		public final AudioTimestamp timestamp;

		public long wrapCount;
		public long positionFrames;
		public long lastRawFrames;

		public AudioTimestampTracker(AudioTrack audioTrack) {
			this.track = audioTrack;
			timestamp = new AudioTimestamp();
		}

		/**
		 * Updates the timestamp, if it is available.
		 * @return Whether the timestamp was retrieved from the {@link AudioTrack}.
		 */
		public boolean updateTimestamp() {
			boolean updated = track.getTimestamp(timestamp);
			if (updated) {
				long rawFrames = timestamp.framePosition;
				// A raw position lower than the previous one is counted as one 32-bit wrap. Any
				// backwards jump is also counted, even if it is not a wrap.
				if (lastRawFrames > rawFrames) {
					// 系统返回的帧位置发生了翻转
					wrapCount++;
				}
				lastRawFrames = rawFrames;

				// Extends the frame position to 64 bits: one wrap plus raw 10 gives 2^32 + 10.
				positionFrames = (wrapCount << 32) + rawFrames;
				LogUtil.i(TAG, "maybeUpdateTimestamp -> rawPositionFrames " + rawFrames + ", lastTimestampPositionFrames:" + positionFrames);
			}
			return updated;
		}

		/** Returns {@link AudioTimestamp#framePosition} from the last successful timestamp update. */
		public long getPositionFrames() {
			return positionFrames;
		}

		/**
		 * Returns {@link AudioTimestamp#nanoTime} from the last successful timestamp update divided by 1000.
		 */
		public long getTimeUs() {
			return timestamp.nanoTime / 1000L;
		}
	}

}
