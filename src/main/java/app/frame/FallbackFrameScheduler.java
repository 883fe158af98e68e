/*
 * A listener is pending at most once: posting it again cancels the earlier run, so only the latest
 * post fires. The map and the handler's callbacks are kept in step under the scheduler's lock.
 */
package app.frame;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame scheduler used without Choreographer: each posted listener runs once on the main
 * thread, one frame (16 ms) later.
 */
public class FallbackFrameScheduler extends FrameScheduler {
    public static final long FRAME_INTERVAL_MS = 16;
    /**
     * Made lazily by getInstance while holding the class lock.
     */
    public static FallbackFrameScheduler instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<FrameListener, Runnable> pending = new HashMap<>();

    public static synchronized FallbackFrameScheduler getInstance() {
        if (instance == null) {
            instance = new FallbackFrameScheduler();
        }
        return instance;
    }

    @Override
    public synchronized void postFrameListener(final FrameListener listener) {
        // A null listener is ignored and nothing is posted.
        if (listener == null) {
            return;
        }
        removeFrameListener(listener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable removes its own entry before the callback, so the listener can post
                // itself for the next frame without that new post being removed.
                synchronized (FallbackFrameScheduler.this) {
                    pending.remove(listener);
                }
                // The frame time is the uptime when the runnable runs, in nanoseconds; 5000 ms of
                // uptime gives 5000000000. It is not a vsync time.
                listener.doFrame(SystemClock.uptimeMillis() * 1000000L);
            }
        };
        pending.put(listener, runnable);
        // Runs 16 ms from now, with no alignment to the display's refresh.
        handler.postDelayed(runnable, FRAME_INTERVAL_MS);
    }

    @Override
    public synchronized void removeFrameListener(FrameListener listener) {
        Runnable runnable = pending.remove(listener);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
