/*
 * Wraps a single task. start runs its execute, and stop logs "stop" and then calls its cancel.
 */
package task

import ixvito.logIxvito

class TaskHolder(private var task: BaseSingTask<*>) {
    fun stop() {
        logIxvito("stop")
        task.cancel()
    }

    fun start() {
        task.execute()
    }

    fun getTask(): BaseSingTask<*> {
        return task
    }
}
