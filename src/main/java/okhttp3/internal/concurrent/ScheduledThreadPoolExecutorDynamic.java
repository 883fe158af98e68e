/*
 * A ScheduledThreadPoolExecutor whose core pool size follows load. Every schedule call first
 * adjusts the core size and then schedules normally. The size grows by one when all core threads
 * are busy and shrinks when two or more are idle. It stays between the starting size and 16.
 * cancelSchedule cancels the task with interruption and also shrinks the core size by one.
 */
package okhttp3.internal.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledThreadPoolExecutorDynamic extends ScheduledThreadPoolExecutor {

  private static final int DEFAULT_MAX_THREAD = 16;
  /**
   * The constructor's size, used as the floor that neither shrink path goes below.
   */
  private int minCorePoolSize;

  public ScheduledThreadPoolExecutorDynamic(int corePoolSize, ThreadFactory threadFactory) {
    super(corePoolSize, threadFactory);
    minCorePoolSize = corePoolSize;
  }

  private synchronized void dynamicCorePoolSize() {
    int activeCount = getActiveCount();
    int corePoolSize = getCorePoolSize();
    // Example with core 4: active 4 gives 5; active 2 gives 3; active 3 leaves it unchanged.
    if (activeCount == corePoolSize && activeCount < DEFAULT_MAX_THREAD) {
      setCorePoolSize(corePoolSize + 1);
    } else if (activeCount < corePoolSize - 1) {
      setCorePoolSize(Math.max(corePoolSize - 1, minCorePoolSize));
    }
  }

  public synchronized boolean cancelSchedule(ScheduledFuture future) {
    // A null future or one already cancelled returns false and leaves the pool size unchanged.
    if (future != null && !future.isCancelled()) {
      // Passing true interrupts the task if it is already running.
      future.cancel(true);
      setCorePoolSize(Math.max(getCorePoolSize() - 1, minCorePoolSize));
      return true;
    }
    return false;
  }

  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    dynamicCorePoolSize();
    return super.schedule(command, delay, unit);
  }
}
