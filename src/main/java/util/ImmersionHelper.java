/*
 * Changes a dialog's window so its content is laid out beneath a status bar made fully
 * transparent, while the window still draws the system bar backgrounds.
 */
package util;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a dialog's window draw under a transparent status bar.
 */
public final class ImmersionHelper {

    public static void applyImmersion(Dialog dialog) {
        final Window window = dialog.getWindow();
        // With no window there is nothing to change.
        if (window == null) {
            return;
        }
        // A status bar colour takes effect only while the window draws bar backgrounds and the
        // translucent-status flag is off, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        final View decor = window.getDecorView();
        // Flags are ORed into the current ones so that flags already set are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
