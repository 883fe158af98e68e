/*
 * With the default of 5 minutes, a limiter made at time 0 refuses until 300000 ms have passed,
 * then allows one call and refuses for the next 300000 ms. Wall-clock time is used, so setting the
 * clock back makes it refuse until the clock catches up.
 */
package app.dns

import java.util.concurrent.TimeUnit

/**
 * Lets one acquisition through per interval; the interval starts when the limiter is made, so a
 * new limiter refuses until one interval has passed.
 */
class RateLimiter @JvmOverloads constructor(interval: Long = 5, unit: TimeUnit = TimeUnit.MINUTES) {
    private val intervalMillis = unit.toMillis(interval)
    private var lastAcquired = System.currentTimeMillis()

    @Synchronized
    fun tryAcquire(): Boolean {
        val now = System.currentTimeMillis()
        // A refused call leaves lastAcquired unchanged, so the interval counts from the last
        // success.
        if (now - lastAcquired < intervalMillis) {
            return false
        }
        lastAcquired = now
        return true
    }
}
