/*
 * Passes each command to the thread pool manager's delayed execution path.
 */
package async;

import com.tencent.threadpool.ThreadPoolManager;

public class DelayedPoolExecutor implements TaskExecutor {

    @Override
    public void execute(Runnable command) {
        ThreadPoolManager.instance.executeDelayed(command);
    }
}
