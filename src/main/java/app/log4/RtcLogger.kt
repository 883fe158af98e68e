/*
 * Prefixes every tag with logTag, giving tags like "RTC-tag", and forwards to LogFacade. Adds an
 * error variant that appends the stack trace and two throttled info variants. The throttled
 * variants share one map of last emit times keyed by tag and id.
 */
package app.log4

import android.os.SystemClock
import android.util.Log

class RtcLogger {
    companion object {
        /**
         * Mutable and shared, so changing it alters the prefix of every later call.
         */
        var logTag: String = "RTC"
        /**
         * Last emit time in elapsedRealtime milliseconds per "tag_id" key; entries are never
         * removed.
         */
        private val keyTimeMap = HashMap<String, Long>()
        fun debug(tag: String, msg: String) {
            LogFacade.debug("$logTag-$tag", msg)
        }

        fun error(tag: String, msg: String) {
            LogFacade.error("$logTag-$tag", msg)
        }

        fun errorWithStack(tag: String, msg: String, tr: Throwable) {
            RtcLogger.error(tag, "$msg\n${Log.getStackTraceString(tr)}")
        }

        /**
         * The message lambda runs only when the line is emitted, so suppressed calls build no
         * string. With interval 5000: logged at 10000, a call at 13000 is dropped, and one at
         * 15000 is emitted.
         */
        fun infoThrottledLazy(
            tag: String,
            id: Int = 0,
            interval: Int = 5000,
            msg: () -> String
        ) {
            val key = "${tag}_$id"
            val preTime = keyTimeMap[key] ?: 0L
            // A stored time of 0 means the key was never logged. The time is stored only on emit,
            // so the window counts from the last emitted line, not the last attempt.
            if (preTime > 0 && SystemClock.elapsedRealtime() - preTime < interval) {
                return
            }
            keyTimeMap[key] = SystemClock.elapsedRealtime()
            RtcLogger.info(tag, msg())
        }

        fun infoThrottled(tag: String, msg: String, id: Int = 0, interval: Int = 5000) {
            val key = "${tag}_$id"
            val preTime = keyTimeMap[key] ?: 0L
            if (preTime > 0 && SystemClock.elapsedRealtime() - preTime < interval) {
                return
            }
            keyTimeMap[key] = SystemClock.elapsedRealtime()
            RtcLogger.info(tag, msg)
        }

        fun info(tag: String, msg: String) {
            LogFacade.info("$logTag-$tag", msg)
        }


        fun warn(tag: String, msg: String) {
            LogFacade.warn("$logTag-$tag", msg)
        }
    }


}
