/*
 * Supplies account time and uid, the base file path and string decryption to the shared AppProxy
 * layer.
 */
package app.town

import account.AccountManager
import apm.ApmService
import app.proxy.AppProxy
import com.lordaren.modular.common.base.util.FilePathUtil

object TownConfigProvider : AppProxy {

    val defaultValues = "0,96,48"

    /**
     * 获取当前服务器时间
     */
    override fun getServerTime(): Long {
        // A null server time becomes 0.
        return AccountManager.getInstance().serverTime ?: 0
    }

    /**
     * 获取业务通道注册的APPID
     */
    override fun getAppDir(): String {
        // Returns the app's base file path from FilePathUtil.
        return FilePathUtil.getBasePath()
    }

    /**
     * The signed-in user's uid, 0 before sign-in.
     */
    override fun getUid(): Long {
        return AccountManager.getInstance().uid ?: 0
    }

    /**
     * Hands the content to the APM encoder's decryptString and returns its result.
     */
    override fun decode(content: String): String {
        return ApmService.getEncoder().decryptString(content)
    }

}
