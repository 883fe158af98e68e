/*
 * Runs handlers on one shared background looper. The static instance starts a single named handler
 * thread when the class loads. newHandler then builds named handlers that are bound to that
 * thread's looper. Every handler made here therefore runs its messages on the same thread.
 */
package async;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.threadpool2.PriorityThreadUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class HandlerHolder {

    public static final HandlerHolder instance = new HandlerHolder();

    public static final ConcurrentHashMap<Looper, WeakReference<Handler>> handlers = new ConcurrentHashMap<>();

    public final Looper looper;

    public HandlerHolder() {
        HandlerThread handlerThread = PriorityThreadUtils.createNamedHandlerThread("TP#Internal");
        // Thread.MAX_PRIORITY is 10, so this thread runs at priority 8.
        handlerThread.setPriority(Thread.MAX_PRIORITY - 2);
        // Start must come first, because getLooper blocks until the started thread has prepared
        // its looper.
        handlerThread.start();
        this.looper = handlerThread.getLooper();
    }

    public static Handler newHandler(String name, Handler.Callback callback) {
        Handler handler = new NamedHandler(name, instance.looper, callback);
        // The key is always the one shared looper, so each call replaces the entry with the newest
        // handler, held weakly.
        handlers.put(instance.looper, new WeakReference<>(handler));
        return handler;
    }

    public static class NamedHandler extends Handler {

        public final String name;

        public NamedHandler(String name, Looper looper, Callback callback) {
            super(looper, callback);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
