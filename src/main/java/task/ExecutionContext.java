/*
 * build creates each registered task by reflection. It drops tasks already finished for this
 * application, tasks with an untrue condition or an unloadable class or data supplier, and any
 * task that depends on a dropped one, then has TaskSorter order the rest. start hands every task
 * not bound to the main thread to a thread pool and keeps the main-thread tasks for run. run
 * executes them and then waits on latches that notifyTaskFinished counts down. Put conditions
 * before build, then call build, start and run in that order.
 */
package task;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.common.base.util.ProcessUtils;
import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.init2.BaseTask;
import app.init2.TaskRunnable;
import app.startup3.TaskSorter;
import supplier.ConfigSupplier;
import taskcontext.TaskContext;

/**
 * Runs the app's startup tasks: each registered task whose conditions all hold and that has not
 * finished in this process, after the tasks it names as dependencies, on the thread its mode asks for.
 * <pre>
 * ExecutionContext.create(app).setSync(false).put("accept_privacy", true).build().start().run();
 * </pre>
 */
public class ExecutionContext {

    private static final String TAG = "ExecutionContext";

    /**
     * The startup tasks by name; dependencies refer to these names. A task whose class is not in
     * the build is left out, with the tasks that depend on it.
     */
    public static final Map<String, String> TASKS = new LinkedHashMap<>();

    static {
        // build walks this map in insertion order, so taskMap is filled in the order listed here
        // before TaskSorter reorders it.
        TASKS.put("generic", "app.startup.SdkInitializer");
        TASKS.put("common-threadpool", "app.threadpool.ThreadPoolInitTask");
        TASKS.put("common-wns", "com.lordaren.modular.common.wns.network.proxy.CommonWnsInitializer");
        TASKS.put("privacy", "app.startup.PrivacyInitializer");
        TASKS.put("main-thread", "app.startup2.MainThreadInitTask");
        TASKS.put("common-storage", "app.task.ServiceInitTask");
        TASKS.put("permission", "app.permission.PermissionInitTask");
        TASKS.put("glide", "glide.GlideModuleInitTask");
        TASKS.put("upload", "upload.UploadInitTask");
        TASKS.put("midas", "app.pay.MidasInitTask");
        TASKS.put("push", "app.push2.PushInitializer");
        TASKS.put("gift", "com.tencent.tmetown.initializer.GiftInitializer");
        TASKS.put("evvivo", "com.lordaren.modular.component.evvivo.EvvivoContainerInitializer");
        TASKS.put("social", "com.lordaren.modular.component.socialsdkcore.init.SocialCoreInitializer");
        TASKS.put("webview", "com.lordaren.modular.component.webview.WebViewInitializer");
        TASKS.put("component-login", "app.login.LoginInitTask");
        TASKS.put("upgrade", "com.lordaren.modular.component.upgrade.init.UpgradeInitializer");
        TASKS.put("downloader", "app.startup.DownloaderInitializer");
    }

    /** The suppliers (ConfigSupplier) of the data a task runs with, by task name. */
    public static final Map<String, String> CONFIGS = new HashMap<>();

    static {
        // Each class is built through its public no-argument constructor and cast to
        // ConfigSupplier. A task with no entry here gets no setData call.
        CONFIGS.put("common-wns", "app.init.AppConfigProvider");
        CONFIGS.put("permission", "app.env.EnvCheckProvider");
        CONFIGS.put("push", "app.push2.PushEnvProvider");
        CONFIGS.put("evvivo", "app.config2.ConfigFactory");
        CONFIGS.put("social", "app.share3.SocialConfigProvider");
        CONFIGS.put("webview", "app.web.TownWebViewInitializer");
        CONFIGS.put("main-thread", "quavivio.exec.TaskExecutor");
    }

    /** The tasks finished in this process (by its application), which a later chain does not run again. */
    private static final Map<Application, Set<String>> FINISHED = Collections.synchronizedMap(new WeakHashMap<>());

    /** The process the tasks run in. */
    public static class Process {
        private final String name;

