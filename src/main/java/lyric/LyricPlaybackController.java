/*
 * Extends the library's lyric view controller with a lock-guarded playback state and a
 * playStartTime stamp. stop() cancels the scheduled timer task and, from state 1, stamps
 * playStartTime and moves to state 2. seekTo() runs on the main thread, rebases the inherited
 * startTime so elapsed time equals the target position, then scrolls to the matching line.
 */
package lyric;

import android.os.SystemClock;
import android.util.Log;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.widget.LyricView;
import com.tencent.lyric.widget.LyricViewController;

import app.main.MainThreadHandler;

public class LyricPlaybackController extends LyricViewController {
    /**
     * Written under lock; volatile so a read outside the lock still sees the latest
     * elapsedRealtime stamp.
     */
    public volatile long playStartTime;
    public Object lock = new Object();
    /**
     * Guarded by lock; only the values 0, 1 and 2 get branches here, and any other value leaves
     * stop and seekTo without state changes.
     */
    public int state = 0;

    public LyricPlaybackController(LyricView view) {
        super(view);
    }
    
    public void stop() {
        Log.i("LyricViewContrRecord", "onStop");
        // Cancelled before taking the lock, so the timer task stops whatever the current state is.
        timer.cancel(this.timerKey);
        synchronized (this.lock) {
            if (this.state != 0) {
                if (this.state != 1) {
                    if (this.state != 2) {
                        return;
                    }
                    Log.w("LyricViewContrRecord", "stop -> transfer from preparing to stop");
                    return;
                }
                // Only state 1 changes anything: it records when it left 1 and becomes 2; states 0
                // and 2 only log.
                this.playStartTime = SystemClock.elapsedRealtime();
                this.state = 2;
                return;
            }
            Log.w("LyricViewContrRecord", "stop -> transfer from preparing to stop");
        }
    }

    @Override
    public void seek(int position) {
        seekTo(position, true);
    }

    public void seekTo(final int position, final boolean fromUser) {
        // Posted to the main thread because moveToLine drives the view; the lyric is read when the
        // task runs, not when seekTo is called.
        MainThreadHandler.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                Log.i("LyricViewContrRecord", "seek -> run :" + position);
                Lyric lyric = LyricPlaybackController.this.lyric;
                if (lyric != null && !lyric.isEmpty()) {
                    synchronized (lock) {
                        int currentState = state;
                        if (currentState != 0) {
                            if (currentState == 1) {
                                // Rebasing startTime makes now minus startTime equal position,
                                // e.g. now 10000 ms and position 2500 gives startTime 7500.
                                startTime = SystemClock.elapsedRealtime() - position;
                                playStartTime = 0;
                            } else if (currentState == 2) {
                                startTime = SystemClock.elapsedRealtime() - position;
                                playStartTime = SystemClock.elapsedRealtime();
                            }
                        } else {
                            startTime = SystemClock.elapsedRealtime() - position;
                            playStartTime = SystemClock.elapsedRealtime();
                        }
                    }
                    int lineNo = lyric.findLineNo(position);
                    Log.i("LyricViewContrRecord", "seek -> run -> lineNo：" + lineNo);
                    LyricPlaybackController.this.moveToLine(lineNo, position, fromUser);
                }
            }
        });
    }

    public void applyMode(int new_mode) {
        renderer.setMode(new_mode);
    }
}
