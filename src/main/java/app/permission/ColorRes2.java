/*
 * Exposes the permission button color id from R as a static constant.
 */
package app.permission;

public final class ColorRes2 {

    /**
     * {@see R.color#permission_button_color}
     */
    public static final int permission_button_color =
            R.color.permission_button_color;
}
