/*
 * Holds up to three optional lambdas, for role switch, success and failure, and invokes them
 * through its notify methods. Each setter replaces any earlier lambda. A notify call whose lambda
 * was never set does nothing, so callers may register only the outcomes they care about.
 * RoleSwitchAdapter forwards listener events into this class.
 */
package rtc.callback

import app.rtc.stats.ErrorInfo

class RoleCallbacks {

    /**
     * Each callback has a setter here.
     */
    private lateinit var successCallback: (role: Int, controlRole: String) -> Unit
    private lateinit var failureCallback: (role: Int, controlRole: String, error: ErrorInfo) -> Unit
    private lateinit var switchCallback: (role: Int, controlRole: String) -> Unit

    fun setSuccessCallback(action: (role: Int, controlRole: String) -> Unit) {
        successCallback = action
    }

    fun setFailureCallback(action: (role: Int, controlRole: String, error: ErrorInfo) -> Unit) {
        failureCallback = action
    }

    fun setSwitchCallback(action: (role: Int, controlRole: String) -> Unit) {
        switchCallback = action
    }

    fun notifySuccess(role: Int, controlRole: String) {
        // The isInitialized check keeps an unset lateinit property from throwing
        // UninitializedPropertyAccessException.
        if (::successCallback.isInitialized) {
            successCallback(role, controlRole)
        }
    }

    fun notifySwitch(role: Int, controlRole: String) {
        if (::switchCallback.isInitialized) {
            switchCallback(role, controlRole)
        }
    }

    fun notifyFailure(role: Int, controlRole: String, error: ErrorInfo) {
        if (::failureCallback.isInitialized) {
            failureCallback(role, controlRole, error)
        }
    }
}
