/*
 * Keeps up to two spare EGL contexts, each created to share with the context StreamEglContext
 * hands out, so that callers can reuse contexts instead of creating and destroying one every time.
 * obtainContext and releaseContext first run checkEglState, which records the first EGL and
 * display pair it sees. If a later call brings a different pair, the pool turns itself off, and
 * from then on calls go to createContextDirect and destroyContextDirect. On the pooled path,
 * createContext reuses a queued context, and offerContext caps the queue and schedules an idle
 * release. Every creation claims the tag "EGLContextPool-<index>" and raises contextIndex; every
 * destroy lowers the index and releases a tag, so StreamEglContext can shut down once no tag is
 * left.
 */
package app.sharing

import android.opengl.EGL14
import android.os.SystemClock
import app.beacon.BeaconAgent
import app.log2.RtcLogger
import com.lordaren.live.cdn.util.StreamConfig
import com.lordaren.rtc.tools.postDelayed
import java.lang.ref.WeakReference
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

/**
 * 按需创建的共享context的池子
 */
object EGLContextPool {

    /**
     * The first EGL seen, paired with eglDisplay; both are null before first use and after the
     * pool is disabled.
     */
    private var eglInstance: EGL10? = null
    private var eglDisplay: EGLDisplay? = null
    /**
     * Holds the share context the queued contexts were built with; once it is collected or differs
     * from StreamEglContext's current context, the queue is dropped.
     */
    private var sharedContextRef: WeakReference<EGLContext>? = null
    /**
     * Capacity 2: offer fails when the queue is full, so offerContext makes room before offering.
     */
    private val contextQueue: Queue<EGLContext> = LinkedBlockingQueue(2)
    /**
     * Tag counter. Example: two creations use tags -1 and -2 and leave the counter at 3; one
     * recycle lowers it to 2 and releases "EGLContextPool-2".
     */
    private var contextIndex = 1
    /**
     * Starts true when useEGLPool2 is off, which bypasses the pool from the start; nothing here
     * ever sets it back to false.
     */
    private var eglUnavailable = !StreamConfig.instance.useEGLPool2
    private var lastUseTime = 0L
    private var maxPoolSize = 2

    /**
     * Captures lastUseTime when scheduled, so only the task from the latest offer clears the pool.
     * Example: offers at 1000 and 5000; the first task runs at 11000, sees 5000 and skips; the
     * second task clears at 15000.
     */
    private class IdleReleaseTask(private val expectedLastUseTime: Long) : Runnable {
        override fun run() {
            if (lastUseTime == expectedLastUseTime) {
                clear()
            }
        }
    }

    private fun checkEglState(egl: EGL10, display: EGLDisplay?) {
        if (!eglUnavailable) {
            //不可用直接跳过
            if (eglInstance == null) {
                //首次使用,记录egl和display, 不可省略
                eglInstance = egl
                eglDisplay = display
            } else {
                //再次使用,校验egl和display状态和上次是否一致
                if (eglInstance != egl || eglDisplay != display) {
                    RtcLogger.warn("EGLContextPool", "checkEGLAndDisplay: egl or display changed!")
                    //不一致之后, 就不再检测了
                    eglUnavailable = true
                    eglInstance = null
                    eglDisplay = null
                }
            }
        }
    }

    fun clear() {
        RtcLogger.info("EGLContextPool", "clear: size ${contextQueue.size}, index $contextIndex")
        // Nothing is recorded when the pool was never used or has been disabled, so the queue is
        // left untouched.
        val egl = eglInstance ?: return
        while (contextQueue.isNotEmpty()) {
            contextQueue.poll()?.let {
                recycleContext(egl, eglDisplay, it)
            }
        }
    }

    fun obtainContext(egl: EGL10, display: EGLDisplay?, config: EGLConfig): EGLContext? {
        checkEglState(egl, display)
        return if (eglUnavailable) {
            createContextDirect(egl, display, config)
        } else {
            createContext(egl, display, config)
        }
    }

