/*
 * Routes every isAllowed call to one replaceable EnvCheck, starting with DefaultEnvCheck, so all
 * activities pass until setDelegate runs.
 */
package app.env

import android.app.Activity

object EnvRouter:EnvCheck {

    private var delegate:EnvCheck = DefaultEnvCheck()

    override fun isAllowed(act: Activity): Boolean {
        return delegate.isAllowed(act)
    }

    fun setDelegate(env:EnvCheck){
       this.delegate = env
    }

}
