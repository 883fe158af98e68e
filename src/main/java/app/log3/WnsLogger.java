/*
 * Lazily created singleton tracer with default file wns.log, built with keepUntilFlushed true, so
 * creating it makes it TracerBase's current logger once its log directory is available. The static
 * helpers pass numeric levels to write: debug 1, verbose 2, info 4, warn 8, error 16. The
 * WithCause variants also pass the throwable, whose stack trace reaches only the native path.
 */
package app.log3;

public final class WnsLogger extends TracerBase {
    /**
     * Volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile WnsLogger instance;
    public static WnsLogger getInstance() {
        if (instance == null) {
            synchronized (WnsLogger.class) {
                if (instance == null) {
                    instance = new WnsLogger();
                }
            }
        }
        return instance;
    }

    public WnsLogger() {
        super(true, "wns.log");
    }
    public static void verbose(String tag, String message) {
        WnsLogger.getInstance().write(2, tag, message, null);
    }
    public static void error(String tag, String message) {
        WnsLogger.getInstance().write(16, tag, message, null);
    }
    public static void errorWithCause(String tag, String message, Throwable t) {
        WnsLogger.getInstance().write(16, tag, message, t);
    }
    public static void info(String tag, String message) {
        WnsLogger.getInstance().write(4, tag, message, null);
    }
    public static void debug(String tag, String message) {
        WnsLogger.getInstance().write(1, tag, message, null);
    }
    public static void warn(String tag, String message) {
        WnsLogger.getInstance().write(8, tag, message, null);
    }
    public static void warnWithCause(String tag, String message, Throwable t) {
        WnsLogger.getInstance().write(8, tag, message, t);
    }
}
