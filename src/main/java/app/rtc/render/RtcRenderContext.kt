/*
 * Supplies the RTC video rendering path with EGL contexts that share objects with the engine's
 * context, plus a mapping from integer rotations to RtcFrameRotation. RtcEglContextFactory reads
 * the shared context and client version through the single contextProvider. That provider asks
 * EngineProvider for both values on every call, and each new context is built from them.
 */
package app.rtc.render

import android.opengl.EGL14
import android.opengl.GLSurfaceView

import com.lordaren.rtc.chain.rtc.video.render.model.RtcFrameRotation

import engine.EngineProvider
import app.log2.RtcLogger
import vk.ContextProvider

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

object RtcRenderContext {

    private val contextProvider = object : ContextProvider {
        override fun getClientVersion(): Int {
            return EngineProvider.getInstance().createEngine().clientVersion
        }

        override fun getSharedContext(): EGLContext? {
            return EngineProvider.getInstance().createEngine().sharedContext
        }
    }

    fun getContextProvider(): ContextProvider {
        return contextProvider
    }

    /**
     * Values 1 to 3 map to the complementary quarter turn; for example, 1 gives ROTATION_270 and 3
     * gives ROTATION_90. Both 0 and any other value, including negatives, give ROTATION_0.
     */
    fun toFrameRotation(rotation: Int): RtcFrameRotation {
        return when (rotation) {
            1 -> RtcFrameRotation.ROTATION_270
            2 -> RtcFrameRotation.ROTATION_180
            3 -> RtcFrameRotation.ROTATION_90
            else -> RtcFrameRotation.ROTATION_0
        }
    }

    class RtcEglContextFactory: GLSurfaceView.EGLContextFactory {

        override fun createContext(
            egl: EGL10,
            display: EGLDisplay,
            eglConfig: EGLConfig,
        ): EGLContext {
            val contextProvider = getContextProvider()
            val sharedContext = contextProvider.getSharedContext()
            RtcLogger.i("RtcEGLContextFactory", "display:" + display + " context: " + sharedContext)

            // The attribute list holds key/value pairs and must end with EGL_NONE. Passing
            // sharedContext lets objects made on the engine's context be used from this new one.
            val context: EGLContext = egl.eglCreateContext(
                display, eglConfig, sharedContext,intArrayOf(
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, contextProvider.getClientVersion(),
                    EGL10.EGL_NONE)
            )
            return context
        }

        override fun destroyContext(
            egl: EGL10,
            display: EGLDisplay,
            context: EGLContext,
        ) {
            // The result of eglDestroyContext is only logged; a failed destroy is not reported
            // back to GLSurfaceView.
            val ret = egl.eglDestroyContext(display, context)
            RtcLogger.d("RtcEGLContextFactory",
                "display:" + display + " context: " + context + " ret: " + ret)
        }

    }

}
