package com.tencent.component.utils;

import android.util.Log;

/**
 * Static logging front that forwards every call to a replaceable LogProxy.
 */
public class LogUtil {
    /**
     * Plain android.util.Log output. flush does nothing because Log has no buffer.
     */
    public static final LogProxy DEFAULT_PROXY = new LogProxy()
    {
      public void d(String paramString1, String paramString2)
      {
        Log.d(paramString1, paramString2);
      }

      public void e(String paramString1, String paramString2)
      {
        Log.e(paramString1, paramString2);
      }

      public void flush()
      {
      }

      public void i(String paramString1, String paramString2)
      {
        Log.i(paramString1, paramString2);
      }

      public void v(String paramString1, String paramString2)
      {
        Log.v(paramString1, paramString2);
      }

      public void w(String paramString1, String paramString2)
      {
        Log.w(paramString1, paramString2);
      }
    };
    /**
     * Volatile so a proxy set on one thread is seen by loggers on others.
     */
    private static volatile LogProxy sProxy = DEFAULT_PROXY;

    public static void d(String paramString1, String paramString2)
    {
      getProxy().d(paramString1, paramString2);
    }

    public static void e(String paramString1, String paramString2)
    {
      getProxy().e(paramString1, paramString2);
    }

    public static void flush()
    {
      getProxy().flush();
    }

    /**
     * Reads the field once, so the null check and the return see the same value. Passing null to
     * setProxy therefore restores the default output rather than failing.
     */
    public static LogProxy getProxy()
    {
      LogProxy proxy = sProxy;
      return proxy == null ? DEFAULT_PROXY : proxy;
    }

    public static void i(String paramString1, String paramString2)
    {
      getProxy().i(paramString1, paramString2);
    }

    /**
     * Passing null is allowed; getProxy then falls back to DEFAULT_PROXY.
     */
    public static void setProxy(LogProxy paramLogProxy) {
        synchronized(LogUtil.class)
        {
            sProxy = paramLogProxy;
            return ;
        }    	
    }

    public static void v(String paramString1, String paramString2)
    {
      getProxy().v(paramString1, paramString2);
    }

    public static void w(String paramString1, String paramString2)
    {
      getProxy().w(paramString1, paramString2);
    }

    /**
     * The throwable's stack trace is appended on a new line, so the proxy still receives one tag
     * and one message.
     */
    public static void d(String paramString1, String paramString2, Throwable paramThrowable)
    {
      getProxy().d(paramString1, paramString2 + "\n" + getStackTraceString(paramThrowable));
    }

    public static void e(String paramString1, String paramString2, Throwable paramThrowable)
    {
      getProxy().e(paramString1, paramString2 + "\n" + getStackTraceString(paramThrowable));
    }

    public static void i(String paramString1, String paramString2, Throwable paramThrowable)
    {
      getProxy().i(paramString1, paramString2 + "\n" + getStackTraceString(paramThrowable));
    }

    public static void v(String paramString1, String paramString2, Throwable paramThrowable)
    {
      getProxy().v(paramString1, paramString2 + "\n" + getStackTraceString(paramThrowable));
    }

    public static void w(String paramString1, String paramString2, Throwable paramThrowable)
    {
      getProxy().w(paramString1, paramString2 + "\n" + getStackTraceString(paramThrowable));
    }

    /**
     * Only the stack trace is logged here, with no message text.
     */
    public static void w(String paramString, Throwable paramThrowable)
    {
      getProxy().w(paramString, getStackTraceString(paramThrowable));
    }

    private static String getStackTraceString(Throwable paramThrowable)
    {
      return Log.getStackTraceString(paramThrowable);
    }

    public static abstract interface LogProxy
    {
        public abstract void d(String paramString1, String paramString2);

        public abstract void e(String paramString1, String paramString2);

        public abstract void flush();

        public abstract void i(String paramString1, String paramString2);

        public abstract void v(String paramString1, String paramString2);

        public abstract void w(String paramString1, String paramString2);
    }    
}
