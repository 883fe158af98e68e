/*
 * Holds one Handler bound to the main looper, created when the object is first accessed.
 */
package app.env

import android.os.Handler
import android.os.Looper

object MainThread2 {
    val handler = Handler(Looper.getMainLooper())
}
