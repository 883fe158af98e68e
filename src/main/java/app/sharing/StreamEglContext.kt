/*
 * Owns one EglModule whose context serves as the share context for other EGL contexts. The module
 * is started lazily and finished once its last user tag is released. ensureModuleInit starts it
 * under a lock and blocks the caller until a task queued on the module thread has run;
 * releaseModule finishes it. Each successful requestContext with a non-blank tag records that tag,
 * and releaseTag removes it. A sticky failed flag makes later requests return null until
 * releaseTag empties the tag set.
 */
package app.sharing

import android.os.SystemClock
import app.beacon.BeaconAgent
import app.log2.RtcLogger
import egl2.EglModule
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext

/**
 * 获取EGL
 */
object StreamEglContext {

    private val logger = EglModule("StreamEGLContext")

    /**
     * Serializes module start and finish.
     */
    private val lock = Any()

    /**
     * Set true only after the init latch is passed; releaseModule sets it false before finishing
     * the module.
     */
    private val initialized = AtomicBoolean(false)

    @Volatile
    private var failed = false

    /**
     * Users of the module; a repeated tag is stored once, so one release removes it.
     */
    private val tags = mutableSetOf<String>()

    fun destroy() {
        RtcLogger.warn("StreamEGLContext", "destroy: isEGLModuleInit $initialized ")
        releaseModule()
    }

    fun acquireContext(): EGLContext? {
        ensureModuleInit()
        val ret = logger.env
        // A missing env or EGL_NO_CONTEXT both give null.
        if (ret?.eglContext == EGL10.EGL_NO_CONTEXT) return null
        return logger.env?.eglContext
    }

    fun ensureModuleInit() {
        // Unlocked fast path; the value is checked again under the lock.
        if (initialized.get()) return

        RtcLogger.info("StreamEGLContext", "ensureEGLModuleInit() called start")
        val initDoneLatch = CountDownLatch(1)

        synchronized(lock) {
            if (!initialized.get()) {
                val start = SystemClock.elapsedRealtime()
                RtcLogger.info("StreamEGLContext", "ensureEGLModuleInit: real init start with glVersion = 2")
                logger.start(null, null, false)

                logger.queueEvent(InitCompleteTask(start, initDoneLatch))
            } else {
                // 等模块线程处理完已投递的任务
                logger.queueEvent(LatchReleaseTask(initDoneLatch))
            }
            try {
                initDoneLatch.await()
                initialized.set(true)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        RtcLogger.info("StreamEGLContext", "ensureEGLModuleInit() called end")
    }

    /**
     * 释放EGLContext
     */
    fun releaseTag(tag: String) {
        val localTags = tags

        RtcLogger.info("StreamEGLContext", "releaseEGCContext: $localTags - $tag")
        // Only the removal that empties the set finishes the module and resets failed. Example:
        // with tags {A, B}, releasing A does nothing more, while releasing B finishes the module;
        // an unknown tag changes nothing.
        if (localTags.remove(tag) && localTags.isEmpty()) {
            failed = false
            destroy()
        }
    }

    private fun releaseModule() {
        RtcLogger.info("StreamEGLContext", "releaseEGLModule() called start")
        if (!initialized.get()) return

        synchronized(lock) {
            // getAndSet lets only one caller call finish, even if two of them passed the unlocked
            // check.
            if (initialized.getAndSet(false)) {
                logger.finish()
            }
        }
        RtcLogger.info("StreamEGLContext", "releaseEGLModule() called end")
    }

    /**
     * 获取共享EGLContext, 与 releaseTag 配套使用
     * @param tag EGGLContext使用方的标签，同一类业务EGLContext的使用标签不要存在重复，用于释放
     * @return 可用的 共享EGLContext，未获取到为空
     */
    fun requestContext(tag: String): EGLContext? {
        RtcLogger.info("StreamEGLContext", "requestEGLContext: $tags + $tag")
        return requestContextInternal(tag)
    }

    /**
     * Checks run in order: the failed flag, the blacklist, then acquireContext, which may start
     * the module. A null tag is never recorded.
     */
    private fun requestContextInternal(tag: String?): EGLContext? {
        if (failed) {
            RtcLogger.info("StreamEGLContext", "requestEGLContext : is Fail")
            return null
        }

        if (ShareContextConfig.isShareContextBlack()) {
            RtcLogger.info("StreamEGLContext", "requestEGLContext: disable self render")
            failed = true
            return null
        }

        val context = acquireContext()
        if (context == null) {
            RtcLogger.error("StreamEGLContext", "requestEGLContext : set to fail!")
            BeaconAgent.instance.simpleBeacon("live_cdn_egl_context", "create_fail")
            failed = true
        } else {
            if (!tag.isNullOrBlank()) tags.add(tag)
        }
        return context
    }

    fun isContextValid(context: EGLContext?): Boolean {
        // This may start the module, and it sets failed when no context is available.
        return context == requestContextInternal(null)
    }

    fun post(runnable: Runnable) {
        logger.queueEvent(runnable)
    }

    fun isAvailable(): Boolean {
        return requestContextInternal(null) != null
    }

    private class LatchReleaseTask(private val latch: CountDownLatch)
        : Runnable {
        override fun run() {
            latch.countDown()
        }
    }

    /**
     * Logs the time since start and counts down, which releases the thread waiting in
     * ensureModuleInit.
     */
    private class InitCompleteTask(private val startTime: Long, private val latch: CountDownLatch) : Runnable{

        override fun run() {
            RtcLogger.info("StreamEGLContext", "ensureEGLModuleInit: real init end, cost = ${(SystemClock.elapsedRealtime() - startTime)}ms, ret = ${logger.env?.eglContext}")
            latch.countDown()
        }
    }
}
