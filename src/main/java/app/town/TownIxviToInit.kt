/*
 * Registers the town config, music, download and report singletons with ProxyRegistry, together
 * with the application and a null last argument.
 */
package app.town

import android.app.Application
import app.proxy.ProxyRegistry
import com.tencent.component.utils.LogUtil

class TownIxviToInit() {
    companion object {

        fun init(context: Application) {
            LogUtil.i("TownIxviToInit", "init")
            ProxyRegistry.init(
                context,
                TownConfigProvider,
                TownMusicRepository,
                TownDownloadProxy,
                TownIxviToCallback,
                null
            )
        }
    }

}
