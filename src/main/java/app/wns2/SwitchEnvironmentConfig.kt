/*
 * Holds fixed server environment profiles, each pairing an environment type with a host and a
 * port. It also offers a list of those profiles and a Boolean picker that chooses between two of
 * them.
 */
package app.wns2

import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentProfile
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentServer
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentType.DEFAULT_BASE
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentType.TINY_SERVER
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentType.TOWN_BASE

object SwitchEnvironmentConfig {
    val DEFAULT_ENV = EnvironmentProfile(DEFAULT_BASE, EnvironmentServer(0, "203.0.113.10", "18083"))
    val TOWN_ENV = EnvironmentProfile(TOWN_BASE, EnvironmentServer(0, "203.0.113.10", "18379"))
    val TINY_ENV = EnvironmentProfile(TINY_SERVER, EnvironmentServer(0, "203.0.113.10", "18039"))

    /**
     * Builds a fresh list on every read, with EnvironmentPresets.PRIMARY_ENV first, so edits to a
     * returned list never reach the next caller.
     */
    val environments: ArrayList<EnvironmentProfile>
        get() = arrayListOf<EnvironmentProfile>().apply {
            add(EnvironmentPresets.PRIMARY_ENV)
            add(DEFAULT_ENV)
            add(TINY_ENV)
            add(TOWN_ENV)
        }

    /**
     * true yields TOWN_ENV and false yields TINY_ENV, so DEFAULT_ENV is never returned here.
     */
    fun selectBaseEnvironment(useDefaultBase: Boolean) = if (useDefaultBase) TOWN_ENV else TINY_ENV
}
