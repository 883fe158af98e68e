package app.startup2

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pool is built on the first execute, so nothing is created until work arrives.
 */
class LazyThreadPoolExecutor : TaskExecutor {

    private val initialized = AtomicBoolean(false)

    private lateinit var mExecute: ThreadPoolExecutor

    fun createPool() {
        val number = Runtime.getRuntime().availableProcessors()
        println(number)
        // Two core threads, up to cores+1 threads, a queue of three; when full, the task runs
        // on the calling thread.
        mExecute = ThreadPoolExecutor(
            2,
            number + 1,
            3,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(3),
            Executors.defaultThreadFactory(),
            ThreadPoolExecutor.CallerRunsPolicy(),
        )
    }

    override fun execute(runnable: Runnable) {
        // compareAndSet lets only one caller create the pool; the lock makes other callers wait
        // until mExecute is set.
        synchronized(this) {
            if (initialized.compareAndSet(false, true)) {
                createPool()
            }
        }
        mExecute.execute(runnable)
    }

}
