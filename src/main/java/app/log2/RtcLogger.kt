/*
 * Formats bracketed log lines and hands them to LogUtil, with optional per-key rate limiting.
 * Every entry point ends in printLog. printLog writes "[TMERTC]", a key or general marker, a level
 * marker, the function tag and name, and the optional description, numbered parameters and return
 * value. Then it adds "[END]", a count of throttled lines and extra text, all under the tag "RTC_"
 * plus the Android tag. Throttled callers first ask shouldLogNow, which keeps per-key times in
 * lastCallTimes and refusal counts in missCounts; printLog later takes the count for the same key.
 * This object touches both maps only inside synchronized(this).
 */
package app.log2

import android.util.Log
import com.tencent.component.utils.LogUtil

/**
 * Shared logging entry point; the throttle maps below are plain mutable maps, read and updated
 * only while holding this object's lock.
 */
object RtcLogger {

    /**
     * Per throttle key, the millisecond time of the last call allowed to print; removed when a
     * call passes an interval of zero or less.
     */
    @JvmField
    val lastCallTimes = mutableMapOf<String, Long>()
    /**
     * Per throttle key, the calls refused since the last printed line with that key; printLog
     * removes the entry and prints it as MISS_COUNT.
     */
    @JvmField
    val missCounts = mutableMapOf<String, Int>()

    /**
     * Puts the throwable's stack trace on a new line after the extra text, e.g. "retry" plus an
     * exception gives "retry\n" and the trace; null for both gives null, so printLog appends
     * nothing.
     */
    fun buildExtraInfo(extraInfo: String?, t: Throwable?): String? {
        // 如果没有额外信息和异常，则直接返回 null
        if (extraInfo == null && t == null) return null
        
        val base = extraInfo ?: ""
        val exceptionStr = if (t != null) "\n${Log.getStackTraceString(t)}" else ""
        
        return base + exceptionStr
    }

    @JvmStatic
    fun logDebug(
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        param: String? = null,
    ) {
        printLog(false, Log.DEBUG, tagPrefix, tag, method, desc, params, result, extraDesc, param)
    }

    @JvmStatic
    fun logInfo(
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        param: String? = null,
    ) {
        printLog(false, Log.INFO, tagPrefix, tag, method, desc, params, result, extraDesc, param)
    }

    @JvmStatic
    fun logKeyInfo(
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        param: String? = null,
    ) {
        printLog(true, Log.INFO, tagPrefix, tag, method, desc, params, result, extraDesc, param)
    }

    /**
     * The warn, error and logAt forms fold the throwable into the extra text through
     * buildExtraInfo; the debug and info forms take no throwable.
     */
    @JvmStatic
    fun logWarn(
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        e: Throwable? = null,
        param: String? = null,
    ) {
        val finalExtraInfo = buildExtraInfo(extraDesc, e)
        printLog(false, Log.WARN, tagPrefix, tag, method, desc, params, result, finalExtraInfo, param)
    }

    @JvmStatic
    fun logError(
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        e: Throwable? = null,
        param: String? = null,
    ) {
        val finalExtraInfo = buildExtraInfo(extraDesc, e)
        printLog(false, Log.ERROR, tagPrefix, tag, method, desc, params, result, finalExtraInfo, param)
    }

    @JvmStatic
    fun logKeyError(
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        e: Throwable? = null,
        param: String? = null,
    ) {
        val finalExtraInfo = buildExtraInfo(extraDesc, e)
        printLog(true, Log.ERROR, tagPrefix, tag, method, desc, params, result, finalExtraInfo, param)
    }

    @JvmStatic
    fun logAt(
        level: Int,
        tagPrefix: String,
        tag: String,
        method: String,
        desc: String? = null,
        params: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraDesc: String? = null,
        e: Throwable? = null,
        param: String? = null,
    ) {
        val finalExtraInfo = buildExtraInfo(extraDesc, e)
        printLog(false, level, tagPrefix, tag, method, desc, params, result, finalExtraInfo, param)
    }

