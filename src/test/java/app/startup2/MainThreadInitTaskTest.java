/*
 * Runs only the main-thread start task synchronously through ExecutionContext, then submits work
 * to SwitchableExecutor and records the name of the thread it runs on. A second test floods the
 * executor with more tasks than its threads and queue can hold, and waits for all of them. The
 * @After method installs a fresh LazyThreadPoolExecutor so neither test sees the other's pool.
 */
package app.startup2;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import task.ExecutionContext;

/**
 * The startup chain's "main-thread" entry gets its executor from its data supplier, and the
 * loaders' background work (SwitchableExecutor) then runs on the shared pool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainThreadInitTaskTest {

    @After
    public void resetExecutor() {
        SwitchableExecutor.INSTANCE.setEnv(new LazyThreadPoolExecutor());
    }

    @Test
    public void mainThreadTaskPutsTheBackgroundWorkOnTheSharedPool() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The task map holds only the main-thread entry, so no other start task runs.
        // setSync(true) means the executor has been switched by the time the lines below use it.
        new ExecutionContext(app, Collections.singletonMap("main-thread", ExecutionContext.TASKS.get("main-thread")))
                .setSync(true).build().start().run();

        AtomicReference<String> thread = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        SwitchableExecutor.INSTANCE.execute(() -> {
            thread.set(Thread.currentThread().getName());
            done.countDown();
        });
        // The 10-second bound keeps a task that never runs from hanging the test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The thread name doubles as the failure message, so a failure shows where the task
        // actually ran.
        assertTrue(thread.get(), thread.get().startsWith("ThreadPoolManager-"));
    }

    @Test
    public void everyTaskOfABurstLargerThanThePoolAndItsQueueRuns() throws Exception {
        SwitchableExecutor.INSTANCE.setEnv(new LazyThreadPoolExecutor());
        // more tasks at once than the lazy pool's threads (cores + 1) and queue slots (3)
        int tasks = Runtime.getRuntime().availableProcessors() + 1 + 3 + 4;
        // On a 4-core machine this is 4 + 1 + 3 + 4 = 12 tasks, four more than the 5 threads and 3
        // queue slots. Each task sleeps 200 ms, so they are all pending at once.
        CountDownLatch done = new CountDownLatch(tasks);
        for (int i = 0; i < tasks; i++) {
            SwitchableExecutor.INSTANCE.execute(() -> {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the pool thread; the latch is still counted
                    // down.
                    Thread.currentThread().interrupt();
                }
                done.countDown();
            });
        }
        // Every task, including those beyond the pool and its queue, must run for the latch to
        // reach zero.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
