/*
 * Every method falls back on another, so a task only has to supply getSubTasks. With no overrides,
 * a task runs on the main thread and its conditions are whatever getSubTasks returns.
 */
package taskapi;

import com.lordaren.initializer.base.TaskMode;

import java.util.List;

/**
 * A startup task as the execution context sees it: its thread policy and the conditions it needs.
 * Tasks override either getMode or getTaskMode, and name their conditions in getSubTasks or
 * dependsOnConditions; each pair reads as one.
 */
public interface Task2 {

    default TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }

    default TaskMode getTaskMode() {
        return getMode();
    }

    List<String> getSubTasks();

    /**
     * Names of the conditions (set by ExecutionContext.put) that must all be true for the task to
     * run.
     */
    default List<String> dependsOnConditions() {
        return getSubTasks();
    }
}
