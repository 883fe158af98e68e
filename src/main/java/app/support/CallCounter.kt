/*
 * Counts calls per uid and reports how many fell in the previous whole second. Each uid gets a
 * UidWindow, created lazily in one shared LongSparseArray under the companion lock. Both increment
 * and getCount go through getOrCreate, so reading a uid also registers it until remove is called.
 */
package app.support

import android.os.SystemClock
import android.util.LongSparseArray

class CallCounter {
    class Bucket {
        var count = 0
        var time: Long = 0
    }

    class UidWindow {

        // 环形数组，每个桶记录一秒内的次数
        private val buckets = Array(bucketCount) { Bucket() }
        private val startTime: Long

        init {
            // Keeps only the sub-second phase of the boot clock, so seconds are counted from this
            // window's creation: created at 12345 ms gives 345, so 13344 ms is still second 12 and
            // 13345 ms is second 13.
            startTime = SystemClock.elapsedRealtime() % 1000
        }

        // 以 startTime 为偏移，计算开机以来经过的秒数
        fun getElapsedSeconds(): Long {
            return (SystemClock.elapsedRealtime() - startTime) / 1000
        }

        fun increment() {
            var time = getElapsedSeconds()
            val bucket = buckets[(time % bucketCount).toInt()]
            // The slot may still hold a second from 61 or more seconds ago, so it is reset before
            // counting rather than cleared ahead of time.
            if (bucket.time != time) {
                bucket.time = time
                bucket.count = 0
            }

            bucket.count++
        }

        fun getPreviousCount(): Int {
            val previousElapsedSeconds = getElapsedSeconds() - 1
            val bucket = buckets[(previousElapsedSeconds % bucketCount).toInt()]
            // Yields 0 when no call landed in the previous second, because the slot then holds
            // some other second.
            return if (previousElapsedSeconds == bucket.time) bucket.count else 0
        }

        companion object {
            private const val bucketCount = 61
        }
    }

    companion object {

        val counters = LongSparseArray<UidWindow>()

        fun getCount(uid: Long) = getOrCreate(uid).getPreviousCount()

        @Synchronized
        fun getOrCreate(uid: Long) =
            counters[uid] ?: UidWindow().apply { counters.put(uid, this) }

        @Synchronized
        fun remove(uid: Long) {
            counters.remove(uid)
        }

        fun increment(uid: Long) {
            getOrCreate(uid).increment()
        }
    }
}
