/*
 * Permits every activity; EnvRouter uses it until setDelegate installs another check.
 */
package app.env

import android.app.Activity

class DefaultEnvCheck:EnvCheck {
    override fun isAllowed(act: Activity): Boolean {
        return true
    }
}
