package contract;

/**
 * Told when a {@link kk.design.dialog.LifecycleDialog} starts and stops.
 */
public interface DialogLifecycleCallback {

    void onDialogStart();

    void onDialogStop();
}
