/*
 * A single handler on the main looper serves every call. postOnMain queues the action even from
 * the main thread, so it runs after the current message.
 */
package thread

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: postOnMain always posts, runOnMain runs at once when already there.
 */
object MainThreadRunner {
    private val handler = Handler(Looper.getMainLooper())

    fun postOnMain(action: () -> Unit) {
        handler.post(action)
    }

    fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            handler.post(action)
        }
    }
}
