/*
 * Single-method contract for running a Runnable, implemented by LazyThreadPoolExecutor and
 * SwitchableExecutor.
 */
package app.startup2

interface TaskExecutor {
    fun execute(runnable: Runnable)
}
