/*
 * Exposes two shared Handlers held in SingletonHolders: one posting to the main looper and one
 * bound to a dedicated HandlerThread for work off the main thread.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.context.SingletonHolder;

public class ThreadHandlers {

    public static final SingletonHolder<Handler, Void> mainHandler = new SingletonHolder<Handler, Void>() {
        @Override
        public Handler create(Void arg) {
            return new Handler(Looper.getMainLooper());
        }
    };
    public static final SingletonHolder<Handler, Void> businessHandler = new SingletonHolder<Handler, Void>() {
        @Override
        public Handler create(Void arg) {
            // start must come before getLooper, which returns null for a thread that has not been
            // started.
            HandlerThread thread = new HandlerThread("sBusinessHandler");
            thread.start();
            return new Handler(thread.getLooper());
        }
    };


    public static Handler getMainHandler() {
        return mainHandler.get(null);
    }

}
