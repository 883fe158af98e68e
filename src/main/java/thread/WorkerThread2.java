/*
 * The constructor starts the thread at once so its looper exists before the handler is made, then
 * wraps that handler in a Messenger that can be passed to another process. The shorter constructor
 * uses priority 0, and each public field and its getter return the same object.
 */
package thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Messenger;

/**
 * A started handler thread whose messages go to the given callback; its Messenger lets the WNS
 * service post events back to it.
 */
public class WorkerThread2 {
    public final HandlerThread thread;
    public final Handler handler;
    public final Messenger messenger;

    public WorkerThread2(String name, boolean daemon, Handler.Callback callback) {
        this(name, daemon, 0, callback);
    }

    public WorkerThread2(String name, boolean daemon, int priority, Handler.Callback callback) {
        thread = new HandlerThread(name, priority);
        thread.setDaemon(daemon);
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
        messenger = new Messenger(handler);
    }

    public Handler getHandler() {
        return handler;
    }

    public Messenger getBinder() {
        return messenger;
    }
}
