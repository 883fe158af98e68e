/*
 * Runs one BaseTask on the current thread in a fixed order. It lowers the priority unless the task
 * is in main-thread mode, waits for dependencies, and runs the task with the listener's context
 * and the task's data. It then calls the listener's handle and notify methods, in that order.
 */
package app.init2;

import android.os.Process;

import com.lordaren.initializer.base.TaskMode;

import task.ExecutionContext;

public class TaskRunnable implements Runnable  {

    public BaseTask task;
    public ExecutionContext listener;

    public TaskRunnable(BaseTask task, ExecutionContext listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        // 如果不是主线程那么设置线程优先级
        if (task.getTaskMode() != TaskMode.RunOnMainThread) {
            Process.setThreadPriority(task.getPriority());
        }
        task.awaitDependencies();
        task.run(listener.getTaskContext(), task.getData());
        listener.handleTaskFinished(task);
        listener.notifyTaskFinished(task);
    }

}
