/*
 * Startup task that checks for an app upgrade on the main thread. It declares the task
 * "component-login" as a dependency and reports "accept_privacy" as its one sub-task. run passes
 * the task context's Context and the UpdateConfig to UpgradeUtil.checkUpgrade.
 */
package com.lordaren.modular.component.upgrade.init;

import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.component.upgrade.UpgradeUtil;

import java.util.ArrayList;
import java.util.List;

import taskcontext.TaskContext;
import app.init2.BaseTask;
import app.update.UpdateConfig;

public class UpgradeInitializer extends BaseTask<UpdateConfig> {
    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> getSubTasks() {
        return new ArrayList<String>() {{
            add("accept_privacy");
        }};
    }

    @Override
    public List<String> declareDependencies() {
        return new ArrayList<String>() {{
            add("component-login");
        }};
    }

    @Override
    public void run(TaskContext param, UpdateConfig app) {
        UpgradeUtil.checkUpgrade(param.getContext(), app);
    }

}
