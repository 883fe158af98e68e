/*
 * Checks the Scheduler's job queue: registerSchedule files a job under a moment and a list of
 * processes, and handleCacheJob hands out the jobs filed under the moment it gets. The job
 * registered with false is awaited with a latch, and the one with true is counted by idling the
 * main looper. A second hand-out for the same moment runs nothing, and a job filed only for
 * another process never runs here.
 */
package com.tencent.tmetown.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.context.AppContext;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {

    /**
     * The process list for jobs this test's process runs.
     */
    private static final Scheduler.Process[] MAIN = {Scheduler.Process.MAIN_PROCESS};

    @Test
    public void jobsRunOnceWhenTheirMomentIsHandled() throws Exception {
        // The scheduler is given the application through AppContext before any job is filed.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        CountDownLatch background = new CountDownLatch(1);
        AtomicInteger onMain = new AtomicInteger();
        Scheduler.INSTANCE.registerSchedule("bgJob", Scheduler.Moment.START, false, MAIN, 1, -1, () -> {
            background.countDown();
            return Unit.INSTANCE;
        });
        Scheduler.INSTANCE.registerSchedule("uiJob", Scheduler.Moment.START, true, MAIN, 1, -1, () -> {
            onMain.incrementAndGet();
            return Unit.INSTANCE;
        });

        // Another moment runs neither.
        Scheduler.INSTANCE.handleCacheJob(30000);
        // 200 ms without a countdown shows that nothing ran for the other moment.
        assertFalse(background.await(200, TimeUnit.MILLISECONDS));

        Scheduler.INSTANCE.handleCacheJob(Scheduler.Moment.START);
        assertTrue(background.await(20, TimeUnit.SECONDS));
        // Up to 1000 rounds of 20 ms, about 20 s, idling the looper each round until the
        // main-thread job has run.
        for (int i = 0; i < 1000 && onMain.get() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, onMain.get());

        // A job leaves the queue once it is handed out.
        Scheduler.INSTANCE.handleCacheJob(Scheduler.Moment.START);
        // The pause and the idle give a second hand-out time to run, so a count still at 1 shows
        // that the jobs had left the queue.
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, onMain.get());
    }

    @Test
    public void jobsForAnotherProcessAreDropped() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        CountDownLatch ran = new CountDownLatch(1);
        Scheduler.INSTANCE.registerSchedule("pushOnly", Scheduler.Moment.START, false,
                new Scheduler.Process[]{Scheduler.Process.PUSH_PROCESS}, 1, -1, () -> {
                    ran.countDown();
                    return Unit.INSTANCE;
                });
        Scheduler.INSTANCE.handleCacheJob(Scheduler.Moment.START);
        // This process is the main one, so 300 ms pass without the push-only job running.
        assertFalse(ran.await(300, TimeUnit.MILLISECONDS));
    }
}
