/*
 * Forwards every task to a replaceable executor, which starts out as LazyThreadPoolExecutor.
 */
package app.startup2

object SwitchableExecutor : TaskExecutor {

    private var executor: TaskExecutor = LazyThreadPoolExecutor()

    // 替换实际执行任务的执行器
    fun setEnv(env: TaskExecutor) {
        executor = env
    }

    override fun execute(runnable: Runnable) = executor.execute(runnable)

}
