/*
 * Tracks whether a Bluetooth headset is connected and keeps the answer in a cached flag. The first
 * isHeadsetConnected call registers a broadcast receiver on the app context and reads the adapter
 * once. After that, the receiver refreshes the flag one second after each headset-connection or
 * adapter-state broadcast. getConnectionState turns the flag into AudioDeviceState's Bluetooth
 * state, or 0 when no headset is connected.
 */
package com.lordaren.rtc.chain.rtc.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import audio.AudioDeviceState
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.tools.runDelayed
import app.log2.RtcLogger

object BluetoothUtil {
    /**
     * Guards the one-time receiver registration and initial adapter read inside
     * isHeadsetConnected.
     */
    private var initialized = false
    private var headsetConnected = false

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED == action || BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // The recheck is delayed by 1000 ms, so callers within that second still see the
                // previous value.
                runDelayed(Runnable {
                    val adapter = BluetoothAdapter.getDefaultAdapter()
                    // Counts as connected only when an adapter exists and is enabled, and either
                    // the HEADSET or the A2DP profile reports STATE_CONNECTED.
                    headsetConnected = adapter != null && adapter.isEnabled && (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                            || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED)

                    RtcLogger.i("BluetoothUtil", "action = $action, isBluetoothHeadsetConnected = $headsetConnected")
                }, 1000)
            }
        }
    }

    fun getConnectionState(): Int {
        // With a headset connected this returns whatever AudioDeviceState.getBluetoothState gives;
        // otherwise it returns 0.
        return if (isHeadsetConnected()) {
            AudioDeviceState.getBluetoothState()
        } else {
            0
        }
    }

    fun isHeadsetConnected(): Boolean {
        if (!initialized) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            RTCConfig.appContext?.registerReceiver(mReceiver, intentFilter)

            val adapter = BluetoothAdapter.getDefaultAdapter()
            // Uses the same test as the receiver, so the first reading and later refreshes agree.
            headsetConnected = adapter != null && adapter.isEnabled && (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                    || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED)
            initialized = true
        }
        return headsetConnected
    }
}
