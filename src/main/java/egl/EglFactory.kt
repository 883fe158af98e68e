/*
 * Supplies an EngineProvider whose engine is a ContextFactory that creates no real EGL context,
 * reporting EGL10.EGL_NO_CONTEXT with client version 2. Its getTimeout reads the current account's
 * uid and falls back to 0 when that uid is null.
 */
package egl

import account.AccountManager
import engine.EngineProvider
import app.log4.ContextFactory
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext

class EglFactory : EngineProvider() {
    override fun createEngine(): ContextFactory {
        return NoContextFactory()
    }

    override fun getTimeout(): Long {
        return AccountManager.getInstance().uid ?: 0L
    }

    internal class NoContextFactory : ContextFactory {
        override fun createEglContext(): EGLContext {
            return EGL10.EGL_NO_CONTEXT
        }

        override fun getClientVersion(): Int {
            return 2
        }
    }
}
