/*
 * All timers share one daemon thread, so a slow tick delays every other timer, and the thread
 * never keeps the process alive. schedule and cancel lock the manager, so the name map and the
 * executor stay in step. Times are in milliseconds. Because scheduleAtFixedRate keeps the rate,
 * ticks that overrun run late, one after another, and never overlap.
 */
package app.context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Named repeating timers. Ticks run on the timer's own thread, so a listener that touches views
 * posts to the main thread itself. Scheduling a name again replaces the timer of that name.
 */
public class TimerManager {

    public abstract static class TimerListener {
        public abstract void onTick();
    }

    private static final TimerManager INSTANCE = new TimerManager();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "TimerManager");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, ScheduledFuture<?>> timers = new HashMap<>();

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    /**
     * A period of zero or less makes scheduleAtFixedRate throw IllegalArgumentException, and by
     * then the old timer of that name is already cancelled.
     */
    public synchronized void schedule(String name, long delay, long period, final TimerListener listener) {
        cancel(name);
        // If onTick throws, the executor suppresses all later ticks of that timer, but the name
        // stays in the map until it is cancelled or replaced.
        timers.put(name, executor.scheduleAtFixedRate(listener::onTick, delay, period, TimeUnit.MILLISECONDS));
    }

    public synchronized void cancel(String name) {
        ScheduledFuture<?> timer = timers.remove(name);
        if (timer != null) {
            // false lets a tick that is already running finish; only later ticks are stopped.
            timer.cancel(false);
        }
    }
}
