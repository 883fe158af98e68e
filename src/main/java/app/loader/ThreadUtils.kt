/*
 * Routes work to the main thread or to SwitchableExecutor. postToLoaderThread counts tasks that
 * were submitted but have not finished, and loaderTaskCount reads that count.
 */
package app.loader

import android.os.Looper
import app.startup2.SwitchableExecutor
import com.tencent.component.utils.LogUtil
import java.util.concurrent.atomic.AtomicInteger

object ThreadUtils {
    private val pendingTasks = AtomicInteger()

    val loaderTaskCount: Int
        get() = pendingTasks.get()

    fun runOnMainThread(action: () -> Unit) {
        // When already on the main looper, the action runs inline and finishes before this call
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            val mainHandler = MainThreadPoster.getMainHandler()
            mainHandler.post { action.invoke() }
        }
    }

    /**
     * 在hippyLoader线程执行任务, 并统计未完成的任务数, 耗时过长时打印错误日志
     */
    fun postToLoaderThread(action: () -> Unit) {
        // The counter is incremented before submission, so tasks still waiting in the queue are
        // counted too.
        pendingTasks.incrementAndGet()
        SwitchableExecutor.execute {
            val start = System.currentTimeMillis()
            action.invoke()
            val time = System.currentTimeMillis() - start
            // Runs longer than 30 seconds are only logged as errors and are not interrupted.
            if (time > 30000L) {
                LogUtil.e("runOnTelriRenThread", "runOnTelriRenThread time too long:$time")
            }
            pendingTasks.decrementAndGet()
        }
    }

    /**
     * 切换到 UI线程执行
     */
    fun postToMainThread(action: () -> Unit) {
        // Unlike runOnMainThread, this always queues, even when called from the main thread.
        val mainHandler = MainThreadPoster.getMainHandler()
        mainHandler.post { action.invoke() }
    }
}
