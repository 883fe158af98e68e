/*
 * Holds one Handler bound to the main looper, shared by the posting helpers.
 */
package app.loader

import android.os.Handler
import android.os.Looper

object MainThreadPoster {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler {
        return mainHandler
    }
}
