/*
 * Exposes the permission button's background drawable ids from R, the normal one and the cancel
 * one, as static constants for other code.
 */
package app.permission;

public final class DrawableRes2 {

    /**
     * {@see R.drawable#bg_permission_button}
     */
            public static final int bg_permission_button =
                    R.drawable.bg_permission_button;

    /**
     * {@see R.drawable#bg_permission_button_cancel}
     */
            public static final int bg_permission_button_cancel =
                    R.drawable.bg_permission_button_cancel;
}
