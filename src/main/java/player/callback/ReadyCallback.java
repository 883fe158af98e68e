/*
 * Single-method callback that signals something has become ready.
 */
package player.callback;

public interface ReadyCallback {
    void onReady();
}
