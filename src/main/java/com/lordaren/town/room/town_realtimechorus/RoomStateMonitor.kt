/*
 * Watches room network quality for a host fragment and reports poor or recovered states to a
 * PoorNetworkListener. The fragment's lifecycle drives polling: ON_START posts monitorRunnable on
 * the main handler, which clamps the thresholds and then runs analysis on a background coroutine
 * that reposts the runnable, until ON_STOP removes it. Analysis averages the loss and RTT
 * histories and notifies the listener only when the over-threshold result flips, with
 * lossSendRecover remembering the last state sent. Network-state changes reset that state and
 * restart polling, and thresholds may be overridden from remote config loaded at construction.
 */
package com.lordaren.town.room.town_realtimechorus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.base.AppRuntime
import app.network2.PoorNetworkListener
import app.wns.WnsConfigManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import com.lordaren.modular.component.framework.ui.BaseFragment

import log.Logger

import netinfo.NetworkState
import netinfo.NetworkStatus
import netinfo.NetworkStateListener

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registers itself as a lifecycle observer in init, so constructing it is enough for monitoring to
 * begin once the fragment reaches ON_START.
 */
class RoomStateMonitor(val mBaseHostFragment: BaseFragment, mRoomStateListener: PoorNetworkListener) : LifecycleObserver {

    private val logTag = "RoomStateMonitor"

    private val pollIntervalMs = 2000
    private val maxLossThreshold = 2500
    private val minLossThreshold = 100
    private val maxRttThreshold = 1000
    private val minRttThreshold = 100
    private val defaultLossThreshold = 1000
    private val defaultRttThreshold = 200
    private val upperLimit = 10000
    /**
     * The histories are trimmed back toward this many samples; see trimHistory.
     */
    private val windowSize = 3

    /**
     * Cancelling this job through scope.cancel in onDestroy stops the config load and any pending
     * analysis together.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    private var collectJob: Deferred<Boolean>? = null
    private val lossHistory = CopyOnWriteArrayList<MonitorData>()
    private val rttHistory = CopyOnWriteArrayList<MonitorData>()

    /**
     * True once a poor state has been sent and not yet followed by a recovery;
     * analyzeNetworkQuality notifies only when this differs from the current result.
     */
    private var lossSendRecover = false

    private var destroyed = false

    private val lossConfigKey = "PoorLoss"
    private val rttConfigKey = "PoorRtt"
    val thresholdConfigKey = "AVRoomQualityWarningThreshold"


    private val poorNetworkListener: PoorNetworkListener = mRoomStateListener

    /**
     * One sample; a null value counts as 0 when averaged.
     */
    data class MonitorData(
        var collectData:Int? = 0,
    )

    /**
     * Clamping runs before each analysis so values set by loadConfig are pulled into range, e.g. a
     * configured PoorLoss of 3000 becomes 2500 and a PoorRtt of 50 becomes 100.
     */
    private val monitorRunnable = Runnable {
        clampThresholds()
        collectStates()
    }

    inner class NetworkThresholds {
        val pollInterval: Int = pollIntervalMs
        var lossThreshold: Int = defaultLossThreshold
        var rttThreshold: Int = defaultRttThreshold
        val windowSize = this@RoomStateMonitor.windowSize
    }

    private val thresholds = NetworkThresholds()

    private fun startMonitor() {

        // Cancelling first keeps a single polling chain pending even when start is called
        // repeatedly, as onNetworkStateChanged does.
        cancelMonitor()
        Logger.i(logTag, "startMonitor")
        AppRuntime.getMainHandler().postDelayed(monitorRunnable, thresholds.pollInterval.toLong())
    }

    private fun resetState() {
        lossHistory.clear()
        rttHistory.clear()
        lossSendRecover = false
        // Sends a recovered signal unconditionally so the listener matches the cleared flag.
        notifyNetworkDelay(false)
    }

    fun cancelMonitor() {
        Logger.i(logTag, "cancelMonitor ")
        collectJob?.apply {
            if (isActive) {
                collectJob?.cancel()
            }
        }
        collectJob = null
        AppRuntime.getMainHandler().removeCallbacks(monitorRunnable)
    }

    private fun collectStates() {
        collectJob = scope.async {
            sampleAndAnalyze()
            // Reposting at the end of each pass spaces passes one poll interval after the previous
            // one finishes rather than at a fixed rate.
            AppRuntime.getMainHandler().postDelayed(monitorRunnable, thresholds.pollInterval.toLong())
        }
    }

    private fun sampleAndAnalyze() {
        trimHistory()
        analyzeNetworkQuality()
    }

