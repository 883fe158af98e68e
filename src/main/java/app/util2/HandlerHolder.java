/*
 * Holds two shared Handlers built through SingletonHolder: one posting to the main thread, and one
 * posting to a dedicated background HandlerThread. Callers reach them only through getMainHandler
 * and getBusinessHandler, which pass no argument.
 */
package app.util2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.context.SingletonHolder;

public class HandlerHolder {
    public static final SingletonHolder<Handler,Void> mainHandler = new SingletonHolder<Handler,Void>() {
        @Override
        public Handler create(Void arg) {
            return new Handler(Looper.getMainLooper());
        }
    };

    public static final SingletonHolder<Handler,Void> businessHandler = new SingletonHolder<Handler,Void>() {
        @Override
        public Handler create(Void arg) {
            HandlerThread ht = new HandlerThread("sBusinessHandler");
            // start() must come before getLooper(), which waits until the new thread's looper
            // exists.
            ht.start();
            return new Handler(ht.getLooper());
        }
    };
    public static Handler getMainHandler(){
        return mainHandler.get(null);
    }

    public static Handler getBusinessHandler(){
        return businessHandler.get(null);
    }
}
