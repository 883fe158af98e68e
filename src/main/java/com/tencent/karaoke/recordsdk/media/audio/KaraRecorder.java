/*
 * Subclasses run the record thread, and this base holds what that thread reads and writes: its
 * RecordState, RecordParam, pending seeks, delays, counters and the PCM file. init must come first
 * to open the file, truncated to empty. After that, writeRecordData places each kept block at its
 * byte position, and reportRecordLength closes the file when the thread ends. processSeekRequest
 * moves the write position, and onPlayStart records when the accompaniment began.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.Looper;

import com.tencent.component.utils.LogUtil;

import stream.ErrorListener;
import stream.StreamConfig;
import stream.StreamFlagListener;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the recorders (BasicKaraRecorder reads AudioRecord on its own thread): the state the record
 * thread runs on, the delays it aligns the voice with the accompaniment by, pending seeks, and where
 * the aligned PCM goes: the raw callback gets every block read, and the blocks kept are written at
 * their byte position into the sing model's PCM file when there is one.
 */
public abstract class KaraRecorder {
    private static final String TAG = "KaraRecorder";

    /**
     * The record thread's state, one value at a time: 1 idle, 2 initialised, 4 recording, 8 paused,
     * 16 stopped, 0 failed. The thread waits in clearState while the state it has handled stays.
     */
    public static class RecordState {
        private int state = 1;

        public synchronized boolean hasState(int s) {
            return state == s;
        }

        public synchronized void setState(int s) {
            state = s;
            // notifyAll wakes every thread blocked in clearState so each one rechecks the state.
            notifyAll();
        }

        /** Moves to {@code to} only from {@code from}; says whether it did. */
        public synchronized boolean changeState(int from, int to) {
            // Check and set run under one lock, so two threads racing from the same state cannot
            // both succeed.
            if (state != from) {
                return false;
            }
            setState(to);
            return true;
        }

