/*
 * Routes static log calls through a replaceable LogProxy. Each call reads the volatile proxy
 * through getProxy, which falls back to DEFAULT_PROXY (plain android.util.Log with a no-op flush)
 * when it is null, so setProxy(null) restores the default. Overloads that take a Throwable append
 * a newline and the stack trace before forwarding, because the interface has only string methods.
 */
package com.tencent.component.utils;

import android.util.Log;

public class LogUtil {
    public static final LogProxy DEFAULT_PROXY = new LogProxy()
    {
      public void d(String tag, String msg)
      {
        Log.d(tag, msg);
      }

      public void e(String tag, String msg)
      {
        Log.e(tag, msg);
      }

      public void flush()
      {
      }

      public void i(String tag, String msg)
      {
        Log.i(tag, msg);
      }

      public void v(String tag, String msg)
      {
        Log.v(tag, msg);
      }

      public void w(String tag, String msg)
      {
        Log.w(tag, msg);
      }
    };
    /**
     * Declared volatile so that a proxy set on one thread is seen by logging calls on other
     * threads.
     */
    private static volatile LogProxy sProxy = DEFAULT_PROXY;

    public static void d(String tag, String msg)
    {
      getProxy().d(tag, msg);
    }

    public static void e(String tag, String msg)
    {
      getProxy().e(tag, msg);
    }

    public static void flush()
    {
      getProxy().flush();
    }

    public static LogProxy getProxy()
    {
      // Copying to a local makes the null check and the return use the same read.
      LogProxy proxy = sProxy;
      return proxy == null ? DEFAULT_PROXY : proxy;
    }

    public static void i(String tag, String msg)
    {
      getProxy().i(tag, msg);
    }

    /**
     * Writes under the class lock; readers never take the lock and rely on the volatile field
     * instead.
     */
    public static void setProxy(LogProxy proxy) {
        synchronized(LogUtil.class)
        {
            sProxy = proxy;
            return ;
        }    	
    }

    public static void v(String tag, String msg)
    {
      getProxy().v(tag, msg);
    }

    public static void w(String tag, String msg)
    {
      getProxy().w(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr)
    {
      getProxy().d(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void e(String tag, String msg, Throwable tr)
    {
      getProxy().e(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void i(String tag, String msg, Throwable tr)
    {
      getProxy().i(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void v(String tag, String msg, Throwable tr)
    {
      getProxy().v(tag, msg + "\n" + getStackTraceString(tr));
    }

    public static void w(String tag, String msg, Throwable tr)
    {
      getProxy().w(tag, msg + "\n" + getStackTraceString(tr));
    }

    /**
     * Logs only the stack trace, with no message before it.
     */
    public static void w(String tag, Throwable tr)
    {
      getProxy().w(tag, getStackTraceString(tr));
    }

    private static String getStackTraceString(Throwable tr)
    {
      return Log.getStackTraceString(tr);
    }

    /**
     * Implementations receive text that is already formatted, including any stack traces.
     */
    public static abstract interface LogProxy
    {
        public abstract void d(String tag, String msg);

        public abstract void e(String tag, String msg);

        public abstract void flush();

        public abstract void i(String tag, String msg);

        public abstract void v(String tag, String msg);

        public abstract void w(String tag, String msg);
    }    
}
