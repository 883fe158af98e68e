/*
 * Holds one process-wide Handler bound to the main thread's looper.
 */
package com.lordaren.modular.common.base.util

import android.os.Handler
import android.os.Looper

object MainHandler {
    val mainHandler = Handler(Looper.getMainLooper())
}
