/*
 * Formats RTC log lines in a bracketed layout and writes them through LogUtil under the tag RTC_
 * plus the Android tag. The four public entry points differ only in level and in the [K]/[G]
 * marker, and the error and warn forms first merge a throwable's stack trace through
 * buildExtraInfo. buildAndLog assembles each line and also reports, then clears, any count stored
 * in logFrequencyCountMap under that call's key.
 */
package rtc.common

import android.util.Log
import com.tencent.component.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap

@Deprecated("用另一个包名下的同名类")
object RtcLogger {
    /**
     * 打印频控
     */
    @JvmField
    val lastLogTimeMap = ConcurrentHashMap<String, Long>()
    /**
     * Counts under keys built like the frequency key in buildAndLog. A stored count is shown on
     * the next matching line, and its entry is then dropped.
     */
    @JvmField
    val logFrequencyCountMap = ConcurrentHashMap<String, Int>()

    /**
     * 错误级别 Log
     * @param androidTag android tag
     * @param funcTag 功能 tag
     * @param funcName 方法名
     */
    @JvmStatic
    fun errorWithThrowable(androidTag: String?, funcTag: String?, funcName: String?, funcDesc: String? = null, funcParams: List<Pair<String, Any?>>? = null, funcReturnVal: Any? = null, extraInfo: String? = null, t: Throwable? = null, extraTag: String? = null) {
        // The stack trace goes into extraInfo, so it lands after the miss count.
        buildAndLog(false, Log.ERROR, androidTag, funcTag, funcName, funcDesc, funcParams, funcReturnVal, buildExtraInfo(extraInfo, t), extraTag)
    }

    /**
     * 警告级别 Log
     * @param androidTag android tag
     * @param funcTag 功能 tag
     * @param funcName 方法名
     */
    @JvmStatic
    fun warnWithThrowable(androidTag: String?, funcTag: String?, funcName: String?, funcDesc: String? = null, funcParams: List<Pair<String, Any?>>? = null, funcReturnVal: Any? = null, extraInfo: String? = null, t: Throwable? = null, extraTag: String? = null) {
        buildAndLog(false, Log.WARN, androidTag, funcTag, funcName, funcDesc, funcParams, funcReturnVal, buildExtraInfo(extraInfo, t), extraTag)
    }

    /**
     * 一般 Log
     * @param androidTag android tag
     * @param funcTag 功能 tag
     * @param funcName 方法名
     */
    @JvmStatic
    fun info(androidTag: String?, funcTag: String?, funcName: String?, funcDesc: String? = null, funcParams: List<Pair<String, Any?>>? = null, funcReturnVal: Any? = null, extraInfo: String? = null, extraTag: String? = null) {
        buildAndLog(false, Log.INFO, androidTag, funcTag, funcName, funcDesc, funcParams, funcReturnVal, extraInfo, extraTag)
    }

    /**
     * 关键 Log
     * @param androidTag android tag
     * @param funcTag 功能 tag
     * @param funcName 方法名
     */
    @JvmStatic
    fun keyInfo(androidTag: String?, funcTag: String?, funcName: String?, funcDesc: String? = null, funcParams: List<Pair<String, Any?>>? = null, funcReturnVal: Any? = null, extraInfo: String? = null, extraTag: String? = null) {
        // Differs from info only in the [K] marker in place of [G].
        buildAndLog(true, Log.INFO, androidTag, funcTag, funcName, funcDesc, funcParams, funcReturnVal, extraInfo, extraTag)
    }

    /**
     * Example: keyInfo("Mic", "Pub", "start", funcParams = listOf("vol" to 5)) writes
     * [TMERTC][K][I][Pub][start][P0 vol: 5][END] under the tag RTC_Mic. A null funcTag or funcName
     * prints as [null].
     */
    fun buildAndLog(keyLog: Boolean, level: Int, androidTag: String?, funcTag: String?, funcName: String?, funcDesc: String?, funcParams: List<Pair<String, Any?>>?, funcReturnVal: Any?, extraInfo: String?, extraTag: String?) {
        var printInfo = "[TMERTC]${if (keyLog) "[K]" else "[G]"}"
        printInfo += when (level) {
            Log.DEBUG -> "[D]"
            Log.INFO -> "[I]"
            Log.WARN -> "[W]"
            Log.ERROR -> "[E]"
            else -> ""
        }
        printInfo += "[$funcTag]"
        printInfo += "[$funcName]"
        if (funcDesc != null) printInfo += "[DESC: $funcDesc]"
        if (funcParams != null && funcParams.isNotEmpty()) {
            funcParams.forEachIndexed { index, pair -> printInfo += "[P$index ${pair.first}: ${pair.second}]" }
        }
        if (funcReturnVal != null) printInfo += "[R $funcReturnVal]"
        printInfo += "[END]"
        // Key for the count lookup, for example Pub_Mic_start_ when extraTag is null, so calls
        // that differ only in extraTag are counted apart.
        val logFrequency = "${funcTag}_${androidTag}_${funcName}_${extraTag ?: ""}"
        val missCount = logFrequencyCountMap[logFrequency] ?: 0
        // Removing the entry after reading it makes a stored count appear on one line only.
        logFrequencyCountMap.remove(logFrequency)
        if (missCount > 0) {
            printInfo += "[MISS_COUNT $missCount]"
        }
        // Extra info, including any stack trace, follows [END] and the miss count after a space.
        if (extraInfo != null) printInfo += " $extraInfo"
        val appTag = "RTC_$androidTag"
        // A level other than the four known ones gets no level marker above and is written at info
        // level.
        when (level) {
            Log.DEBUG -> LogUtil.d(appTag, printInfo)
            Log.INFO -> LogUtil.i(appTag, printInfo)
            Log.WARN -> LogUtil.w(appTag, printInfo)
            Log.ERROR -> LogUtil.e(appTag, printInfo)
            else -> LogUtil.i(appTag, printInfo)
        }
    }

    fun buildExtraInfo(extraInfo: String?, t: Throwable?): String? {
        // Returns null only when both are absent. With only a throwable, the result starts with a
        // newline followed by the stack trace.
        if (extraInfo == null && t == null) return null
        return (extraInfo ?: "") + (t?.let { "\n" + Log.getStackTraceString(t) } ?: "")
    }
}
