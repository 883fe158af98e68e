/*
 * A missing key and a non-numeric string such as abc both give 0.
 */
package reverb

import app.wns.WnsConfigManager

/**
 * The record reverb's tuning parameters, read from the remote config (0 when unset).
 */
object VolumeReporter {
    @JvmStatic
    fun getFloatParam(key: String): Float =
        WnsConfigManager.getString2("SwitchConfig", key, "0").toFloatOrNull() ?: 0F
}
