/*
 * Adds only getKey to Runnable; run still does the work.
 */
package task;

/**
 * A task that carries a key, so an executor can tell its tasks apart.
 */
public interface KeyedRunnable extends Runnable {
    String getKey();
}