    private fun clampThresholds() {
        thresholds.lossThreshold = thresholds.lossThreshold.coerceIn(minLossThreshold, maxLossThreshold)
        thresholds.rttThreshold = thresholds.rttThreshold.coerceIn(minRttThreshold, maxRttThreshold)
    }

    private fun analyzeNetworkQuality() {
        val lossAvg = calculateAverage(lossHistory)
        val rttAvg = calculateAverage(rttHistory)
        val overWarnThreshold = (lossAvg > thresholds.lossThreshold) || (rttAvg > thresholds.rttThreshold)
        Logger.i(logTag, "analyzeNetworkQuality 2 lossAvg : $lossAvg, rttAvg: $rttAvg , overWarnThreshold:$overWarnThreshold, size: ${lossHistory.size},lossSendRecover:$lossSendRecover")
        // Example with thresholds 1000 and 200: an RTT average of 250 with the flag false sends
        // true and sets the flag; a later average of 150 sends false and clears it; repeated equal
        // results send nothing.
        if ((overWarnThreshold && !lossSendRecover) || (!overWarnThreshold && lossSendRecover)) {
            Logger.i(logTag, "analyzeNetworkQuality overWarnThreshold : $overWarnThreshold, lossSendRecover: $lossSendRecover")
            notifyNetworkDelay(overWarnThreshold)
            lossSendRecover = overWarnThreshold
        }
    }

    private fun calculateAverage(dataList: CopyOnWriteArrayList<MonitorData>): Int {
        return if (dataList.size > 0) {
            // Integer division truncates: samples 120, 200 and 250 sum to 570 and average 190.
            dataList.sumOf { it.collectData ?: 0 } / dataList.size
        } else {
            0
        }
    }

    private fun notifyNetworkDelay(isDelay: Boolean) {
        Logger.i(logTag, "notifyNetworkDelay isDelay : $isDelay")
        poorNetworkListener.onNetworkPoor(isDelay)
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {

        startMonitor()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {

        cancelMonitor()
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.i(logTag, "onDestroy")
        // Makes repeated destroy events no-ops.
        if (destroyed) {
            return
        }
        destroyed = true
        NetworkState.removeListener(networkStateListener)
        scope.cancel()
    }

    private fun trimHistory() {
        // Removes at most the one oldest entry per pass, so a list of 5 shrinks to 4 this pass.
        if ((lossHistory.size > thresholds.windowSize) && lossHistory.isNotEmpty()) {
            lossHistory.removeAt(0)
        }
        if ((rttHistory.size > thresholds.windowSize) && rttHistory.isNotEmpty()) {
            rttHistory.removeAt(0)
        }
    }

    private fun onNetworkStateChanged(old: NetworkStatus?, new: NetworkStatus?) {
        Logger.i(
            logTag, "mNetworkStateListener networkchange old oldState :" + old + ", newState:" + new + "  "
        )
        resetState()
        startMonitor()
        // Checked after resetState, so a disconnect sends a recovered signal followed by a poor
        // one.
        if (new != null && !new.isConnected()) {
            notifyNetworkDelay(true)
        }
    }

    /**
     * Declared above init so it is already initialized when init registers it, since Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val networkStateListener: NetworkStateListener = NetworkStateListener { oldState, newState -> onNetworkStateChanged(oldState, newState) }

    init {
        mBaseHostFragment.lifecycle.addObserver(this)
        loadConfig()
        NetworkState.addListener(this.networkStateListener)

    }

    private fun loadConfig() {
        scope.launch {
            // Runs on Dispatchers.Default; thresholds stay at their defaults until this completes.
            val config = WnsConfigManager.getRaw("SwitchConfig", thresholdConfigKey)
            if (config != null && !config.isBlank()) {
                // The config holds key=value pairs joined by '&'
                val hashMap = HashMap<String?, String?>()
                config.split("&").forEach {
                    val str = it.split("=")
                    // A pair without '=' maps to a null value, and a later duplicate key
                    // overwrites an earlier one.
                    hashMap[str.getOrNull(0)] = str.getOrNull(1)
                }
                // A missing or non-numeric value keeps the current threshold, e.g.
                // "PoorLoss=800&PoorRtt=abc" sets loss to 800 and leaves RTT at 200.
                thresholds.lossThreshold = hashMap[lossConfigKey]?.toIntOrNull() ?: thresholds.lossThreshold;
                thresholds.rttThreshold = hashMap[rttConfigKey]?.toIntOrNull() ?: thresholds.rttThreshold
                Logger.i(logTag, "loadConfigFromWns config, warnLossThreshold :" + thresholds.lossThreshold + ", warnRttThreshold:" + thresholds.rttThreshold + " , config:" + config + " ")
            }
        }
    }


}
