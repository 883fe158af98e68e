/*
 * Startup task that runs on the main thread, initializes AppPreferences with the task's context
 * and then installs an environment provider backed by the task data.
 */
package app.task;

import com.lordaren.initializer.base.TaskMode;

import app.init2.BaseTask;
import storage.AppPreferences;
import taskcontext.TaskContext;

public class ServiceInitTask extends BaseTask<ServiceInitData> {

    @Override
    public void run(TaskContext context, ServiceInitData data) {
        AppPreferences.instance.init(context.getContext());
        // The provider queries data on every call instead of copying the values here, so each read
        // reflects data as it is at that moment.
        AppPreferences.instance.setEnvironmentProvider(new AppPreferences.EnvironmentProvider() {
            @Override
            public String getPrimaryValue() {
                return data.getPrimaryValue();
            }

            @Override
            public String getSecondaryValue() {
                return data.getSecondaryValue();
            }
        });
    }

    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }
}
