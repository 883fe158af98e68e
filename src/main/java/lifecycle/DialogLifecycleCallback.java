/*
 * Two callbacks with no arguments, one for each transition; neither returns a value.
 */
package lifecycle;

/**
 * Told when a {@link kk.design.dialog.LifecycleDialog} comes on screen and goes off it.
 */
public interface DialogLifecycleCallback {

    void onDialogShown();

    void onDialogDismissed();
}
