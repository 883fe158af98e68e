/*
 * Runs EGL work on a dedicated HandlerThread. start creates that thread and its Handler, then
 * posts an InitTask. The InitTask builds the EglContextHolder and only then publishes the thread,
 * holder and handler into this object. Until the handler is published, queueEvent stores runnables
 * in a list, and after that it posts them straight to the handler. finish tears the thread and EGL
 * state down on that same thread.
 */
package egl2;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLContext;

public class EglModule {
  public final @NonNull String name;
  public final @Nullable Thread.UncaughtExceptionHandler exceptionHandler;

  public HandlerThread thread;
  public EglContextHolder eglEnv;
  public List<Runnable> queue = new CopyOnWriteArrayList<>();

  public Handler handler;

  public EglModule(@NonNull String name) {
    this(name, null);
  }

  public EglModule(@NonNull String name, @Nullable Thread.UncaughtExceptionHandler exceptionHandler) {
    this.name = "EGLThread_" + name;
    this.exceptionHandler = exceptionHandler;
  }

  /**
   * Catches only RuntimeException, prints it, and passes it to exceptionHandler together with the
   * current thread field.
   */
  public final void runSafely(@NonNull Runnable runnable){
    try {
      runnable.run();
    } catch (RuntimeException e){
      e.printStackTrace();
      if(exceptionHandler != null){
        exceptionHandler.uncaughtException(thread, e);
      }
    }
  }

  public void finish() {
    final Handler handler = this.handler;
    if (handler == null) {
      // With no handler yet, finish is queued, so it runs on the EGL thread once initialization
      // drains the queue.
      queueEvent(new Runnable() {
        @Override
        public void run() {
          finish();
        }
      });
      return;
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Drops pending messages, then clears handler so later queueEvent calls go to the list
        // instead of a dead thread.
        handler.removeCallbacksAndMessages(null);
        EglModule.this.handler = null;
        if (eglEnv != null) {
          eglEnv.release();
        }
        eglEnv = null;
        if (thread != null) {
          thread.quitSafely();
        }
        thread = null;
      }
    });
  }

  public void start(@Nullable EGLContext share_context, @Nullable Object surface, final boolean preferFlagRecordable) {
    final HandlerThread tmp_thread = new HandlerThread(name);
    tmp_thread.start();
    // The handler is tied to the new thread's looper, so InitTask and every posted event run on
    // that thread.
    final Handler handler = new Handler(tmp_thread.getLooper());
    final EglContextHolder holder = new EglContextHolder();
    handler.post(new InitTask(this, holder, share_context, surface, preferFlagRecordable, tmp_thread,
      handler));
  }

  public void queueEvent(Runnable runnable) {
    if (handler == null) {
      queue.add(runnable);
    } else {
      handler.post(runnable);
    }
  }

  public EglContextHolder getEnv() {
    return eglEnv;
  }
}
