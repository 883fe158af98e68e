/*
 * Top-level forwarders to RtcLogger with the same optional parameters, so callers can skip them by
 * name; logDebug hands its tag over as RtcLogger's param argument.
 */
package app.log2

/** The RTC logger's calls as plain functions, for the TRTC helpers that call them so. */
fun logDebug(androidTag: String, funcTag: String, funcName: String, desc: String? = null,
             params: List<Pair<String, Any?>>? = null, tag: String? = null) =
    RtcLogger.logDebug(androidTag, funcTag, funcName, desc, params, param = tag)

fun logInfo(androidTag: String, funcTag: String, funcName: String, desc: String? = null,
            params: List<Pair<String, Any?>>? = null) =
    RtcLogger.logInfo(androidTag, funcTag, funcName, desc, params)

fun logWarn(androidTag: String, funcTag: String, funcName: String, desc: String? = null) =
    RtcLogger.logWarn(androidTag, funcTag, funcName, desc)

/**
 * Only forwards; how the interval and tag decide the answer is up to RtcLogger.
 */
fun shouldLogNow(androidTag: String, funcTag: String, funcName: String, intervalMs: Long, tag: String? = null) =
    RtcLogger.shouldLogNow(androidTag, funcTag, funcName, intervalMs, tag)
