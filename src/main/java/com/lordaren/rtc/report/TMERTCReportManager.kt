/*
 * Routes RTC kit events to reporters: dispatchEvent hands each event to every sink, sinks that
 * hold a callback call back into reportEvent, and reportEvent merges in the shared common
 * parameters and forwards the result to all reporters. The constructor wires those callbacks, then
 * tries to load a default reporter by class name, and debug mode insists that this reporter is
 * present.
 */
package com.lordaren.rtc.report

import rtc.engine.RtcEngine
import app.event.EventReporter
import app.event.EventSink
import app.event.mergeParams
import kitlog.Logger
import rtc.RtcEnterEventHandler
import rtc.RtcEventCallbackHolder

class TMERTCReportManager {

    companion object {
        private const val TAG = "TMERTCReportManager"
    }

    /**
     * Filled only through addReporter, and it keeps at most one instance of the default reporter
     * class.
     */
    private val reporters = ArrayList<EventReporter>()
    private val eventSinks = ArrayList<EventSink>()

    /**
     * Keeps insertion order; a repeated key keeps its position and takes the latest value.
     */
    private val commonParams = linkedMapOf<String, String>()

    init {
        eventSinks.apply {
            add(RtcEnterEventHandler())
        }
        eventSinks.forEach {
            if (it is RtcEventCallbackHolder) {
                it.setCallback(::reportEvent)
            }
        }
        addDefaultReporter()
    }

    fun addCommonParams(key: String, value: String) {
        Logger.i(TAG, "KIT", "addCommonParams", params = listOf("key" to key, "value" to value))
        commonParams.put(key, value)
    }

    fun setCommonParams(params: Map<String, String>?) {
        Logger.i(TAG, "KIT", "setCommonParams", params = listOf("params" to params))
        // Clearing first means that a null or empty map removes every common parameter instead of
        // leaving the old ones in place.
        commonParams.clear()
        if (params.isNullOrEmpty()) {
            return
        }
        commonParams.putAll(params)
    }


    fun dispatchEvent(event: String, params: Map<String, String>? = null) {
        // Runs before any sink sees the event, so in debug mode a missing default reporter fails
        // the call before any event is delivered.
        checkDefaultReporter()
        eventSinks.forEach {
            it.onEvent(event, params)
        }
    }

    private fun reportEvent(event: String, params: Map<String, String>?) {
        val finalParams = mergeParams(params, commonParams)
        Logger.i(TAG, "KIT", "reportEvent", params = listOf("event" to event, "params" to finalParams))
        reporters.forEach { reporter ->
            reporter.reportEvent(event, finalParams)
        }
    }


    private fun addDefaultReporter() {
        try {
            // Loading by name avoids a compile-time dependency on the beacon module; if that
            // module is absent, the thrown error is caught below and only logged.
            val clazz =
                Class.forName("com.lordaren.rtc.report.beacon.TMERTCBeaconReporter") as Class<out EventReporter>
            val instance = clazz.newInstance()
            if (instance != null) {
                addReporter(instance)
                Logger.i(TAG, "KIT", "addDefaultReporter", "addDefaultReporter success.")
            }
        } catch (e: Throwable) {
            Logger.e(
                TAG,
                "KIT",
                "addDefaultReporter",
                "add ${"com.lordaren.rtc.report.beacon.TMERTCBeaconReporter"} fail",
                throwable = e
            )
        }
    }

    private fun addReporter(reporter: EventReporter) {
        if (reporters.any { it == reporter }) {
            Logger.w(TAG, "KIT", "addReporter", "reporter $reporter exist, ignore.")
            return
        }
        // Rejects a second default reporter even when it is a distinct instance that the equality
        // check above let through.
        if (reporter.javaClass.name == "com.lordaren.rtc.report.beacon.TMERTCBeaconReporter" &&
            reporters.any { it.javaClass.name == "com.lordaren.rtc.report.beacon.TMERTCBeaconReporter" }) {
            Logger.w(TAG, "KIT", "addReporter", "default reporter exist, ignore.")
            return
        }
        reporters.add(reporter)
        Logger.i(TAG, "KIT", "addReporter", "add reporter success: $reporter")
    }

    // In debug mode a missing default reporter is treated as a fatal setup error.
    private fun checkDefaultReporter() {
        // Outside debug mode the check is skipped, so a missing default reporter shows up only in
        // the load-failure log.
        if (!RtcEngine.isDebugMode()) {
            return
        }
        val exist =
            reporters.any { "com.lordaren.rtc.report.beacon.TMERTCBeaconReporter" == it::class.java.name }
        if (!exist) {
            "Crash now, please add gradle dependency: com.lordaren.module:rtc-report-beacon:${RtcEngine.getVersion()}".apply {
                Logger.e(TAG, "KIT", "checkDefaultReporter", this)
                throw IllegalStateException(this)
            }
        }
    }
}
