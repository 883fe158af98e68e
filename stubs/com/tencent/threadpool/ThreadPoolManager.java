/*
 * Stand-in for the maker's thread pool SDK (com.tencent.threadpool), which can't be had: one
 * shared cached pool for background work and the main looper for UI work, with only the members
 * the project calls.
 */
package com.tencent.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    public static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    public static final ThreadPoolManager instance = INSTANCE;
    public static final ThreadPoolManager executor = INSTANCE;
    public static final ThreadPoolManager DEFAULT = INSTANCE;
    public static final ThreadPoolManager defaultExecutor = INSTANCE;
    public static final ThreadPoolManager sharedExecutor = INSTANCE;
    public static final ThreadPoolManager forkProvider = INSTANCE;
    public static final Handler mainThread = new Handler(Looper.getMainLooper());

    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors(), 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            threadFactory("ThreadPoolManager"));

    private volatile c_2.c_3 config;

    /** Applies the app's pool settings (from c_2.b) to the shared pool; its failures go to config.a. */
    void configure(a_2 settings, c_2.c_3 config) {
        this.config = config;
        if (settings.maxSize >= pool.getCorePoolSize()) {
            pool.setMaximumPoolSize(Math.max(settings.maxSize, settings.coreSize));
            pool.setCorePoolSize(settings.coreSize);
        } else {
            pool.setCorePoolSize(settings.coreSize);
            pool.setMaximumPoolSize(Math.max(settings.maxSize, settings.coreSize));
        }
        pool.setKeepAliveTime(Math.max(1, settings.keepAliveMillis), TimeUnit.MILLISECONDS);
        pool.allowCoreThreadTimeOut(settings.allowCoreTimeout);
    }

    public void execute(Runnable command) {
        pool.execute(command);
    }

    public void runInBackground(Runnable command) {
        pool.execute(command);
    }

    public void executeDelayed(Runnable command) {
        postDelayed(command, 0);
    }

    public void postDelayed(Runnable command, long delayMillis) {
        mainThread.postDelayed(() -> pool.execute(command), delayMillis);
    }

    public void postToMain(Runnable command) {
        mainThread.post(command);
    }

    public void runOnUiThread(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainThread.post(command);
        }
    }

    public ExecutorService newPool(String name) {
        return Executors.newCachedThreadPool(threadFactory(name));
    }

    public ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(threadFactory(name));
    }

    public ExecutorService forkExecutorService(String name, int coreSize, int maxSize, BlockingQueue<Runnable> queue) {
        return new ThreadPoolExecutor(coreSize, maxSize, 60, TimeUnit.SECONDS, queue, threadFactory(name));
    }

    private static ThreadFactory threadFactory(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setUncaughtExceptionHandler((t, e) -> {
                c_2.c_3 config = INSTANCE.config;
                if (config != null) {
                    config.a(new c_2.e_2(t, e));
                }
            });
            return thread;
        };
    }
}