    /**
     * 节流检查：判断是否可以打印日志
     * @param timeInterval 节流时间间隔。传 0 或负数表示不节流。
     * @return true 表示可以打印日志，false 表示被节流
     */
    @JvmStatic
    fun shouldLogNow(
        tagPrefix: String,
        tag: String,
        method: String,
        intervalMs: Long,
        param: String? = null,
    ): Boolean {
        return try {
            synchronized(this) {
            // The key puts tag before tagPrefix, the same order as printLog's funcTag then
            // androidTag, so infoThrottledLazy("Mic", 3, ...) gives "KIT_Mic__3" in both places
            // and its refused count shows on its next printed line.
            val key = "${tag}_${tagPrefix}_${method}_${param ?: ""}"
            
            // 如果 timeInterval 不大于 0，不节流，直接返回 true
            if (intervalMs <= 0) {
                // Forgetting the time makes the next positive-interval call for this key print at
                // once; missCounts is left as it is.
                lastCallTimes.remove(key)
                return true
            }
            
            // A new key compares against 0, so the difference is the whole clock value and the
            // first call prints.
            val lastTime = lastCallTimes[key] ?: run {
                lastCallTimes[key] = System.currentTimeMillis()
                0L
            }
            
            val diff = System.currentTimeMillis() - lastTime
            // Strictly greater: with 5000 ms, calls at 0, 3000, 4000 and 5001 ms after a print
            // give print, refuse, refuse, print, and that last line carries "[MISS_COUNT 2]".
            val shouldLog = diff > intervalMs
            
            if (shouldLog) {
                // Only allowed calls move the time, so the window runs from the last printed line,
                // not the last attempt.
                lastCallTimes[key] = System.currentTimeMillis()
            } else {
                missCounts[key] = (missCounts[key] ?: 0) + 1
            }
            
            shouldLog
            }
        } catch (e: Throwable) {
            // 异常时不影响主流程，返回 true
            true
        }
    }

    // Short forms the RTC kit's classes call.
    @JvmStatic
    fun i(tag: String, msg: String) = printLog(false, Log.INFO, tag, "KIT", "", msg, null, null, null, null)

    /**
     * Here info is extra text after "[END]"; i(tag, msg) above instead puts msg in the description
     * with function tag "KIT" and an empty name, giving "[TMERTC][G][I][KIT][][DESC: msg][END]"
     * under "RTC_" plus tag.
     */
    @JvmStatic
    fun i(tagPrefix: String, tag: String, method: String, desc: String? = null,
          params: List<Pair<String, Any?>>? = null, info: String? = null) =
        printLog(false, Log.INFO, tagPrefix, tag, method, desc, params, null, info, null)

    @JvmStatic
    fun d(tagPrefix: String, tag: String, method: String = "", desc: String? = null,
          params: List<Pair<String, Any?>>? = null, data: String? = null) =
        printLog(false, Log.DEBUG, tagPrefix, tag, method, desc, params, null, data, null)

