/*
 * Startup task that runs on the main thread, stores the task context's Context in AppGlobal and
 * points EnvRouter at the supplied EnvCheck, so AppGlobal.getContext only works after this has
 * run.
 */
package app.permission;

import app.env.EnvCheck;
import app.env.EnvRouter;

import app.init2.BaseTask;
import taskcontext.TaskContext;

import com.lordaren.initializer.base.TaskMode;

public class PermissionInitTask extends BaseTask<EnvCheck> {

    @Override
    public void run(TaskContext taskContext, EnvCheck envCheck) {
        AppGlobal.setContext(taskContext.getContext());
        EnvRouter.INSTANCE.setDelegate(envCheck);
    }

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.RunOnMainThread;
    }

}
