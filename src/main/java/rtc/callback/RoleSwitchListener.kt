/*
 * Callback contract for role switching, with an onSwitch event alongside the success and failure
 * outcomes.
 */
package rtc.callback

import app.rtc.stats.ErrorInfo

/**
 * 角色切换监听
 */
interface RoleSwitchListener {

    fun onSwitch(role: Int, controlRole: String)

    /**
     * 角色切换成功
     */
    fun onSuccess(role: Int, controlRole: String)

    /**
     * 角色切换失败
     */
    fun onFailure(role: Int, controlRole: String, error: ErrorInfo)

}
