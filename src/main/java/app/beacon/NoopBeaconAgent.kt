/*
 * Serves as the agent installed by default: it reports disabled and non-debug, returns empty, zero
 * or null values, drops every listener so none is ever called, and ignores every event and
 * snapshot.
 */
package app.beacon

import android.content.Context
import app.render.TextureFilterView
import telemetry.DeviceConfig
import telemetry.TelemetrySnapshot

class NoopBeaconAgent:BeaconAgent() {
    override fun isEnabled(): Boolean {
        return false
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun channel(): String {
       return ""
    }

    override fun sampleRate(): Int {
        return 0
    }

    override fun context(): Context?{
       return null
    }

    override fun addListener(callback: (DeviceConfig) -> Unit) {

    }

    override fun addSwitchListener(callback: (Boolean) -> Unit) {

    }

    override fun createReporter(act: Context): TextureFilterView?{
       return null
    }

    /**
     * The parameters keep the defaults declared in BeaconAgent, because an override cannot declare
     * its own, so simpleBeacon(event) still compiles against this class.
     */
    override fun simpleBeacon(event: String, msg: String, percent: Int) {

    }

    override fun send(req: TelemetrySnapshot){

    }

    override fun getInt(
        key: String,
        secondaryKey: String,
        defaultValue: Int
    ): Int {
        return 0
    }

}
