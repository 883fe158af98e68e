/*
 * Runs blocks in the background on a shared coroutine scope. The scope is backed by a fixed thread
 * pool and is reached only through companion functions.
 */
package com.lordaren.town.base.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class KaraokeCoroutinesManager private constructor() {
    companion object {
        private val tag = "KaraokeCoroutinesManager"

        private val instance: KaraokeCoroutinesManager by lazy {
            KaraokeCoroutinesManager()
        }

        /**
         * The pool has one thread more than the processor count, so 8 cores give 9 threads.
         */
        private val poolSize = Runtime.getRuntime().availableProcessors() + 1

        // Scope backed by a fixed pool of poolSize threads
        private val scope = CoroutineScope(Executors.newFixedThreadPool(poolSize, object : ThreadFactory {
            override fun newThread(runnable: Runnable): Thread {
                return Thread(runnable, "karaoke-coroutines-threadpool")
            }
        }).asCoroutineDispatcher() + SupervisorJob() + CoroutineExceptionHandler { _, e -> e.printStackTrace() })

        /**
         * SupervisorJob keeps one failing block from cancelling the scope or the other blocks. The
         * handler only prints the stack trace.
         */
        fun getScope() = scope


        fun submit(block: () -> Unit) {
            // launch returns at once and the block runs later on a pool thread. Its exceptions go
            // to the scope's handler, not to the caller.
            getScope().launch {
                block()
            }
        }
    }

}
