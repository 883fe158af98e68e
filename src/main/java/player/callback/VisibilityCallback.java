/*
 * Callback told when something is shown and when it is hidden.
 */
package player.callback;

public interface VisibilityCallback {
    void onHide();

    void onShow();
}
