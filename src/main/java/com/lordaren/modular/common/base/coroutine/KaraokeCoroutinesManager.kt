package com.lordaren.modular.common.base.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class KaraokeCoroutinesManager private constructor() {
    companion object {
        const val TAG = "KaraokeCoroutinesManager"
        private val instance = lazy { KaraokeCoroutinesManager() }

        private val POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1

        val scope: CoroutineScope

        init {
            // Pool size is the processor count plus one; every worker thread gets the same name,
            // so thread dumps cannot tell them apart.
            val threadPool = Executors.newFixedThreadPool(POOL_SIZE, object : ThreadFactory {
                override fun newThread(r: Runnable?): Thread {
                    return Thread(r, "karaoke-coroutines-threadpool")
                }
            })
            // The pool is never shut down and the scope's SupervisorJob is not cancelled by a
            // failing block, so it lives for the whole process.
            scope = CoroutineScope(threadPool.asCoroutineDispatcher() + SupervisorJob() + CoroutineExceptionHandler { _, e -> e.printStackTrace() })
        }

        /**
         * Fire-and-forget: an exception thrown by block goes to the scope's exception handler,
         * not to the caller.
         */
        fun submit(block: () -> Unit) {
            scope.launch {
                block()
            }
        }

    }
}
