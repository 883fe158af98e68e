/*
 * It has one method, so a lambda can serve as the listener.
 */
package stream;

/**
 * Told of a player's measured write delay in milliseconds.
 */
public interface DelayListener2 {
    void onDelay(int delayMs);
}
