/*
 * Startup task that installs the component configuration: run picks the supplied ConfigProvider or
 * a default, hands it with the Android context to ComponentConfigHolder, and forwards any drawer
 * provider to EvvivoEnvDelegate. The task runs on the main thread and names its sub-task and
 * dependency by string key.
 */
package com.lordaren.modular.component.evvivo;

import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import hippyenv.ComponentConfigHolder;
import app.evvivo.env.ConfigProvider;
import app.evvivo.env.DefaultConfigProvider;
import app.evvivo.env.EvvivoEnvDelegate;

import taskcontext.TaskContext;

import app.init2.BaseTask;

/**
 * 前置初始化处理
 */
public class EvvivoContainerInitializer extends BaseTask<ConfigProvider> {

    @Override
    public void run(TaskContext context, ConfigProvider data) {
        ConfigProvider provider = data != null ? data : new DefaultConfigProvider();
        ComponentConfigHolder.INSTANCE.init(context.getContext(),provider);
        // A null drawer provider leaves whatever delegate EvvivoEnvDelegate already holds
        // untouched.
        if (provider.getDrawerProvider() != null){
            EvvivoEnvDelegate.INSTANCE.setDelegate(provider.getDrawerProvider());
        }
    }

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
            add("common-threadpool");
        }};
    }
}
