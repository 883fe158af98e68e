/*
 * Counts down in steps of interval milliseconds by reposting one Runnable on a Handler, and
 * reports the time left to the listener after every tick until it reaches zero.
 */
package com.lordaren.modular.common.base.util

import android.os.Handler
import com.tencent.component.utils.LogUtil

class CountdownHelper {
    private var interval: Long = 1000L
    private var handler = Handler()
    private var listener: CountdownListener? = null
    private var timeLeft = Long.MAX_VALUE

    fun cancel() {
        timeLeft = 0
        handler.removeCallbacks(ticker)
    }

    private val ticker = object : Runnable {
        override fun run() {
            timeLeft -= interval
            if (timeLeft <= 0) {
                timeLeft = 0
                listener?.onCountDown(timeLeft)
                handler.removeCallbacks(this)
            } else {
                LogUtil.i(
                    "CountdownHelper", "onCountDown, mTimeLeft = $timeLeft"
                )

                listener?.onCountDown(timeLeft)
                // The last wait is cut to the remaining time: at 1500 left the next post waits
                // 1000, the tick then leaves 500 and waits 500, and the next subtraction gives
                // -500, which is clamped to a final 0.
                handler.postDelayed(this, Math.min(interval, timeLeft))
            }
        }
    }

    companion object

    interface CountdownListener {
        fun onCountDown(time: Long)
    }
}
