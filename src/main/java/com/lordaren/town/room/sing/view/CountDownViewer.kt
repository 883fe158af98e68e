/*
 * A text view that counts down from a given number of seconds using one self-reposting Runnable
 * posted on the view. startCountDown shows the start value and posts the first tick one second
 * later. Each tick lowers count and reposts itself until count reaches 0, when the text is
 * cleared.
 */
package com.lordaren.town.room.sing.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The count of seconds left before the first lyric line, shown over the lyric and counted down
 * once a second until it reaches 0 or is stopped.
 */
class CountDownViewer(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var count = 0

    private val tick = object : Runnable {
        override fun run() {
            count--
            if (count > 0) {
                text = count.toString()
                postDelayed(this, 1000L)
            } else {
                text = ""
            }
        }
    }

    fun startCountDown(seconds: Int) {
        // Removing any pending tick first keeps a restart from running two countdowns at the same
        // time.
        removeCallbacks(tick)
        count = seconds
        text = if (seconds > 0) seconds.toString() else ""
        if (seconds > 0) {
            postDelayed(tick, 1000L)
        }
    }

    fun stopCountDown() {
        removeCallbacks(tick)
        count = 0
        text = ""
    }
}
