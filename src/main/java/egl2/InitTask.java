/*
 * Runs on the new EGL thread. It initializes the holder through DispatchTask under runSafely,
 * binds the context, then publishes the thread, holder and handler to the module and runs any
 * queued runnables.
 */
package egl2;

import android.os.Handler;
import android.os.HandlerThread;

import javax.microedition.khronos.egl.EGLContext;

public class InitTask implements Runnable {
  public final EglModule eglModule;
  public final EglContextHolder holder;
  public final Object surface;
  public final EGLContext sharedContext;
  public final boolean useGles3;
  public final HandlerThread thread;
  public final Handler handler;

  @Override
  public void run() {
    // An init failure is caught inside runSafely, so the steps below still run; makeCurrent then
    // returns false if init did not finish.
    eglModule.runSafely(new DispatchTask(this));
    holder.makeCurrent();
    eglModule.thread = thread;
    eglModule.eglEnv = holder;
    // Once the handler is set, queueEvent posts directly instead of adding to the list.
    eglModule.handler = handler;
    // Queued runnables run directly on this thread, in the order they were added, with the context
    // current.
    for (Runnable runnable : eglModule.queue) {
      runnable.run();
    }
    eglModule.queue.clear();
  }

  public InitTask(EglModule eglModule,
                  EglContextHolder holder,
                  EGLContext sharedContext,
                  Object surface,
                  boolean useGles3,
                  HandlerThread thread,
                  Handler handler) {
    this.eglModule = eglModule;
    this.holder = holder;
    this.sharedContext = sharedContext;
    this.surface = surface;
    this.useGles3 = useGles3;
    this.thread = thread;
    this.handler = handler;
  }
}
