/*
 * Defines the reporting agent that callers reach through the shared instance. That instance starts
 * as a NoopBeaconAgent and stays one until code assigns another implementation.
 */
package app.beacon

import android.content.Context
import app.render.TextureFilterView
import telemetry.DeviceConfig
import telemetry.TelemetrySnapshot

abstract class BeaconAgent {

    /**
     * 是否启用灯塔
     */
    abstract fun isEnabled(): Boolean

    /**
     * 是否 debug 模式
     */
    abstract fun isDebug(): Boolean

    abstract fun channel(): String

    /**
     * 采样率
     */
    abstract fun sampleRate(): Int

    /**
     * 上下文
     */
    abstract fun context(): Context?

    abstract fun addListener(callback: (DeviceConfig) -> Unit)

    abstract fun addSwitchListener(callback: (Boolean) -> Unit)

    abstract fun createReporter(act: Context): TextureFilterView?

    abstract fun simpleBeacon(event: String, msg: String = "null", percent: Int = 100)

    abstract fun send(req: TelemetrySnapshot)

    abstract fun getInt(key: String, secondaryKey: String, defaultValue: Int): Int

    companion object{
        /**
         * Volatile, so an agent assigned on one thread is seen by later reads on other threads; a
         * caller that stored the old value keeps using the old agent.
         */
        @JvmStatic
        @Volatile
        var instance:BeaconAgent = NoopBeaconAgent()
    }
}