    @JvmStatic
    fun w(tagPrefix: String, tag: String, method: String = "", desc: String? = null,
          params: List<Pair<String, Any?>>? = null, info: String? = null) =
        printLog(false, Log.WARN, tagPrefix, tag, method, desc, params, null, info, null)

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable?) =
        printLog(false, Log.ERROR, tag, "KIT", "", msg, null, null, buildExtraInfo(null, throwable), null)

    @JvmStatic
    fun e(tagPrefix: String, tag: String, method: String = "", desc: String? = null,
          params: List<Pair<String, Any?>>? = null, throwable: Throwable? = null) =
        printLog(false, Log.ERROR, tagPrefix, tag, method, desc, params, null, buildExtraInfo(null, throwable), null)

    @JvmStatic
    fun at(level: Int, tagPrefix: String, tag: String, method: String, desc: String? = null) =
        printLog(false, level, tagPrefix, tag, method, desc, null, null, null, null)

    /**
     * Level comes first with a default, so omitting it needs named arguments; two positional
     * strings resolve to log(tag, msg) instead.
     */
    @JvmStatic
    fun log(level: Int = Log.INFO, tagPrefix: String, tag: String, method: String = "", desc: String? = null) =
        printLog(false, level, tagPrefix, tag, method, desc, null, null, null, null)

    @JvmStatic
    fun logVerbose(tagPrefix: String, tag: String, method: String, desc: String? = null,
                   params: List<Pair<String, Any?>>? = null) =
        printLog(false, Log.VERBOSE, tagPrefix, tag, method, desc, params, null, null, null)

    @JvmStatic
    fun logNotice(tagPrefix: String, tag: String, method: String, desc: String? = null,
                  params: List<Pair<String, Any?>>? = null) =
        printLog(true, Log.INFO, tagPrefix, tag, method, desc, params, null, null, null)

    @JvmStatic
    fun logErrorDetail(tagPrefix: String, tag: String, method: String, desc: String? = null,
                       throwable: Throwable? = null) =
        printLog(true, Log.ERROR, tagPrefix, tag, method, desc, null, null, buildExtraInfo(null, throwable), null)

    @JvmStatic
    fun logException(tagPrefix: String, tag: String, method: String, desc: String?,
                     params: List<Pair<String, Any?>>?, result: Any?, info: String?, e: Throwable?) =
        printLog(false, Log.ERROR, tagPrefix, tag, method, desc, params, result, buildExtraInfo(info, e), null)

    /**
     * The two-string aliases here reach i, w or e with function tag "KIT", an empty name and no
     * extraTag, so their miss-count key is "KIT_" plus tag plus "__", the key printLimited
     * throttles on, and they print its refused count.
     */
    @JvmStatic
    fun info(tag: String, msg: String) = i(tag, msg)

    @JvmStatic
    fun info(tagPrefix: String, tag: String, method: String, desc: String? = null) = i(tagPrefix, tag, method, desc)

    @JvmStatic
    fun warn(tag: String, msg: String) = w(tag, "KIT", "", msg)

    @JvmStatic
    fun warn(tagPrefix: String, tag: String, method: String, desc: String? = null) = w(tagPrefix, tag, method, desc)

    @JvmStatic
    fun log(tag: String, msg: String) = i(tag, msg)

    /**
     * Four strings resolve to the longer e overload, since the other e takes only three arguments.
     */
    @JvmStatic
    fun error(tag: String, msg: String) = e(tag, "KIT", "", msg)

    @JvmStatic
    fun error(tagPrefix: String, tag: String, method: String, desc: String? = null) = e(tagPrefix, tag, method, desc)

    // The throttled and stack-trace forms the RTC chain's classes call; a throttled line is keyed by its tag and id.
    private val firstLineCounts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun debug(tag: String, msg: String) = d(tag, "KIT", "", msg)

    @JvmStatic
    fun errorWithStack(tag: String, msg: String, tr: Throwable) = e(tag, msg, tr)

    @JvmStatic
    fun infoThrottled(tag: String, msg: String, id: Int = 0, intervalMs: Int = 5000) =
        infoThrottledLazy(tag, id, intervalMs) { msg }

    /**
     * msg is invoked only when the line is allowed, so refused calls never build their text.
     */
    @JvmStatic
    fun infoThrottledLazy(tag: String, id: Int = 0, interval: Int = 5000, msg: () -> String) {
        // The id as text is both the throttle param and printLog's extraTag, giving one window and
        // one miss count per tag and id.
        if (shouldLogNow(tag, "KIT", "", interval.toLong(), "$id")) {
            printLog(false, Log.INFO, tag, "KIT", "", msg(), null, null, null, "$id")
        }
    }

    @JvmStatic
    fun logThrottledLazy(tag: String, id: Int = 0, interval: Int = 5000, msg: () -> String) =
        infoThrottledLazy(tag, id, interval, msg)

    /** The first [count] lines of a tag and id are all printed, later ones at most once each [interval] ms. */
    @JvmStatic
    fun infoThrottledFirstN(tag: String, id: Int = 0, count: Int = 5, interval: Int = 5000, msg: () -> String) {
        // This count key, e.g. "Mic_3", differs from the throttle key "KIT_Mic__3", and nothing
        // here resets it.
        val key = "${tag}_$id"
        val printed = firstLineCounts[key] ?: 0
        if (printed < count) {
            firstLineCounts[key] = printed + 1
            printLog(false, Log.INFO, tag, "KIT", "", msg(), null, null, null, "$id")
        } else {
            infoThrottledLazy(tag, id, interval, msg)
        }
    }

    /**
     * 核心打印方法
     */
    fun printLog(
        keyLog: Boolean,
        level: Int,
        androidTag: String,
        funcTag: String,
        funcName: String,
        funcDesc: String?,
        funcParams: List<Pair<String, Any?>>?,
        funcReturnVal: Any?,
        extraInfo: String?,
        extraTag: String?,
    ) {
        // 1. 基础日志头
        var logContent = "[TMERTC]${if (keyLog) "[K]" else "[G]"}"
        
        // Only these four levels get a marker; VERBOSE or any other number adds none and is
        // written with LogUtil.i below.
        logContent += when (level) {
            Log.DEBUG -> "[D]"
            Log.INFO -> "[I]"
            Log.WARN -> "[W]"
            Log.ERROR -> "[E]"
            else -> ""
        }
        
        logContent += "[$funcTag]"
        logContent += "[$funcName]"

        // 3. 描述 (可选)
        if (funcDesc != null) {
            logContent += "[DESC: $funcDesc]"
        }

        // 4. 入参 (可选)
        if (!funcParams.isNullOrEmpty()) {
            // Numbered from 0 in list order, with null printed as "null": [("id", 7), ("n", null)]
            // gives "[P0 id: 7][P1 n: null]".
            funcParams.forEachIndexed { index, pair ->
                logContent += "[P$index ${pair.first}: ${pair.second?.toString()}]"
            }
        }

        // 5. 返回值 (可选)
        if (funcReturnVal != null) {
            // A null result is omitted, so it looks the same as no result.
            logContent += "[R $funcReturnVal]"
        }

        // [END]
        logContent += "[END]"

        // 6. 丢失的日志计数
        val missKey = "${funcTag}_${androidTag}_${funcName}_${extraTag ?: ""}"
        // Removing under the shouldLogNow lock prints each refused count once, on the first
        // printed line with this key, and then restarts it from zero.
        val missCount = synchronized(this) { missCounts.remove(missKey) ?: 0 }
        if (missCount > 0) {
            logContent += "[MISS_COUNT $missCount]"
        }

        // 7. 额外信息
        if (extraInfo != null) {
            // Extra text, such as a stack trace, follows "[END]" after one space.
            logContent += " $extraInfo"
        }

        val logTag = "RTC_$androidTag"
        when (level) {
            Log.DEBUG -> LogUtil.d(logTag, logContent)
            Log.INFO -> LogUtil.i(logTag, logContent)
            Log.WARN -> LogUtil.w(logTag, logContent)
            Log.ERROR -> LogUtil.e(logTag, logContent)
            else -> LogUtil.i(logTag, logContent)
        }
    }

    /** A line at the given level, at most once each [intervalMs] ms for its tag (the room manager's volume logs). */
    @JvmStatic
    fun printLimited(tag: String, msg: String, level: Int, intervalMs: Int) {
        // The key ignores level and msg, so all printLimited lines for one tag share one window,
        // keyed "KIT_" plus tag plus "__".
        if (shouldLogNow(tag, "KIT", "", intervalMs.toLong())) {
            printLog(false, level, tag, "KIT", "", msg, null, null, null, null)
        }
    }
}
