/*
 * Holds one shared static ThreadMonitor, null until some code assigns it.
 */
package app.threadpool2;

import app.monitor.ThreadMonitor;

public class ThreadConfig {

    public static ThreadMonitor monitor;

}
