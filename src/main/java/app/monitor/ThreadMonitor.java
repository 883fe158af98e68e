package app.monitor;

/**
 * The thread monitor that ThreadConfig holds.
 */
public interface ThreadMonitor {
}
