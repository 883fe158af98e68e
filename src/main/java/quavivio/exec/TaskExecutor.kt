/*
 * Adapts the startup task-executor interface to a shared thread pool: execute hands each runnable
 * to that pool, and get returns a new instance on every call.
 */
package quavivio.exec

import app.startup2.TaskExecutor as StartupTaskExecutor
import com.tencent.threadpool.ThreadPoolManager
import supplier.ConfigSupplier

class TaskExecutor : StartupTaskExecutor, ConfigSupplier<StartupTaskExecutor> {

    override fun get(): StartupTaskExecutor {
        return TaskExecutor()
    }

    override fun execute(runnable: Runnable) {
        ThreadPoolManager.sharedExecutor.execute(runnable)
    }
}
