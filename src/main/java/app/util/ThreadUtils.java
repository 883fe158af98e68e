/*
 * Ends a HandlerThread with quitSafely: messages already due still run, and delayed ones are
 * dropped.
 */
package app.util;

import android.os.HandlerThread;

/**
 * Thread helpers of the uploaders.
 */
public class ThreadUtils {

    /**
     * Ends a handler thread once the work already posted to it is done.
     */
    public static void quitThread(HandlerThread thread) {
        thread.quitSafely();
    }
}
