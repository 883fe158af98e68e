package com.tencent.wcdb.support;

/**
 * Logs and exposes native logging functions from WCDB.
 * <p>
 * Messages go to the custom {@link LogCallback} if one is set, otherwise to native logging.
 */
public class Log {
    /**
     * Read once per call into a local in println2, so a concurrent reset to null cannot cause a
     * null dereference mid-call.
     */
    public static LogCallback callback = null;

    public interface LogCallback {
        void println(int level, String tag, String message);
    }

    /**
     * The callback takes priority; native logging is used only when no callback is set.
     */
    public static void println2(int level, String tag, String message) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.println(level, tag, message);
        } else {
            nativePrintLn(level, tag, message);
        }
    }

    /**
     * String.format throws if the format and the arguments do not match, and no message is logged
     * then.
     */
    public static void error(String tag, String format, Object... args) {
        println2(android.util.Log.ERROR, tag, String.format(format, args));
    }

    /**
     * Log a message at info level.
     *
     * @param tag     Used to identify the source of the message.
     * @param message The message you would like logged.
     */
    public static void info(String tag, String message) {
        println2(android.util.Log.INFO, tag, message);
    }

    /**
     * Sets up a custom logger to convert WCDB log to in-app log.
     *
     * @param logLevel  Log level.
     * @param logger    Custom logger to convert WCDB log to in-app log.
     */
    private static native void nativeSetLogger(int logLevel, LogCallback logger);

    /**
     *
     * @param priority
     *          Log level of the message.
     * @param tag
     *          Used to identify the source of the message.
     * @param msg
     *          The message you would like to be logged.
     */
    private static native void nativePrintLn(int priority, String tag, String msg);
}
