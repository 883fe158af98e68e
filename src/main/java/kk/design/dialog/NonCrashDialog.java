/*
 * Wraps show and dismiss in a catch of RuntimeException and logs any failure under one tag, so a
 * window error in either call does not reach the caller. Errors that are not runtime exceptions
 * still pass through.
 */
package kk.design.dialog;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog whose show and dismiss do not crash the app when its window is already gone (the host
 * finished, or the window was removed): the failure is logged instead.
 */
public class NonCrashDialog extends AppCompatDialog {

    private static final String TAG = "NonCrashDialog";

    public NonCrashDialog(Context context) {
        super(context);
    }

    public NonCrashDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (RuntimeException e) {
            // The dialog is then not on screen, and the caller gets no sign of this apart from the
            // log.
            Log.e(TAG, "show failed", e);
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (RuntimeException e) {
            Log.e(TAG, "dismiss failed", e);
        }
    }
}
