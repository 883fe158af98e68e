/*
 * Sends log calls through a replaceable Logger and adds "[WebBridge]" to the front of every tag,
 * so "URLUtil" is logged as "[WebBridge]URLUtil". The default Logger writes to android.util.Log.
 * setLogger installs a replacement. getLogger reads the field once and falls back to the default
 * when it is null, so setLogger(null) brings back Log output instead of failing.
 */
package web.util;

import android.util.Log;

/**
 * 使用其三方实现代入 WebLogger ，在其logger中做实际的日志输出等工作
 */

public class WebLogger {
    public interface Logger {
        void debug(String tag, String msg);
        void error(String tag, String msg);
        void info(String tag, String msg);
        void warn(String tag, String msg);
    }

    public static final Logger defaultLogger = new Logger() {
        @Override
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            Log.w(tag, msg);
        }
    };

    /**
     * Volatile, so a logger set on one thread is seen by logging calls on other threads.
     */
    public static volatile Logger logger = defaultLogger;

    public static void debug(String tag, String msg) {
        getLogger().debug("[WebBridge]" + tag, msg);
    }

    public static void error(String tag, String msg) {
        getLogger().error("[WebBridge]" + tag, msg);
    }

    public static void errorWithCause(String tag, String msg, Throwable throwable) {
        // The cause's full stack trace is appended to the message after a newline and logged at
        // error level; infoWithCause does the same at info level.
        getLogger().error("[WebBridge]" + tag, msg + "\n" + getStackTrace(throwable));
    }

    public static Logger getLogger() {
        // Read into a local once, so a setLogger running at the same moment cannot swap the logger
        // between the null check and the return.
        Logger wrapperLogger = logger;
        if (wrapperLogger == null) {
            wrapperLogger = defaultLogger;
        }
        return wrapperLogger;
    }

    public static void info(String tag, String msg) {
        getLogger().info("[WebBridge]" + tag, msg);
    }

    public static void infoWithCause(String tag, String msg, Throwable throwable) {
        getLogger().info("[WebBridge]" + tag, msg + "\n" + getStackTrace(throwable));
    }

    public static void setLogger(Logger logger) {
        synchronized (WebLogger.class) {
            WebLogger.logger = logger;
        }
    }

    public static void warn(String tag, String msg) {
        getLogger().warn("[WebBridge]" + tag, msg);
    }

    public static String getStackTrace(Throwable th) {
        return Log.getStackTraceString(th);
    }
}
