/*
 * Startup task with mode RunOnAsyncBlockMainThread that passes the task context and the given
 * config to c_2.b, using a new DefaultThreadPoolConfig when the parameter is null.
 */
package app.threadpool;

import androidx.annotation.NonNull;

import taskcontext.TaskContext;
import app.init2.BaseTask;
import com.tencent.threadpool.c_2;
import com.lordaren.initializer.base.TaskMode;

public class ThreadPoolInitTask extends BaseTask<c_2.c_3> {

    @Override
    @NonNull
    public TaskMode getMode() {
        return TaskMode.RunOnAsyncBlockMainThread;
    }

    @Override
    public void run(TaskContext taskContext, c_2.c_3 param) {
        c_2.b(taskContext.getContext(), param == null ? new DefaultThreadPoolConfig() : param);
    }
}
