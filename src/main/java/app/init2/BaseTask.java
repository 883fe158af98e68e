/*
 * Base for startup tasks that carry typed data and wait on named prerequisite tasks. The
 * constructor keeps the non-empty names from declareDependencies and sizes a CountDownLatch to
 * their count. awaitDependencies then blocks until countDown has been called that many times.
 * TaskRunnable calls awaitDependencies before run.
 */
package app.init2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import taskapi.Task2;
import taskcontext.TaskContext;
import task.ExecutionContext;

public abstract class BaseTask<MetaData> implements Task2 {

    /**
     * 任务名称
     */
    public String name;


    public MetaData data;

    /**
     * 是否需要等待，任务完成后，调用countDown
     */
    public CountDownLatch latch;

    /**
     * 依赖某个task，当前task会等当前task依赖的前置task执行完再执行
     */
    public List<String> dependencies;

    /**
     * Called from the BaseTask constructor, before a subclass's field initializers and constructor
     * body run, so overrides must build their list without relying on subclass instance fields.
     */
    public List<String> declareDependencies() {
        return null;
    }

    public MetaData getData() {
        return data;
    }

    public List<String> getSubTasks() {
        return null;
    }

    /**
     * 获取任务的所有依赖任务
     */
    public List<String> getDependencies() {
        return this.dependencies;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * 任务名称是否为空
     */
    public boolean isNameEmpty() {
        return ExecutionContext.isEmpty(name);
    }


    public void countDown() {
        latch.countDown();
    }

    /**
     * Passed to Process.setThreadPriority for tasks not in main-thread mode; 10 is Android's
     * background priority.
     */
    public int getPriority() {
        return 10;
    }


    public void setName(String name) {
        this.name = name;
    }


    public BaseTask() {
        // 获取当前任务所有依赖的其他任务
        List<String> dependencies = declareDependencies();
        if (dependencies != null) {
            for (String dependency : dependencies) {
                String processedName = dependency;
                // 过滤掉名称为空的依赖任务
                if (!ExecutionContext.isEmpty(processedName)) {
                    // 创建依赖任务集合
                    if (this.dependencies == null) {
                        this.dependencies = new ArrayList<>();
                    }
                    this.dependencies.add(processedName);
                }
            }
        }
        // Example: ["a", "", "b"] gives dependencies [a, b] and a latch of 2. Null or all-empty
        // input leaves dependencies null and the latch at 0, so awaitDependencies returns at once.
        int size = this.dependencies == null ? 0 : this.dependencies.size();
        this.latch = new CountDownLatch(size);
    }


    public void setData(MetaData data) {
        this.data = data;
    }


    public abstract void run(TaskContext taskContext, MetaData metaData);


    public void awaitDependencies() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
