/*
 * Creates threads and handler threads named with a "[GT]" prefix, whose overridden lifecycle
 * methods report start, stop and finish events to ThreadTracker.listener. Threads from newThread
 * also record their id in threadIds when started and drop it when interrupted. Handler threads do
 * not touch that queue.
 */
package app.threadpool2;

import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.tencent.threadpool.ThreadTracker;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ThreadUtils {
    // ids of started threads created by newThread
    public static ConcurrentLinkedQueue<Long> threadIds = new ConcurrentLinkedQueue<>();

    public static HandlerThread createHandlerThread(String name, int priority) {
        // quit and quitSafely report the stop before delegating, while interrupt reports it
        // afterwards. Start is reported only after super.start returns, so a repeated start that
        // throws reports nothing.
        HandlerThread handlerThread = new HandlerThread("[GT]" + name) {
            @Override
            public boolean quitSafely() {
                ThreadTracker.listener.onThreadStop(this, getName(), getId());
                return super.quitSafely();
            }

            @Override
            public boolean quit() {
                ThreadTracker.listener.onThreadStop(this, getName(), getId());
                return super.quit();
            }

            @Override
            public void interrupt() {
                super.interrupt();
                ThreadTracker.listener.onThreadStop(this, getName(), getId());
            }

            @Override
            public synchronized void start() {
                super.start();
                ThreadTracker.listener.onThreadStart(this, getName(), getId());
            }
        };
        // The priority is clamped first, so 15 becomes 10 and 0 becomes 1 instead of making
        // setPriority throw.
        handlerThread.setPriority(clamp(priority, Thread.MIN_PRIORITY, Thread.MAX_PRIORITY));
        return handlerThread;
    }

    public static ConcurrentLinkedQueue getThreadIds() {
        return threadIds;
    }

    /**
     * Assumes min is not above max. Otherwise a value below min returns min even when that exceeds
     * max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static HandlerThread createDefaultHandlerThread(String name) {
        return createHandlerThread(name, Thread.NORM_PRIORITY);
    }

    public static Thread newThread(@NonNull String name, @NonNull Runnable r) {
        return new Thread(new Runnable() {
            public void run() {
                // Finish is reported only when r returns normally. If r throws, this line is
                // skipped.
                r.run();
                ThreadTracker.listener.onThreadFinish(Thread.currentThread(), Thread.currentThread().getName(), Thread.currentThread().getId());
            }
        }, "[GT]" + name) {
            public synchronized void start() {
                super.start();
                // An id stays in the queue after its thread finishes; only interrupt removes it.
                if (!ThreadUtils.getThreadIds().contains(getId())) {
                    ThreadUtils.getThreadIds().add(getId());
                }
                ThreadTracker.listener.onThreadStart(this, getName(), getId());
            }

            public void interrupt() {
                super.interrupt();
                ThreadUtils.getThreadIds().remove(getId());
                ThreadTracker.listener.onThreadStop(this, getName(), getId());
            }
        };
    }
}
