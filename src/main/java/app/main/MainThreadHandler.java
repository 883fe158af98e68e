/*
 * Provides a Handler bound to the main Looper, so work posted through it runs on the UI thread.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import app.context.SingletonHolder;

public class MainThreadHandler {
    public static final SingletonHolder<Handler, Void> handlerHolder = new SingletonHolder<Handler, Void>() {
        @Override
        public Handler create(Void parameter) {
            return new Handler(Looper.getMainLooper());
        }
    };

    public static Handler getMainHandler() {
        // create ignores its Void parameter, so null is passed.
        return handlerHolder.get(null);
    }
}
