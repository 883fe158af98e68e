/*
 * Runs on the main thread per its TaskMode, declares common-wns as a dependency and lists
 * accept_privacy as its sub-task; run passes the application and true to LoginInitializer.
 */
package app.login;

import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init2.BaseTask;
import taskcontext.TaskContext;

/**
 * The "component-login" startup task: hooks the login core to the login manager and tries the
 * auto-login from the stored account, once privacy is accepted and the network is up.
 */
public class LoginInitTask extends BaseTask<Object> {

    @Override
    public void run(TaskContext taskContext, Object data) {
        LoginInitializer.initialize(taskContext.application, true);
    }

    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> getSubTasks() {
        // Double-brace initialisation: an anonymous ArrayList subclass that adds the name in its
        // instance initializer.
        return new ArrayList<String>() {{
            add("accept_privacy");
        }};
    }

    @Override
    public List<String> declareDependencies() {
        return new ArrayList<String>() {{
            add("common-wns");
        }};
    }
}