    /**
     * The result is not cached; the caller must release it so that its tag is dropped.
     */
    fun createContextDirect(egl: EGL10, display: EGLDisplay?, config: EGLConfig): EGLContext? {
        RtcLogger.info("EGLContextPool", "createContextDirect: $contextIndex")
        val shareCtx: EGLContext? = StreamEglContext.requestContext("EGLContextPool-$contextIndex")
        contextIndex++
        // 创建出来调用方负责管理，这里不做缓存
        return createEglContext(egl, display, config, shareCtx)

    }

    private fun createContext(egl: EGL10, display: EGLDisplay?, config: EGLConfig): EGLContext? {
        val source = sharedContextRef?.get()
        //如果弱引用引用的对象为null 或者不再有效,则进行清理,
        if (source == null || !StreamEglContext.isContextValid(source)) {
            contextQueue.clear()
        }
        RtcLogger.info("EGLContextPool", "createContext: size ${contextQueue.size}, index $contextIndex")
        // Reusing a queued context leaves contextIndex and the tags unchanged.
        return if (contextQueue.isEmpty()) {
            val shareCtx: EGLContext? = StreamEglContext.requestContext("EGLContextPool-$contextIndex")
            contextIndex++
            sharedContextRef = if (shareCtx == null) WeakReference(null) else WeakReference(shareCtx)
            createEglContext(egl, display, config, shareCtx)
        } else {
            contextQueue.poll()
        }
    }

    fun releaseContext(egl: EGL10, display: EGLDisplay?, context: EGLContext) {
        checkEglState(egl, display)
        if (eglUnavailable) {
            destroyContextDirect(egl, display, context)
        } else {
            offerContext(egl, display, context)
        }
    }

    fun destroyContextDirect(egl: EGL10, display: EGLDisplay?, context: EGLContext) {
        RtcLogger.info("EGLContextPool", "destroyContextDirect: size ${contextQueue.size}")
        recycleContext(egl, display, context)
    }

    private fun offerContext(egl: EGL10, display: EGLDisplay?, context: EGLContext) {
        RtcLogger.info("EGLContextPool", "offer: $context, size ${contextQueue.size}")
        // With two contexts queued, the oldest one is destroyed before the new one goes in.
        while (contextQueue.size >= maxPoolSize) {
            contextQueue.poll()?.let {
                recycleContext(egl, display, it)
            }
        }
        contextQueue.offer(context)
        lastUseTime = SystemClock.elapsedRealtime()
        postDelayed(IdleReleaseTask(lastUseTime)::run, 10_000)
    }

    /**
     * Requests an OpenGL ES 2 context that shares with shareContext, or with EGL_NO_CONTEXT when
     * that is null. It reports a beacon event in either case, and logs any throwable and returns
     * null.
     */
    private fun createEglContext(egl: EGL10, display: EGLDisplay?, config: EGLConfig, shareContext: EGLContext?): EGLContext? {
        if (shareContext == null) {
            RtcLogger.warn("EGLContextPool", "eglCreateContext: shareContext is null!")
            BeaconAgent.instance.simpleBeacon("live_cdn_egl_context", "create_null")
        } else {
            BeaconAgent.instance.simpleBeacon("live_cdn_egl_context", "create")
        }
        try {
            return egl.eglCreateContext(display, config, shareContext
                ?: EGL10.EGL_NO_CONTEXT, intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            ))
        } catch (e : Throwable) {
            RtcLogger.errorWithStack("EGLContextPool", "eglCreateContext fail! ", e)
        }
        return null

    }

    private fun recycleContext(egl: EGL10, display: EGLDisplay?, eglContext: EGLContext) {
        RtcLogger.info("EGLContextPool", "recycleContext: $eglContext, size ${contextQueue.size}, index $contextIndex")
        egl.eglDestroyContext(display, eglContext)
        // The tag is built from the index after the decrement.
        contextIndex--
        StreamEglContext.releaseTag("EGLContextPool-$contextIndex")
    }
}
