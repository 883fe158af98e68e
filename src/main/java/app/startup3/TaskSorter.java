/*
 * Orders startup tasks so that each task follows every task it depends on, using Kahn's algorithm.
 * sortTasks fills the caller's dependenceMap with a successor list per task name and counts each
 * task's dependencies in a PendingCounter. It then repeatedly takes a ready task, appends it to
 * the result and decrements its successors' counters, queueing any counter that reaches zero. An
 * unregistered dependency or a cycle raises a RuntimeException, so the caller gets either a
 * complete order or an exception.
 */
package app.startup3;

import app.init2.BaseTask;
import task.ExecutionContext;
import app.counter.PendingCounter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskSorter {

    /**
     * 时间复杂度 Θ( V + E )
     * 拓扑排序（Kahn算法）
     *
     * @return List<BaseTask>
     */
    public static List<BaseTask> sortTasks(Map<String, BaseTask> taskMap, HashMap<String, List<String>> dependenceMap, ExecutionContext mExecutionContext) {
        //第一步：计算每个节点的入度（依赖图中每个节点的入度--该节点依赖的前驱节点的个数）
        ArrayList<BaseTask> result = new ArrayList<>();//拓扑排序结果
        // Maps task name to the number of its dependencies not yet placed in the result.
        HashMap<String, PendingCounter> inDegree = new HashMap<>();
        // FIFO queue: tasks that are ready at the same time leave in the order they became ready,
        // starting with taskMap's iteration order for tasks that have no dependencies.
        ArrayDeque<String> queue = new ArrayDeque<>();

        //初始化
        for (BaseTask baseTask : taskMap.values()) {
            //统计每个任务的入度
            inDegree.put(baseTask.getName(), new PendingCounter(baseTask.getDependencies() == null ? 0 : baseTask.getDependencies().size()));
            //每个任务的后继
            dependenceMap.put(baseTask.getName(), new ArrayList<>());
            //把入度为0的任务，放入队列中
            if (inDegree.get(baseTask.getName()).getCount() == 0) {
                queue.offer(baseTask.getName());
            }
        }

        //获取每个节点的后继节点 （构建依赖图）
        for (BaseTask baseTask : taskMap.values()) {
            // Example: A has no deps, B needs A, C needs A and B. Counters are A0, B1, C2, and the
            // successor lists become A:[B,C], B:[C].
            if (baseTask.getDependencies() != null) {
                for (Object dependence : baseTask.getDependencies()) {
                    // Only names registered as successor-list keys are accepted, so a dependency
                    // naming an unregistered task stops sorting here.
                    List<String> list = dependenceMap.get(dependence);
                    if (list == null) {
                        //依赖的前驱节点不存在，抛出异常：依赖的父任务没有注册
                        throw new RuntimeException("进程：" + mExecutionContext.getProcess().getName() + "\n" + "条件集：" + mExecutionContext.getConditions().toString() + "\n"
                                + "任务：" + baseTask.getName() + "依赖的父任务：" + dependence + "没有注册！");
                    }
                    // A dependency listed twice adds the name twice, which matches its counter
                    // having counted it twice.
                    list.add(baseTask.getName());//前驱节点的后继节点中添加当前节点名
                }
            }
        }
        //第二步：while循环
        while (!queue.isEmpty()) {
            // Continuing the example: polling A drops B to 0 (queued) and C to 1; polling B drops
            // C to 0; the result is A, B, C.
            String item = queue.poll();//poll的同时remove掉
            // Assumes the queue holds taskMap keys, since the result stores whatever taskMap.get
            // returns for the name.
            result.add(taskMap.get(item));//将入度为0的节点放入拓扑排序结果
            //就是通知后继者，前驱执行完了
            List<String> currentDependenceList = dependenceMap.get(item);//获取该节点的所有后继
            for (String taskName : currentDependenceList) {
                PendingCounter counter = inDegree.get(taskName);
                counter.setCount(counter.getCount() - 1);
                // A task enters the queue only when its last pending dependency is placed, so no
                // task is added twice.
                if (counter.getCount() == 0) {
                    queue.offer(taskName);
                }
            }
        }
        //第三步：排序结束，检查是否有环
        if (result.size() != taskMap.size()) {
            //result.size() != nodeCount 就说明有节点没有入队结果result，说明就有环
            ArrayList<BaseTask> errorTasks = new ArrayList<>();
            // Tasks left out of the result are the ones in a cycle or those depending on one,
            // since their counters never reach zero.
            for (BaseTask baseTask : taskMap.values()) {
                if (!result.contains(baseTask)) {
                    errorTasks.add(baseTask);
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("以下任务存在循环依赖：\n");
            for (BaseTask task : errorTasks) {
                stringBuilder.append(task.getName() + "-->" + task.getDependencies() + "\n");
            }
            // The message lists each unplaced task with its declared dependencies.
            throw new RuntimeException(stringBuilder.toString());
        }
        return result;
    }
}
