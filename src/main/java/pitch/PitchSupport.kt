/*
 * Exposes one static check that reads the useNewPitch key of the SwitchConfig section through
 * WnsConfigManager.getBoolean2.
 */
package pitch

import app.wns.WnsConfigManager

/**
 * Whether the pitch shifter takes the new algorithm: a remote switch, off unless set.
 */
object PitchSupport {
    @JvmStatic
    fun isNewPitchEnabled(): Boolean = WnsConfigManager.getBoolean2("SwitchConfig", "useNewPitch", false)
}
