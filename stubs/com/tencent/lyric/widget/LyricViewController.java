// Stand-in for the lyric SDK's lyric controller: it keeps the lyric shown in its view and, as the
// play time is handed to it, moves the view's current line to the line playing at that time.
package com.tencent.lyric.widget;

import android.os.Handler;
import android.os.Looper;

import com.tencent.lyric.data.Lyric;

import java.util.HashMap;

import lyric.LyricRenderer;

public class LyricViewController {

    /** The controller's ticks by key, on the main thread; a cancelled key runs no more. */
    public static class LyricTimer {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final HashMap<String, Runnable> mTasks = new HashMap<>();

        public synchronized void cancel(String key) {
            Runnable task = mTasks.remove(key);
            if (task != null) {
                mHandler.removeCallbacks(task);
            }
        }
    }

    protected final LyricView mLyricView;
    protected final LyricViewInternalBase mInternal;
    protected final LyricRenderer renderer;
    protected final LyricTimer timer = new LyricTimer();
    protected final String timerKey = "LyricViewController_" + System.identityHashCode(this);
    protected volatile Lyric lyric;
    protected volatile long startTime;
    protected volatile int mCurrentTime;
    protected boolean mAutoScroll = true;
    protected boolean mTouchable = true;

    public LyricViewController(LyricView view) {
        mLyricView = view;
        mInternal = view.getLyricViewInternal();
        renderer = mInternal;
    }

    /** Shows the first lyric given (else the second), with the third as its pronunciation. */
    public void setLyric(Lyric qrc, Lyric lrc, Lyric pronounce) {
        lyric = qrc != null ? qrc : lrc;
        mCurrentTime = 0;
        renderer.setLyrics(lyric, pronounce);
    }

    /** Moves the view to the line playing at a time (ms of the song). */
    public void updateTime(int time) {
        mCurrentTime = time;
        Lyric current = lyric;
        if (current == null || current.isEmpty()) {
            return;
        }
        int lineNo = current.findLineNo(time);
        if (lineNo != mInternal.getCurrentLine()) {
            moveToLine(lineNo, time, false);
        }
    }

    public void moveToLine(int lineNo, int position, boolean fromUser) {
        mCurrentTime = position;
        mInternal.setCurrentLine(lineNo);
    }

    public void seek(int position) {
        Lyric current = lyric;
        if (current != null && !current.isEmpty()) {
            moveToLine(current.findLineNo(position), position, true);
        }
    }

    public int getCurrentTime() {
        return mCurrentTime;
    }

    public void stop() {
        timer.cancel(timerKey);
    }

    public void refreshLyric() {
        renderer.refresh();
    }

    public void setLineNumber(int lineNumber) {
        renderer.setShowLineNumber(lineNumber);
    }

    public void setTimeRange(int start, int end) {
        renderer.setHighlightRange(start, end);
    }

    public void setAutoScroll(boolean autoScroll) {
        mAutoScroll = autoScroll;
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }
}
