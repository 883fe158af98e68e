/*
 * Makes thread.WorkerThread2 available under another package. Both constructors pass every
 * argument through unchanged; one of them takes no priority.
 */
package worker;

import android.os.Handler;

/**
 * The same worker thread under the package name the WNS service and log files use.
 */
public class WorkerThread2 extends thread.WorkerThread2 {
    public WorkerThread2(String name, boolean daemon, Handler.Callback callback) {
        super(name, daemon, callback);
    }

    public WorkerThread2(String name, boolean daemon, int priority, Handler.Callback callback) {
        super(name, daemon, priority, callback);
    }
}
