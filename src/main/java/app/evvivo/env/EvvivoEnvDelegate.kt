/*
 * Process-wide EvvivoEnv that forwards every call to a swappable delegate, which starts as
 * EmptyEvvivoEnv; calls made before setDelegate reach that no-op env.
 */
package app.evvivo.env

import com.tencent.mtt.hippy.HippyAPIProvider
import web.core.LibWebBridge

object EvvivoEnvDelegate : EvvivoEnv {

    private var delegate: EvvivoEnv = EmptyEvvivoEnv()


    /**
     * Affects only later calls; an init already sent to the previous delegate is not replayed on
     * the new one.
     */
    fun setDelegate(evvivoEnv: EvvivoEnv) {
        delegate = evvivoEnv
    }


    override fun init(bridge: LibWebBridge) {
       delegate.init(bridge)
    }

    override fun getName(): String {
       return delegate.getName()
    }

    override fun shouldHandle(cmd: String): Boolean {
        return delegate.shouldHandle(cmd)
    }

    override fun getApiProviders(): MutableList<HippyAPIProvider> {
        return delegate.getApiProviders()
    }
}
