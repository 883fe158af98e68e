/*
 * Exposes the teen-mode singleton as an ARouter service at /teens/service and delegates each call
 * to TeensManager.
 */
package teens

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.town.service.teens.ITeensService
import loginlistener.LoginFinishListener

@Route(path = "/teens/service")
class TeensServiceImpl : ITeensService {
    override fun init(context: Context?) {
    }

    override fun isForbidden(): Boolean {
        return TeensManager.isForbidden
    }

    override fun isTeenMode(): Boolean {
        return TeensManager.isTeensMode
    }

    /**
     * Restriction is reported from the same teen-mode flag as isTeenMode.
     */
    override fun isRestricted(): Boolean {
        return TeensManager.isTeensMode
    }

    /**
     * The teen password is served from the stored forbid message.
     */
    override fun getTeenPassword(): String {
        return TeensManager.forbidMsg
    }

    override fun setTeenMode(bInTeenMode: Boolean, changeActivity: Boolean) {
        TeensManager.setTeensMode(bInTeenMode, changeActivity)
    }

    /**
     * Adding a listener also triggers an immediate status request; the listener fires once that
     * request ends.
     */
    override fun addTeenListener(listener: LoginFinishListener?) {
        TeensManager.forceGetStatus(listener)
    }

    override fun start() {
        TeensManager.start()
    }
}
