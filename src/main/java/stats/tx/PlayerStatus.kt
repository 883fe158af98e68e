/*
 * Turns a player's latest stats Bundle and accumulated event bits into a TelemetrySnapshot.
 * buildStats reads bundle keys as strings and parses them leniently into RealtimeData, with
 * missing or non-numeric values becoming 0. toStatisticsData pairs that data with an AppEvent. It
 * returns null only when there is no bundle and no positive event value. toLogString renders a
 * snapshot as one text line for logging.
 */
package stats.tx

import android.os.Bundle
import android.text.TextUtils
import app.log2.RtcLogger
import telemetry.AppEvent
import telemetry.RealtimeData
import telemetry.TelemetrySnapshot
import kotlin.math.roundToInt

/**
 * events holds OR-ed event bits and statsBundle the latest bundle. DecodeStats clears both after
 * each report.
 */
class PlayerStatus {

    var events = 0L
    var statsBundle: Bundle? = null

    fun toStatisticsData(): TelemetrySnapshot? {
        val realtimeData = buildStats()
        // A snapshot always has both parts. The missing part is filled with an empty RealtimeData
        // or AppEvent(0).
        val eventData = if (events > 0) AppEvent(events) else null
        return if (realtimeData != null || eventData != null) {
            TelemetrySnapshot(realtimeData ?: RealtimeData(), eventData ?: AppEvent(0))
        } else {
            null
        }
    }

    fun buildStats(): RealtimeData? {
        // Fields are filled under names that differ from their keys; for example, VIDEO_WIDTH goes
        // into networkType and NET_SPEED into height. toLogString prints them with labels matching
        // the keys, so a change to this mapping must be made in both places.
        statsBundle?.let { b ->
            return RealtimeData().apply {
                cpuUsage = BundleParser.parsePercent(BundleParser.getString(b, "CPU_USAGE"))
                memUsage = 0f
                networkType = BundleParser.getShort(b, "VIDEO_WIDTH")
                batteryLevel = BundleParser.getShort(b, "VIDEO_HEIGHT")
                frameRate = BundleParser.getShort(b, "VIDEO_FPS")
                loadTime = BundleParser.getFloat(b, "VIDEO_GOP")
                sessionId = BundleParser.getInt(b, "VIDEO_BITRATE")
                width = BundleParser.getInt(b, "AUDIO_BITRATE")
                height = BundleParser.getInt(b, "NET_SPEED")
                orientation = BundleParser.getShort(b, "VIDEO_CACHE")
                volume = BundleParser.getShort(b, "AUDIO_CACHE")
                signalStrength = BundleParser.getShort(b, "V_DEC_CACHE_SIZE")
                dropFrames = BundleParser.getShort(b, "V_SUM_CACHE_SIZE")
                jankCount = BundleParser.getShort(b, "AV_PLAY_INTERVAL")
                stallCount = BundleParser.getShort(b, "AV_RECV_INTERVAL")
                decodeErrors = BundleParser.getShort(b, "AUDIO_CACHE_THRESHOLD")
                deviceModel = BundleParser.getString(b, "AUDIO_PLAY_INFO")
                codecId = BundleParser.getShort(b, "NET_JITTER")
                appVersion = BundleParser.getString(b, "SERVER_IP")
                errorCode = BundleParser.getInt(b, "AUDIO_BLOCK_TIME")
            }
        }
        // No bundle means no realtime part.
        return null
    }

    /**
     * Every parser returns 0 rather than null for missing or non-numeric values, so an absent key
     * and a zero reading look the same in reports.
     */
    companion object BundleParser {
        fun parsePercent(str: String?): Float {
            str?.let {
                // Keeps the text after the last slash and drops percent signs. For example,
                // "12%/45%" becomes "45", which is returned as 0.45.
                val value = it.split("/").last().replace("%", "")
                // Removing only the first dot allows one decimal point: "3.5" passes, while
                // "3.5.1" and "-2" give 0. A lone "." fails the emptiness check.
                if (value.replaceFirst(".", "").isNotEmpty() && TextUtils.isDigitsOnly(value.replaceFirst(".", ""))) {
                    return (value.toFloat() / 100)
                }
            }
            return 0f
        }

        /**
         * Uses the same one-dot rule as parsePercent, without the slash and percent handling:
         * "2.5" gives 2.5.
         */
        fun getFloat(bundle: Bundle, key: String): Float {
            getString(bundle, key)?.let {
                if (it.replaceFirst(".", "").isNotEmpty() && TextUtils.isDigitsOnly(it.replaceFirst(".", ""))) {
                    return it.toFloat()
                }
            }
            return 0f
        }

        fun getInt(bundle: Bundle, key: String): Int {
            getString(bundle, key)?.let {
                // Only plain digit strings pass, so "12.0" or "-3" give 0. A digit string beyond
                // Int range makes toInt throw NumberFormatException to the caller.
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                    return it.toInt()
                }
            }
            return 0
        }

        fun getShort(bundle: Bundle, key: String): Short {
            getString(bundle, key)?.let {
                // Whole numbers parse directly, and a one-dot decimal is rounded, so "29.6" gives
                // 30. "40000" is out of Short range, so it throws, is logged and yields 0. A
                // decimal such as "40000.5" is instead narrowed from Int and wraps to -25535.
                try {
                    if (!TextUtils.isEmpty(it)) {
                        if (TextUtils.isDigitsOnly(it)) {
                            return it.toShort()
                        } else if (TextUtils.isDigitsOnly(it.replaceFirst(".", ""))) {
                            return it.toFloat().roundToInt().toShort()
                        }
                    }
                    return 0
                } catch (ex: Exception) {
                    RtcLogger.e("NetStatus", "key $key, value $it")
                }
            }
            return 0
        }

        fun getString(bundle: Bundle, key: String): String? {
            // Any stored value type is turned into text, so numbers stored as Int or Float parse
            // the same way as strings. A missing key or null value gives null.
            return bundle[key]?.toString()
        }

        fun toLogString(data: TelemetrySnapshot): String {
            return StringBuilder()
                .append("event:")
                .append(data.eventData.appEventId)
                .append(", ")
                .run {
                    // "null" is printed when the snapshot has no realtime part. Labels follow the
                    // bundle keys, not the field names, and "real fps" shows the retryCount that
                    // DecodeStats fills in.
                    data.realtimeData?.let { realtime ->
                        append("cpu:").append(realtime.cpuUsage)
                            .append(", sys cpu:").append(realtime.memUsage)
                            .append(", width:").append(realtime.networkType)
                            .append(", height:").append(realtime.batteryLevel)
                            .append(", fps:").append(realtime.frameRate)
                            .append(", real fps ").append(realtime.retryCount)
                            .append(" gop:").append(realtime.loadTime)
                            .append(", video bitrate:").append(realtime.sessionId)
                            .append(", audio bitrate:").append(realtime.width)
                            .append(", audio block ").append(realtime.errorCode)
                            .append(", speed:").append(realtime.height)
                            .append(", video cache:").append(realtime.orientation)
                            .append(", audio cache:").append(realtime.volume)
                            .append(", dec cache:").append(realtime.signalStrength)
                            .append(", sum cache:").append(realtime.dropFrames)
                            .append(", play interval:").append(realtime.jankCount)
                            .append(", recv interval:").append(realtime.stallCount)
                            .append(", threshold:").append(realtime.decodeErrors)
                            .append(", jitter:").append(realtime.codecId)
                            .append(", audio info:").append(realtime.deviceModel)
                            .append(", ip:").append(realtime.appVersion)
                    } ?: append("null")
                }
                .toString()
        }
    }

}
