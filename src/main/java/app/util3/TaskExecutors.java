/*
 * Supplies shared background execution: one small thread pool, serial executors that run tasks one
 * at a time on that pool, and a lazily started HandlerThread. All of it is static and shared by
 * every caller.
 */
package app.util3;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 共享线程池、串行执行器与后台Handler
 */
public final class TaskExecutors {

    public static class SerialExecutor implements Executor {

        /**
         * Pending wrapped tasks; active is the task currently handed to the pool, or null when the
         * chain is idle.
         */
        public final Queue<Runnable> tasks = new LinkedList<>();
        public Runnable active;

        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }

        @Override
        public synchronized void execute(final Runnable r) {
            // The wrapper schedules the next task in finally, so a task that throws still lets the
            // queue advance. Example: if A and B are submitted quickly, A starts at once and B
            // waits until A's finally polls it.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public static Handler backgroundHandler = null;
    public static HandlerThread handlerThread = null;
    public static Object lock = new Object();
    public static final Executor executor = createExecutor();

    public static Executor createExecutor() {
        // With core size 0 and an unbounded queue, tasks are queued and a worker is started mainly
        // when none is alive. Queued tasks therefore usually run on a single worker, which exits
        // after 10 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

        return executor;
    }

    /**
     * A task the pool rejects is dropped with no signal to the caller.
     */
    public static void execute2(final Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
        }
    }

    public static Executor newSerialExecutor() {
        //new SerialExecutor()也是有线程池的，不是直接起新线程
        return new SerialExecutor();
    }

    /**
     * Starts the SDK_SUB thread on first use; post2 then runs runnables on it in posting order.
     */
    public static Handler getHandler() {
        if (backgroundHandler == null) {
            synchronized (TaskExecutors.class) {
                handlerThread = new HandlerThread("SDK_SUB");
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
        }

        return backgroundHandler;
    }

    public static void post2(Runnable runnable) {
        getHandler().post(runnable);
    }
}
