/*
 * Runs tasks on a supplied executor or, when given null, on a default pool.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorWrapper {
    public Executor executor;

    public ExecutorWrapper(Executor executor) {
        // The default pool queues nothing: each task goes to an idle or new thread, and idle
        // threads end after 500 ms.
        this.executor = executor != null ? executor :
                new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                        500L, TimeUnit.MILLISECONDS, new SynchronousQueue<>());
    }

    public void execute(Runnable r) {
        executor.execute(r);
    }
}
