/*
 * Passes each command straight to the shared thread pool manager's execute.
 */
package async;

import com.tencent.threadpool.ThreadPoolManager;

public class PoolExecutor implements TaskExecutor {

    @Override
    public void execute(Runnable command) {
        ThreadPoolManager.instance.execute(command);
    }
}
