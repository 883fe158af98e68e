/*
 * Fallback context provider that reports GLES client version 2 and no shared EGL context.
 */
package rtcengine

import javax.microedition.khronos.egl.EGLContext

/** The default provider's engine, before the app sets its own: GLES 2 and no context to share. */
class DefaultRtcEngine : RtcEngine {
    override fun getClientVersion(): Int = 2

    override fun getSharedContext(): EGLContext? = null
}
