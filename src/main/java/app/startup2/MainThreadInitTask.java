/*
 * Main-thread startup task that installs a non-null TaskExecutor via
 * SwitchableExecutor.INSTANCE.setEnv and does nothing when the parameter is null.
 */
package app.startup2;

import taskcontext.TaskContext;
import app.init2.BaseTask;
import com.lordaren.initializer.base.TaskMode;

public class MainThreadInitTask extends BaseTask<TaskExecutor> {
    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public void run(TaskContext context, TaskExecutor param) {
        if (param == null) {
            return;
        }

        SwitchableExecutor.INSTANCE.setEnv(param);
    }
}
