/*
 * Sets up performance monitoring at startup and, on each login, hands the logged-in uid to the APM
 * service.
 */
package apm

import android.app.Application
import account.AccountManager
import account.LoginEvent
import account.LoginListener
import service.ApmService
import apmsetup.ApmSetup

object ApmManager: LoginListener {
    private var application2: Application? = null

    fun init(app: Application, isMainProcess: Boolean) {
        // Stores the application before registering as a login listener, because onLogin reads it.
        this.application2 = app
        ApmSetup.init(app)
        AccountManager.getInstance().addListener(this)
    }

    override fun onLogin(resultBean: LoginEvent?) {
        // Does nothing until init has stored the application; a null event passes a null uid.
        application2?.applicationContext?.let {
            ApmService.getService().setupWithUid(it, resultBean?.uid)
        }
    }

    override fun onLogout() {
    }
}
