/*
 * Holds the profile built from WORK_ENVIRONMENT alone, with no address given. It is created once,
 * when the object is first loaded.
 */
package app.wns2

import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentProfile
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentType.WORK_ENVIRONMENT

/**
 * The environment profiles every build has: the production one, which names no server of its own
 * and so leaves the client on its configured access point.
 */
object EnvironmentPresets {
    val PRIMARY_ENV = EnvironmentProfile(WORK_ENVIRONMENT)
}
