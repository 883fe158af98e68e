/*
 * Re-exposes six color resource ids from this package's generated R class under the same names, so
 * other code can reference them here.
 */
package app.resources2;

public final class ColorIds {
    public static final int action_bar_bg = R.color.action_bar_bg;
    public static final int action_bar_bg_dark = R.color.action_bar_bg_dark;
    public static final int colorGray = R.color.colorGray;
    public static final int colorGray2 = R.color.colorGray2;
    public static final int colorWhite = R.color.colorWhite;
    public static final int lineC6 = R.color.lineC6;
}
