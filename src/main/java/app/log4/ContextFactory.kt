/*
 * Implementers supply only createEglContext; the default getSharedContext calls it on every
 * request and keeps no result itself.
 */
package app.log4

import javax.microedition.khronos.egl.EGLContext

/** An engine that creates the EGL context it shares (the app's `EglFactory` hands one out). */
interface ContextFactory : vk.ContextProvider {
    fun createEglContext(): EGLContext

    override fun getSharedContext(): EGLContext? = createEglContext()
}
