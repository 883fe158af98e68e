/*
 * Paces frame output to the wall clock in microseconds. The first throttle call only records a
 * clock anchor and a pts anchor. Each later call sleeps until the clock anchor plus one slot, then
 * moves both anchors forward by that slot. A slot is frameDurationUs when setFrameRate got a
 * positive rate, and otherwise the pts gap from the anchor. reset zeroes the anchors so the next
 * call records them again.
 */
package quavivio.gl

import kotlin.math.min

/**
 * 播放速度控制
 */
class SpeedControl {

    private val oneSecondUs = 1000000L
    var startPtsUs: Long = 0
    private var startTimeUs: Long = 0

    private var frameDurationUs = 0L
    private var firstFrame = true

    companion object DEFAULT {
        private const val TAG = "QuaviVio.SpeedControlUtil"
    }

    fun setFrameRate(frameRate: Int) {
        if (frameRate <= 0) return
        // Example: 25 fps gives 40000 µs, and 30 fps truncates to 33333. A rate of 0 or below
        // keeps the previous value.
        frameDurationUs = oneSecondUs / frameRate
    }

    /**
     * 节流
     * @param presentationTimeUsec 微秒
     */
    fun throttle(presentationTimeUsec: Long) {
        if (startTimeUs == 0L) {
            startTimeUs = System.nanoTime() / 1000
            startPtsUs = presentationTimeUsec
        } else {
            if (firstFrame) {
                startPtsUs = presentationTimeUsec - oneSecondUs / 30 // 第一帧预留 1 / 30 等待时间
                firstFrame = false
            }
            var durationUs = frameDurationUs
            if (durationUs == 0L) {
                // Example: pts 40000 against a pts anchor of 0 waits 40000 µs past the clock
                // anchor.
                durationUs = presentationTimeUsec - startPtsUs
            }
            // 帧间隔为负时不等待，超过10秒时按5秒等待
            val curDurationUs = when {
                durationUs < 0 -> 0L
                durationUs > 10 * oneSecondUs -> oneSecondUs * 5 // 5s
                else -> durationUs
            }

            val maxFrameTimeUs = startTimeUs + curDurationUs
            var systemTime = System.nanoTime() / 1000 // 微秒
            while (systemTime < maxFrameTimeUs - 100) { // 还差0.1ms，没必要再等
                // The value is in microseconds: whole milliseconds go in the first argument, and
                // the leftover microseconds times 1000 become nanoseconds.
                val sleepTimeNs = min(maxFrameTimeUs - systemTime, 500000L) // 最大500ms
                try {
                    Thread.sleep(sleepTimeNs / 1000, (sleepTimeNs % 1000).toInt() * 1000)
                } catch (e: InterruptedException) {
                    // An interruption is logged and the loop goes on, re-reading the clock before
                    // it sleeps again.
                    Logger.errorWithThrowable(TAG, "e=$e", e)
                }
                systemTime = System.nanoTime() / 1000
            }
            // 新的一帧
            startTimeUs += curDurationUs
            startPtsUs += curDurationUs
        }
    }

    fun reset() {
        startPtsUs = 0
        startTimeUs = 0
    }
}
