/*
 * Each level method takes a tag and a message; exception logs a throwable under a tag instead.
 */
package designlog;

/**
 * Log sink of the kk design library; {@link app.res4.DesignManager} holds the one in use.
 */
public interface Logger {

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void exception(String tag, Throwable tr);
}
