/*
 * Callback for the answer to a confirmation prompt: confirm or cancel.
 */
package player.callback;

public interface ConfirmCallback {
    void cancel();

    void confirm();
}
