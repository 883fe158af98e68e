/*
 * Declares the routed teen-mode service: password lookup, turning the mode on or off, queries for
 * the mode and the restricted and forbidden states, adding a listener, and start.
 */
package com.lordaren.town.service.teens

import com.alibaba.android.arouter.facade.template.IProvider
import loginlistener.LoginFinishListener

interface ITeensService : IProvider {

    fun getTeenPassword(): String

    fun setTeenMode(bInTeenMode: Boolean, changeActivity: Boolean)

    fun isTeenMode(): Boolean

    fun isRestricted(): Boolean

    fun isForbidden(): Boolean

    fun addTeenListener(listener: LoginFinishListener?)

    fun start()

}
