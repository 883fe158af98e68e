/*
 * Declares a nested listener that is handed the Subscribable itself when onReady is called.
 */
package app.dialog;

public interface Subscribable {

    interface Listener {
        void onReady(Subscribable subscribable);
    }

}