        /** Waits until the state is no longer {@code s}. */
        public synchronized void clearState(int s) {
            // A loop rather than a single wait, so spurious wakeups, or a change back to s, keep
            // the thread waiting.
            while (state == s) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e.getMessage());
                    return;
                }
            }
        }

        @Override
        public synchronized String toString() {
            return "RecordState[" + state + "]";
        }
    }

    /**
     * An inner class, so each record thread holds its recorder and can reach its fields.
     */
    public class BaseRecordThread extends Thread {
        public BaseRecordThread(String name) {
            super(name);
        }
    }

    public final RecordState mCurrentState = new RecordState();
    public final RecordParam mRecordParam = new RecordParam();
    public final LinkedList<PlaySeekRequest> mSeekRequests = new LinkedList<>();
    /**
     * Copy-on-write, so listeners can be added while another thread iterates over them.
     */
    public final List<StreamFlagListener> mRecListeners = new CopyOnWriteArrayList<>();
    /** Message 3: the record thread has really started recording; the vivo feedback turns on then. */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 3 && this.mVivoFeedbackOnListener != null) {
            this.mVivoFeedbackOnListener.call();
        }
        return true;
    });

    public StreamConfig mSingModel;
    public ErrorListener mErrListener;
    public OnDelayListener mOnDelayListener;
    public OriAudioCallback mCallback;
    public FlagChangeListener mAudioSilenceEventImpl;
    public Object mReportImpl;
    public VoidCallback mVivoFeedbackOnListener;

    public int mRecordDelay;
    public int mPlayDelay;
    public long mPlayStartTime;
    public long mLastRecordIgnoreTime;
    public int mRecordTotalDelayCount;
    public int mRecordIgnoreCount;
    public int continuityMuteCount;
    /**
     * Starts true, and onPlayStart clears it once the accompaniment begins.
     */
    public boolean mIsWaitingForPlayStart = true;
    public boolean mIsNeedIgnore = true;
    public int mSyncPosition;
    public long mSyncTimeMillis;
    public int mHasRecordLength;

    private RandomAccessFile mPcmFile;

    public interface OnDelayListener {
        void onDelay(int delay);
    }

    /**
     * startSyncPosition seeds mSyncPosition; no file is opened until init.
     */
    public KaraRecorder(StreamConfig streamConfig, int startSyncPosition) {
        mSingModel = streamConfig;
        mSyncPosition = startSyncPosition;
    }

    /** Opens the sing model's PCM file; 0, or -3002 when it can't be written. */
    public int init(ErrorListener errListener) {
        mErrListener = errListener;
        // With no sing model or no pcmPath, init still returns 0 with no file, and writeRecordData
        // then drops every block.
        if (mSingModel != null && mSingModel.pcmPath != null) {
            try {
                mPcmFile = new RandomAccessFile(mSingModel.pcmPath, "rw");
                // setLength(0) empties a file left from an earlier take, so old bytes past the new
                // end do not remain.
                mPcmFile.setLength(0);
            } catch (IOException e) {
                LogUtil.e(TAG, "init: " + e.getMessage());
                return -3002;
            }
        }
        return 0;
    }

    public void start(StreamFlagListener listener) {
        // A null listener, or one already added, is ignored.
        if (listener != null && !mRecListeners.contains(listener)) {
            mRecListeners.add(listener);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Closes the PCM file once the record thread is done with it. */
    public void stop() {
    }

    /**
     * The accompaniment has started (isDone) after its own delay: the voice read from now on is
     * kept, less the record and play delays the thread still discards.
     */
    public void onPlayStart(boolean isDone, int startPosition) {
        // elapsedRealtime counts milliseconds since boot and does not jump with wall-clock
        // changes.
        mPlayStartTime = android.os.SystemClock.elapsedRealtime();
        // The start position is kept as the play delay.
        mPlayDelay = startPosition;
        mIsWaitingForPlayStart = false;
    }

    public boolean setRecorderPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        return false;
    }

    public int getDelay() {
        return mRecordDelay;
    }

    public RecordParam getmRecordParam() {
        return mRecordParam;
    }

    public void setOriAudioCallback(OriAudioCallback callback) {
        mCallback = callback;
    }

    public void setOnVivoFeedbackOnListener(VoidCallback listener) {
        mVivoFeedbackOnListener = listener;
    }

    /** A seek moves the write position to the seek's time in the PCM. */
    public void processSeekRequest(PlaySeekRequest request) {
        RecordParam p = mRecordParam;
        // Converts milliseconds to samples, then multiplies by channelNum and bits. For example,
        // seekPosition 500 at 44100 Hz gives 22050; with channelNum 2 and bits 2 the position
        // becomes 88200. The long product keeps seekPosition times sampleRate from overflowing int
        // before the division.
        mHasRecordLength = (int) ((long) request.seekPosition * p.sampleRate / 1000) * p.channelNum * p.bits;
        if (request.listener != null) {
            // The position change takes effect at once, so the listener hears of completion
            // straight away.
            request.listener.onSeekComplete();
        }
    }

    public void updateHasRecordLength(int count) {
        // Adds each kept block's byte count so the next block lands right after it.
        mHasRecordLength += count;
    }

    /** Writes count bytes of data at byte position pos of the PCM file. */
    public void writeRecordData(byte[] data, int count, int pos) {
        RandomAccessFile file = mPcmFile;
        if (file == null) {
            return;
        }
        try {
            // Seeking past the current end is allowed, and the write then extends the file.
            file.seek(pos);
            file.write(data, 0, count);
        } catch (IOException e) {
            LogUtil.e(TAG, "writeRecordData: " + e.getMessage());
            // Clearing the file makes later writes return early, so the error listener hears -3002
            // once rather than for every block.
            mPcmFile = null;
            if (mErrListener != null) {
                mErrListener.onError(-3002);
            }
        }
    }

    public void tryResetRecordStaticsParams() {
    }

    public void reportJoin(long cost) {
        LogUtil.i(TAG, "record thread joined in " + cost + " ms");
    }

    public void reportRecordDelay(int startCost) {
        LogUtil.i(TAG, "record start delay " + startCost);
    }

    public void reportMute(int muteCount, int continuity) {
        LogUtil.i(TAG, "mute blocks " + muteCount + ", in a row " + continuity);
    }

    /** The record thread's last step: the PCM is complete, so the file is closed. */
    public void reportRecordLength(int length) {
        LogUtil.i(TAG, "recorded " + length + " bytes");
        // The field is cleared before closing, so a writeRecordData after this point finds null
        // and returns.
        RandomAccessFile file = mPcmFile;
        mPcmFile = null;
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                LogUtil.e(TAG, "close: " + e.getMessage());
            }
        }
    }
}
