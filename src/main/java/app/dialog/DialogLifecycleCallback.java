/*
 * Parameterless callbacks for a dialog being shown and for it being dismissed.
 */
package app.dialog;

public interface DialogLifecycleCallback {

    void onShow();
    void onDismiss();
}
