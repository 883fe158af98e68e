/*
 * Startup task that passes the pay environment to MidasPayUtil on the main thread, and skips it
 * when the environment is null.
 */
package app.pay;

import com.lordaren.initializer.base.TaskMode;

import app.init2.BaseTask;
import taskcontext.TaskContext;

public class MidasInitTask extends BaseTask<PayEnvironment> {
    @Override
    public void run(TaskContext taskContext, PayEnvironment env) {
        if (env != null) {
            MidasPayUtil.setPayEnv(env);
        }
    }

    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }
}
