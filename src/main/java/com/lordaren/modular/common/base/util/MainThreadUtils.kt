/*
 * Runs, queues, delays and removes work on the main thread through the shared MainHandler.
 */
package com.lordaren.modular.common.base.util

import android.os.Looper

object MainThreadUtils {

    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            // Off the main thread the action is queued and runs later, after this call returns.
            MainHandler.mainHandler.post(action::invoke)
        }
    }

    fun cancelOnMainThread(action: Runnable) {
        MainHandler.mainHandler.removeCallbacks(action)
    }

    fun postOnMainThreadDelayed(action: Runnable, delayTime: Long) {
        MainHandler.mainHandler.postDelayed(action, delayTime)
    }
}
