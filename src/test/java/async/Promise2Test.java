package async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Promise2Test {

    /**
     * The test thread is the waiter at the point await reaches under the lock: it has found no
     * value and is about to wait. The value set and notified meanwhile still wakes it.
     */
    @Test
    public void aValueSetWhileAWaiterIsAboutToWaitWakesIt() throws Exception {
        Promise2<String> promise = new Promise2<>();
        Thread producer = new Thread(() -> {
            promise.value = "done";
            promise.notifyWaiters();
        });
        long waited;
        synchronized (promise.lock) {
            producer.start();
            while (producer.getState() != Thread.State.BLOCKED && producer.getState() != Thread.State.TERMINATED) {
                Thread.sleep(1);
            }
            promise.waiting = true;
            long start = System.currentTimeMillis();
            promise.lock.wait(5000);
            waited = System.currentTimeMillis() - start;
            promise.waiting = false;
        }
        producer.join();
        assertTrue(waited < 5000);
        assertEquals("done", promise.value);
    }
}
