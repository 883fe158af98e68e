/*
 * A Runnable that passes an InitTask's shared context, surface and version flag to the holder's
 * init.
 */
package egl2;

public class DispatchTask implements Runnable {
  public final InitTask initTask;

  public DispatchTask(InitTask initTask) {
    this.initTask = initTask;
  }

  @Override
  public void run() {
    initTask.holder.init(initTask.sharedContext, initTask.surface, initTask.useGles3);
  }
}
