/*
 * Receives crash-handling callbacks from the crash library, logging each callback's arguments
 * under one tag and supplying extra text for reports. The start callback only logs, while
 * onCrashHandleEnd and onCrashSaving log and return true whatever the crash type. Both extra-info
 * hooks return the output of buildExtraInfo, one as a String and one as bytes, so the content they
 * give is identical. buildExtraInfo writes fixed lifecycle labels followed by memory data from
 * MemoryInfoUtil.
 */
package crash.report

import android.util.Log
import crashsdk.CrashListener
import util.MemoryInfoUtil

object CrashHandleListener : CrashListener {

    override fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean {
        Log.i(
            TAG, "onCrashHandleEnd " +
                    "isNativeCrashed = $isNativeCrashed"
        )
        return true
    }

    override fun onCrashHandleStart(isNativeCrashed: Boolean) {
        Log.i(
            TAG, "onCrashHandleStart " +
                    "isNativeCrashed = $isNativeCrashed"
        )
    }

    override fun onCrashSaving(
        isNativeCrashed: Boolean,
        crashType: String,
        crashAddress: String,
        crashStack: String,
        native_SICODE: Int,
        crashTime: Long,
        userID: String,
        deviceID: String,
        crashUUID: String,
        processName: String
    ): Boolean {
        // One info line carries the full stack along with the user, device and crash identifiers.
        Log.i(
            TAG, "onCrashSaving " +
                    "isNativeCrashed = $isNativeCrashed " +
                    "crashType = $crashType " +
                    "crashAddress = $crashAddress " +
                    "crashStack = $crashStack " +
                    "native_SICODE = $native_SICODE " +
                    "crashTime = $crashTime " +
                    "userID = $userID " +
                    "deviceID = $deviceID " +
                    "crashUUID = $crashUUID " +
                    "processName = $processName " +
                    ""
        )
        return true
    }

    override fun getCrashExtraMessage(
        isNativeCrashed: Boolean,
        crashType: String,
        crashAddress: String,
        crashStack: String,
        native_SICODE: Int,
        crashTime: Long
    ): String {
        Log.i(
            TAG, "getCrashExtraMessage " +
                    "isNativeCrashed = $isNativeCrashed " +
                    "crashType = $crashType " +
                    "crashAddress = $crashAddress " +
                    "crashStack = $crashStack " +
                    "native_SICODE = $native_SICODE " +
                    "crashTime = $crashTime " +
                    ""
        )
        // A fresh string is built on every call, so its memory data reflects the moment of the
        // call.
        return buildExtraInfo()
    }

    override fun getCrashExtraData(
        isNativeCrashed: Boolean,
        crashType: String,
        crashAddress: String,
        crashStack: String,
        native_SICODE: Int,
        crashTime: Long
    ): ByteArray {
        Log.i(
            TAG,
            "getCrashExtraData " +
                    "isNativeCrashed = $isNativeCrashed " +
                    "crashType = $crashType " +
                    "crashAddress = $crashAddress " +
                    "crashStack = $crashStack " +
                    "native_SICODE = $native_SICODE " +
                    "crashTime = $crashTime " +
                    ""
        )
        // encodeToByteArray uses UTF-8, so these bytes are the same text getCrashExtraMessage
        // returns; when building fails the empty string yields an empty array.
        return buildExtraInfo().encodeToByteArray()
    }

    // 构造 extra info
    fun buildExtraInfo(): String {
        try {
            val strInfo = StringBuffer()
            strInfo.apply {
                // Every line ends with \r\n, and each lifecycle entry's value is the literal
                // "activity".
                append("activity info:" + "\r\n")
                append("onStart: ").append("activity").append("\r\n")
                append("onResume: ").append("activity").append("\r\n")
                append("onPause: ").append("activity").append("\r\n")
                append("onStop: ").append("activity").append("\r\n")

                append("fragment info:" + "\r\n")
                append("onFragAttached: ").append("activity").append("\r\n")
                append("onFragCreated: ").append("activity").append("\r\n")
                append("onFragStarted: ").append("activity").append("\r\n")
                append("onFragPaused: ").append("activity").append("\r\n")
                append("onFragStopped: ").append("activity").append("\r\n")
                append("onFragSaveInstanceState: ").append("activity").append("\r\n")
                append("onFragDestroyed: ").append("activity").append("\r\n")
                append("onFragDetach: ").append("activity").append("\r\n")

                append("memory: ")
                // MemoryInfoUtil writes into this same buffer, and the trailing line break goes
                // onto whatever its append returns.
                MemoryInfoUtil.append(this).append("\r\n")
            }
            return strInfo.toString()
        } catch (ex: Exception) {
            // Any exception thrown while building, including one from MemoryInfoUtil, is logged
            // here, and the partial text is discarded in favour of the empty string below.
            Log.e(TAG, "getExtraInfoWhenCrash error", ex)
        }
        return ""
    }

    private const val TAG = "CrashHandleListener"
}