        Process(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final Application application;
    private final TaskContext taskContext;
    /**
     * Filled by put before build. A name that was never put counts the same as false.
     */
    private final Map<String, Boolean> conditions = new HashMap<>();
    private final Map<String, String> registry;
    /**
     * This application's set from FINISHED. It is a concurrent set because notifyTaskFinished can
     * add to it from pool threads and the main thread at once.
     */
    private final Set<String> finished;
    private boolean sync = true;
    private final Map<String, BaseTask> taskMap = new LinkedHashMap<>();
    /**
     * Empty until build hands it to TaskSorter; handleTaskFinished later reads each task's
     * successors from it.
     */
    private final HashMap<String, List<String>> dependenceMap = new HashMap<>();
    private List<BaseTask> sorted = new ArrayList<>();
    private final List<BaseTask> mainTasks = new ArrayList<>();
    /**
     * Both latches start at zero, so an await before start returns at once; start replaces them
     * with counts taken from the sorted list.
     */
    private CountDownLatch allDone = new CountDownLatch(0);
    private CountDownLatch blockingDone = new CountDownLatch(0);
    /**
     * A cached pool: each background task takes an idle thread or a new one, so all of them may
     * run at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "startup-task");
        thread.setDaemon(true);
        return thread;
    });

    public ExecutionContext(Application application, Map<String, String> registry) {
        this.application = application;
        this.taskContext = new TaskContext(application);
        this.registry = registry;
        this.finished = FINISHED.computeIfAbsent(application, app -> ConcurrentHashMap.newKeySet());
    }

    public static ExecutionContext create(Application application) {
        return new ExecutionContext(application, TASKS);
    }

    /**
     * Whitespace-only text counts as empty: "  " trims to length 0 and gives true, as does null.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** With sync, run returns only after every task has finished. */
    public ExecutionContext setSync(boolean sync) {
        this.sync = sync;
        return this;
    }

    public ExecutionContext put(String condition, boolean value) {
        conditions.put(condition, value);
        return this;
    }

    public Map<String, Boolean> getConditions() {
        return conditions;
    }

    public Process getProcess() {
        return new Process(ProcessUtils.getCurrentProcessName(application));
    }

    public TaskContext getTaskContext() {
        return taskContext;
    }

    /**
     * Makes the registered tasks whose conditions hold, leaves out those that can't run, and sorts
     * the rest after their dependencies.
     */
    public ExecutionContext build() {
        // Maps a task name to the reason it was left out; it drives both the pruning below and the
        // log.
        Map<String, String> skipped = new HashMap<>();
        for (Map.Entry<String, String> entry : registry.entrySet()) {
            // Finished tasks are not put in skipped, so tasks that depend on them stay; that
            // dependency is removed from their lists below.
            if (finished.contains(entry.getKey())) {
                LogUtil.i(TAG, "task " + entry.getKey() + " skipped: finished in this process");
                continue;
            }
            BaseTask task;
            try {
                task = (BaseTask) Class.forName(entry.getValue()).getConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                // Reached when the class is missing, lacks a public no-argument constructor, or
                // fails to link.
                skipped.put(entry.getKey(), "not in the build");
                continue;
            }
            task.setName(entry.getKey());
            // A dependency finished by an earlier chain is met already.
            for (int i = task.dependencies == null ? -1 : task.dependencies.size() - 1; i >= 0; i--) {
                if (finished.contains(task.dependencies.get(i))) {
                    task.dependencies.remove(i);
                    task.countDown();
                }
            }
            List<String> needs = task.dependsOnConditions();
            String unmet = null;
            if (needs != null) {
                for (String condition : needs) {
                    // A condition never put, or put as false, is unmet, and the first unmet one
                    // found is the reason logged.
                    if (!Boolean.TRUE.equals(conditions.get(condition))) {
                        unmet = condition;
                        break;
                    }
                }
            }
            if (unmet != null) {
                skipped.put(entry.getKey(), "condition " + unmet + " is not met");
                continue;
            }
            String config = CONFIGS.get(entry.getKey());
            if (config != null) {
                try {
                    task.setData(((ConfigSupplier<?>) Class.forName(config).getConstructor().newInstance()).get());
                } catch (ReflectiveOperationException | LinkageError e) {
                    skipped.put(entry.getKey(), "its data supplier is not in the build");
                    continue;
                }
            }
            taskMap.put(entry.getKey(), task);
        }
        // A task that depends on a left-out task is left out too; an unknown name stays, for the
        // sorter to report.
        boolean changed = true;
        // This repeats until a pass removes nothing, because one removal can strand a task the
        // pass already went by. With A skipped, C needing B, B needing A and C listed first, the
        // first pass removes B and the second removes C.
        while (changed) {
            changed = false;
            for (BaseTask task : new ArrayList<>(taskMap.values())) {
                List<String> dependencies = task.getDependencies();
                if (dependencies == null) {
                    continue;
                }
                for (String dependency : dependencies) {
                    if (skipped.containsKey(dependency)) {
                        taskMap.remove(task.getName());
                        skipped.put(task.getName(), "depends on " + dependency);
                        changed = true;
                        break;
                    }
                }
            }
        }
        for (Map.Entry<String, String> entry : skipped.entrySet()) {
            LogUtil.i(TAG, "task " + entry.getKey() + " skipped: " + entry.getValue());
        }
        // The returned order is the order in which start queues background tasks and run executes
        // main-thread tasks.
        sorted = TaskSorter.sortTasks(taskMap, dependenceMap, this);
        return this;
    }

    /** Hands the background tasks to the pool; the main-thread ones wait for run. */
    public ExecutionContext start() {
        // Counts every sorted task, main-thread tasks included, so with sync run waits for all of
        // them.
        allDone = new CountDownLatch(sorted.size());
        int blocking = 0;
        for (BaseTask task : sorted) {
            if (task.getTaskMode() == TaskMode.RunOnAsyncBlockMainThread) {
                blocking++;
            }
        }
        blockingDone = new CountDownLatch(blocking);
        for (BaseTask task : sorted) {
            // Main-thread tasks are only collected here. Every other mode, the blocking one
            // included, goes to the pool at once in sorted order.
            if (task.getTaskMode() == TaskMode.RunOnMainThread) {
                mainTasks.add(task);
            } else {
                executor.execute(() -> runTask(task));
            }
        }
        return this;
    }

    /**
     * Runs the main-thread tasks in order (on the main thread, posted there when called from
     * another), then waits for the tasks that block the main thread, and for all of them when sync.
     */
    public void run() {
        // On the main thread the tasks run inline before the waits. From another thread they are
        // posted, and the looper runs the posts in the order they were made.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (BaseTask task : mainTasks) {
                runTask(task);
            }
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            for (BaseTask task : mainTasks) {
                handler.post(() -> runTask(task));
            }
        }
        // Called on the main thread, this blocks that thread until each RunOnAsyncBlockMainThread
        // task has gone through notifyTaskFinished.
        await(blockingDone);
        if (sync) {
            await(allDone);
        }
    }

    private void runTask(BaseTask task) {
        try {
            new TaskRunnable(task, this).run();
        } catch (Throwable e) {
            // A failed task still releases the tasks after it, so startup goes on.
            LogUtil.e(TAG, "task " + task.getName() + " failed", e);
            handleTaskFinished(task);
            // notifyTaskFinished also records the failed task in FINISHED, so a later chain skips
            // it, and counts down the latches that run waits on.
            notifyTaskFinished(task);
        }
    }

    /** Releases the tasks that wait for this one. */
    public void handleTaskFinished(BaseTask task) {
        // A task nobody depends on has no entry and releases nothing. Each successor's count drops
        // by one for each finished dependency.
        List<String> successors = dependenceMap.get(task.getName());
        if (successors != null) {
            for (String name : successors) {
                taskMap.get(name).countDown();
            }
        }
    }

    public void notifyTaskFinished(BaseTask task) {
        LogUtil.i(TAG, "task " + task.getName() + " finished");
        finished.add(task.getName());
        if (task.getTaskMode() == TaskMode.RunOnAsyncBlockMainThread) {
            blockingDone.countDown();
        }
        allDone.countDown();
    }

    /**
     * An interrupt ends the wait early and sets the interrupt flag again, so run may return before
     * its tasks are done.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
