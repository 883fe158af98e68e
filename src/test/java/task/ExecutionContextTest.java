/*
 * Checks the startup runner built from a name-to-class registry. Each task class records its name
 * in a shared list when it runs, so the list's order shows the order the runner chose. One task
 * sleeps on a background thread before recording, and another depends on it. One task needs a
 * condition the test sets false, a fourth depends on that task, and a fifth needs a condition set
 * true. The second test registers only a task whose dependency is absent and expects the build to
 * throw.
 */
package task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lordaren.initializer.base.TaskMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.init2.BaseTask;
import taskcontext.TaskContext;

/**
 * The startup chain: tasks run after the tasks they depend on, on the thread their mode names, and
 * a task whose condition is false is skipped together with the tasks that need it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExecutionContextTest {

    /**
     * Synchronized because the async task adds to it from another thread. It is static, so a test
     * must clear it before running.
     */
    static final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    public static class Base extends BaseTask<Object> {
        @Override
        public void run(TaskContext taskContext, Object data) {
            assertTrue(taskContext.getContext() instanceof Application);
            ran.add(getName());
        }
    }

    /**
     * The 100 ms sleep means that a dependant which did not wait would record its name first, and
     * the order check would fail.
     */
    public static class Slow extends Base {
        @Override
        public TaskMode getTaskMode() {
            return TaskMode.RunOnAsyncThread;
        }

        @Override
        public void run(TaskContext taskContext, Object data) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            super.run(taskContext, data);
        }
    }

    public static class AfterSlow extends Base {
        @Override
        public List<String> declareDependencies() {
            return Collections.singletonList("slow");
        }
    }

    public static class NeedsPrivacy extends Base {
        @Override
        public List<String> getSubTasks() {
            return Collections.singletonList("accept_privacy");
        }
    }

    public static class AfterPrivacy extends Base {
        @Override
        public List<String> declareDependencies() {
            return Collections.singletonList("privacy");
        }
    }

    public static class InMain extends Base {
        @Override
        public List<String> dependsOnConditions() {
            return Collections.singletonList("in_mainprocess");
        }
    }

    /**
     * Insertion order puts after-slow ahead of slow, so the order asserted later cannot come from
     * registry order alone.
     */
    private static Map<String, String> registry() {
        Map<String, String> tasks = new LinkedHashMap<>();
        tasks.put("after-slow", AfterSlow.class.getName());
        tasks.put("slow", Slow.class.getName());
        tasks.put("privacy", NeedsPrivacy.class.getName());
        tasks.put("after-privacy", AfterPrivacy.class.getName());
        tasks.put("main", InMain.class.getName());
        return tasks;
    }

    @Test
    public void runsAfterDependenciesAndSkipsUnmetConditions() {
        ran.clear();
        Application app = RuntimeEnvironment.getApplication();
        new ExecutionContext(app, registry()).setSync(true)
                .put("accept_privacy", false)
                .put("in_mainprocess", true)
                .build().start().run();
        // Of the five tasks, privacy is skipped because accept_privacy is false, and after-privacy
        // is skipped with it. That leaves slow, after-slow and main, so the count is 3.
        assertEquals(3, ran.size());
        assertTrue(ran.indexOf("slow") < ran.indexOf("after-slow"));
        assertTrue(ran.contains("main"));
    }

    @Test(expected = RuntimeException.class)
    public void unknownDependencyIsReported() {
        Map<String, String> tasks = new LinkedHashMap<>();
        tasks.put("after-slow", AfterSlow.class.getName());
        new ExecutionContext(RuntimeEnvironment.getApplication(), tasks).build();
    }
}
