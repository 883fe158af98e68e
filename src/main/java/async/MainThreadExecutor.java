/*
 * Runs commands on the Android main thread. A caller already on that thread runs the command
 * inline; any other caller posts it to the main looper's queue.
 */
package async;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor implements TaskExecutor {

    public Handler mainHandler;

    public MainThreadExecutor() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable command) {
        if (Thread.currentThread().getId() == mainHandler.getLooper().getThread().getId()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    }
}
