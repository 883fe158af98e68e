/*
 * Adapts the RoleSwitchListener interface onto a RoleCallbacks instance. Each of its three events
 * is forwarded unchanged to the matching notify method, which skips events that have no registered
 * lambda.
 */
package rtc.callback

import androidx.annotation.RestrictTo
import app.rtc.stats.ErrorInfo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class RoleSwitchAdapter(private val callbacks: RoleCallbacks) : RoleSwitchListener {
    override fun onSwitch(role: Int, controlRole: String) {
        callbacks.notifySwitch(role, controlRole)
    }

    override fun onSuccess(role: Int, controlRole: String) {
        callbacks.notifySuccess(role, controlRole)
    }

    override fun onFailure(role: Int, controlRole: String, error: ErrorInfo) {
        callbacks.notifyFailure(role, controlRole, error)
    }

}
