/*
 * Adds a priority-setting thread helper and a named handler-thread helper on top of ThreadUtils.
 * Creation is delegated to ThreadUtils, so its naming and listener hooks still apply.
 */
package app.threadpool2;

import android.os.HandlerThread;

import androidx.annotation.NonNull;

public class PriorityThreadUtils extends ThreadUtils {

    public static Thread newPriorityThread(@NonNull String name, @NonNull Runnable r, int priority) {
        Thread thread = ThreadUtils.newThread(name, r);
        // The priority is not clamped here, so a value outside 1 to 10 makes setPriority throw
        // IllegalArgumentException.
        thread.setPriority(priority);
        return thread;
    }

    public static HandlerThread createNamedHandlerThread(@NonNull String name) {
        return ThreadUtils.createDefaultHandlerThread(name);
    }
}
