package com.lordaren.rtc.tools

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import applog.RtcLogger
import app.support.LifecycleTaskHolder
import java.lang.ref.WeakReference

private val mainHandler = Handler(
    Looper.getMainLooper()
)

private val lifecycleTasks = arrayListOf<LifecycleTaskHolder>()

fun runOnMainThread(runnable: () -> Unit) {
    // Runs inline when already on the main looper, so main-thread callers see it finish before
    // this returns; other threads only queue it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable()
    } else {
        mainHandler.post(runnable)
    }
}

/** The main-thread run under the name the room manager calls. */
fun runOnUiThread(runnable: () -> Unit) = runOnMainThread(runnable)

/** A delayed main-thread run under the name the Bluetooth helper calls. */
fun runDelayed(r: Runnable, delayMills: Long) = postRunnableDelayed(r, delayMills)

private val stateLock = java.util.concurrent.locks.ReentrantReadWriteLock()

/** Runs a block that changes the RTC chain's state under its write lock, one such block at a time. */
fun writing(block: () -> Unit) {
    stateLock.writeLock().lock()
    try {
        block()
    } finally {
        stateLock.writeLock().unlock()
    }
}

fun cancelRunnable(r: Runnable) {
    mainHandler.removeCallbacks(r)
}

fun postRunnableDelayed(r: Runnable, delayMills: Long) {
    mainHandler.postDelayed(r, delayMills)
}

fun postDelayed(r: (() -> Unit)?, delayMills: Long) {
    r?.let { mainHandler.postDelayed(it, delayMills) }
}

private fun Lifecycle.removeTask(): LifecycleTaskHolder? {
    synchronized(lifecycleTasks) {
        // Lifecycles are matched by identity through a weak reference, so a holder whose lifecycle
        // was collected never matches and is never removed here.
        return lifecycleTasks.find { task -> task.lifecycleRef?.get() == this }?.apply {
            RtcLogger.info("TaskUtils", "lifeCycleTask-del: ${this@removeTask}")
            lifecycleTasks.remove(this)
        }
    }
}

private val mObserver = object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    // On destroy, the holder is dropped from the registry and its still-reachable runnables are
    // taken off the main handler.
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeTask()?.pendingTasks?.let {
            cancelAll(it)
        }
    }

    private fun cancelAll(tasks: ArrayList<WeakReference<Runnable>>) {
        tasks.forEach {
            it.get()?.let { r ->
                RtcLogger.log("TaskUtils", "lifeCycleTask-rmd: $r")
                cancelRunnable(r)
            }
        }
        // Clearing drops the weak references even for runnables already collected.
        tasks.clear()
    }
}

/** The main-thread run under the name the room player and the stream task executor call. */
fun runTask(runnable: () -> Unit) = runOnMainThread(runnable)
