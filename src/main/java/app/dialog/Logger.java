/*
 * A logging sink with one method for exceptions and four level methods, each taking a tag and a
 * message.
 */
package app.dialog;

public interface Logger {

    void logException(String message, Throwable throwable);

    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);
}
